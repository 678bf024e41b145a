/*
 * Builds and parses the 18-byte reply with tag 21, which answers the tag-20 request. It adds a
 * 3-byte Flag to the request's Uid. The layout is the head, then the Uid at offset 11, then the
 * Flag at offset 15, and decode and encode use the same offsets.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DelUTRsp extends SHLRMessage {
	
	private Uid MUid = new Uid();
	
	private Flag MFlag = new Flag();
	
	/**
	 * 11 head + 4 Uid + 3 Flag = 18 bytes.
	 */
	public static final int LENGTH = 18;
	
	public DelUTRsp(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(21);
	}

	public void decode(byte[] b) throws MsgDecodeException {
		// Short input fails here, before the head is parsed. Longer arrays are accepted, and any
		// extra bytes are left unread.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 11;
		MUid.decode(b, pos);
		pos+=4;
		MFlag.decode(b, pos);
	}

	
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		int pos = 11;
		MUid.encode(b, pos);
		pos+=4;
		// No offset advance follows, because the Flag is the last field.
		MFlag.encode(b, pos);
		return b;
	}

	public String toString(){
		return "DelUTRsp:"+"\tUid:"+MUid.getUid()+"\tFlag:"+MFlag.getValue();
	}

	public Flag getMFlag() {
		return MFlag;
	}

	/**
	 * Replaces the Flag object outright. A null here makes the next encode or decode throw
	 * NullPointerException.
	 */
	public void setMFlag(Flag flag) {
		MFlag = flag;
	}

	public Uid getMUid() {
		return MUid;
	}

	public void setMUid(Uid uid) {
		MUid = uid;
	}
	
	
}
