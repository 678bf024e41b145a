/*
 * Builds and parses the fixed 18-byte message with tag 13, which carries a Uid and a Flag after
 * the common head. decode and encode walk the same layout: head first, then the 4-byte Uid at
 * offset 11, then the 3-byte Flag at offset 15. If one method's offsets change, the other must
 * change with it.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DataSettingRsp extends SHLRMessage {
	
	private Uid uid = new Uid();
	
	private Flag MFlag = new Flag();
	
	public static final int LENGTH = 18;
	
	/**
	 * The base class gets the length and tag 13 before this object encodes or decodes anything.
	 */
	public DataSettingRsp(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(13);
	}

	public void decode(byte[] b) throws MsgDecodeException {
		// Input shorter than 18 bytes is rejected before any field is read. Longer input is
		// accepted, and the bytes past 18 are ignored.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 11;
		uid.decode(b, pos);
		pos+=4;
		MFlag.decode(b, pos);
		pos+=3;
	}

	
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		int pos = 11;
		uid.encode(b, pos);
		pos+=4;
		MFlag.encode(b, pos);
		// The Flag fills bytes 15 to 17, which ends exactly at LENGTH (11 + 4 + 3 = 18).
		return b;
	}

	public String toString(){
		return "DataSettingRsp:"+"\tFlag:"+MFlag.getValue();
	}

	public Flag getMFlag() {
		return MFlag;
	}

	public void setMFlag(Flag mFlag) {
		MFlag = mFlag;
	}

	public Uid getUid() {
		return uid;
	}

	public void setUid(Uid uid) {
		this.uid = uid;
	}
	
	

}
