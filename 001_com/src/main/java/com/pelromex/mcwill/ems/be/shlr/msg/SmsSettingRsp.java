/*
 * Builds and parses the fixed 24-byte reply with tag 9, which answers the tag-8 request. It
 * repeats the TelNo and Smtype and adds a 3-byte Flag. After the head, the TelNo sits at offset
 * 11, the Smtype at 19 and the Flag at 21. decode and encode advance through these offsets in the
 * same order.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Smtype;
import com.pelromex.mcwill.ems.be.shlr.msg.type.TelNo;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmsSettingRsp extends SHLRMessage {
	
	private TelNo Telno = new TelNo();
	
	private Smtype MSmtype = new Smtype();
	
	private Flag MFlag = new Flag();
	
	/**
	 * 11 head + 8 TelNo + 2 Smtype + 3 Flag = 24 bytes.
	 */
	public static final int LENGTH = 24;

	public SmsSettingRsp(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(9);
	}


	public void decode(byte[] b) throws MsgDecodeException {
		// Short arrays are refused before decodeHead runs. Longer ones pass, and everything after
		// byte 23 is ignored.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 11;
		Telno.decode(b, pos);
		pos+=8;
		MSmtype.decode(b, pos);
		pos+=2;
		// The Flag is read from offset 21, after the 8-byte TelNo and 2-byte Smtype have been
		// skipped.
		MFlag.decode(b, pos);
		pos+=3;
	}

	
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		int pos = 11;
		Telno.encode(b, pos);
		pos+=8;
		MSmtype.encode(b, pos);
		pos+=2;
		// The Flag ends exactly at LENGTH, so no position is advanced after it.
		MFlag.encode(b, pos);
		return b;
	}

	public String toString(){
		// Prints the TelNo's two parts joined by a dash, followed by the Smtype flag and the reply
		// Flag value.
		return "SmsSettingRsp:"+"\tTelNo:"+Telno.getPreNo()+"-"+Telno.getNo()
				+"\tSmtype:"+MSmtype.getFlag()+"\tFlag:" + MFlag.getValue();
	}

	public Flag getMFlag() {
		return MFlag;
	}

	/**
	 * Getters return the live objects, so a field edited through one of them, or replaced through
	 * a setter, goes into the next encode.
	 */
	public void setMFlag(Flag mFlag) {
		MFlag = mFlag;
	}

	public Smtype getMSmtype() {
		return MSmtype;
	}

	public void setMSmtype(Smtype mSmtype) {
		MSmtype = mSmtype;
	}

	public TelNo getTelno() {
		return Telno;
	}

	public void setTelno(TelNo telno) {
		Telno = telno;
	}
}
