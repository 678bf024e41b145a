/*
 * Builds and parses the head-only message with tag 14. Its LENGTH of 11 is exactly the head size
 * that the other messages skip before their own fields. HandShakeRsp answers it with the same
 * shape under tag 15.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class HandShakeReq extends SHLRMessage {

	public static final int LENGTH = 11;
	
	public HandShakeReq(MessageQueue pUplinkQueue) {
		super(pUplinkQueue);
		setLength(LENGTH);
		setMsgTag(14);
	}
	
	public String toString(){
		return "HandShakeReq";
	}

	public void decode(byte[] b) throws MsgDecodeException {
		// Arrays shorter than the head are rejected. Longer ones are accepted, and their extra
		// bytes are ignored.
		if(b.length<LENGTH){
			throw new MsgDecodeException();
		}
		decodeHead(b);
	}

	
	public byte[] encode() throws MsgEncodeException {
		// The whole message is the head, so encodeHead fills the entire array.
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		return b;
	}

}
