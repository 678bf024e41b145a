/*
 * Answers MOC 1875 with a 16-byte message that holds only the head and the response result. encode
 * allocates exactly that, and decode requires at least that many bytes before reading both.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LocResourceConfResp extends ResponseMsg {

	public static final int MOC = 1875;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	public LocResourceConfResp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// The flag this call returns isn't needed, because no body follows the result.
		decodeRspResult(msg);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[16];
		encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}

	@Override
	public String toString() {

		return null;
	}
}
