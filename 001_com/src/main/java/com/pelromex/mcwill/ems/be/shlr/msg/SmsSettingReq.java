/*
 * Builds and parses the fixed 21-byte message with tag 8, which carries a TelNo and an Smtype.
 * After the head, the 8-byte TelNo starts at offset 11 and the 2-byte Smtype at offset 19.
 * SmsSettingRsp, tag 9, repeats these fields and appends a Flag.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Smtype;
import com.pelromex.mcwill.ems.be.shlr.msg.type.TelNo;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmsSettingReq extends SHLRMessage {
	
	private TelNo Telno = new TelNo();
	
	private Smtype MSmtype = new Smtype();
		
	/**
	 * 11 head + 8 TelNo + 2 Smtype = 21 bytes.
	 */
	public static final int LENGTH = 21;
	
	public SmsSettingReq(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(8);
	}

	public void decode(byte[] b) throws MsgDecodeException {
		// Input shorter than 21 bytes is rejected. Longer input passes, and its extra bytes are
		// ignored.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 11;
		Telno.decode(b, pos);
		pos+=8;
		// The TelNo advances the offset by 8, so the Smtype is read from bytes 19 and 20.
		MSmtype.decode(b, pos);
		pos+=2;
	}

	
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		int pos = 11;
		Telno.encode(b, pos);
		pos+=8;
		MSmtype.encode(b, pos);
		// This final advance reaches 21, equal to LENGTH, which shows the fields fill the whole
		// array.
		pos+=2;
		return b;
	}

	public String toString(){
		// Shows the TelNo as its two parts joined by a dash, followed by the Smtype flag.
		return "SmsSettingReq:"+"\tTelNo:"+Telno.getPreNo()+"-"+Telno.getNo()
				+"\tSmtype:"+MSmtype.getFlag();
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

	/**
	 * Swaps in the given TelNo object unchecked. A null makes the next encode or decode throw
	 * NullPointerException.
	 */
	public void setTelno(TelNo telno) {
		Telno = telno;
	}
}
