/*
 * Builds and parses the 15-byte message with tag 20. It carries only a 4-byte Uid at offset 11,
 * after the head. DelUTRsp answers it under tag 21 and appends a Flag.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DelUTReq extends SHLRMessage {
	
	private Uid MUid = new Uid();

	public static final int LENGTH = 15;
	
	public DelUTReq(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(20);
	}

	public void decode(byte[] b) throws MsgDecodeException {
		// Input shorter than 15 bytes is rejected. Longer input is accepted, and its trailing
		// bytes are ignored.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 11;
		MUid.decode(b, pos);
		pos+=4;
	}

	
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		int pos = 11;
		MUid.encode(b, pos);
		// The Uid fills bytes 11 to 14, which ends exactly at LENGTH, so no byte is left at its
		// zero default.
		pos+=4;
		return b;
	}

	public String toString(){
		return "DelUTReq:"+"\tUid:"+MUid.getUid();
	}

	public Uid getMUid() {
		return MUid;
	}

	/**
	 * Replaces the Uid object outright. If null is passed, the next encode throws
	 * NullPointerException.
	 */
	public void setMUid(Uid uid) {
		MUid = uid;
	}
}
