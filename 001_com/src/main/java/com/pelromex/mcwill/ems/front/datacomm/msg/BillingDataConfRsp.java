/*
 * Builds and parses the response to the billing configuration command, which has no body: 16 bytes
 * holding the head and the result field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BillingDataConfRsp extends ResponseMsg {
	public static final int MOC = 61;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public BillingDataConfRsp(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// The return value is not used, because no body follows that a failed result would need to
		// skip.
		decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		// encodeRspResult fills the bytes after the head, which is why this message is 16 bytes
		// rather than 14.
		encodeRspResult(result);
		return result;
	}

	@Override
	public String toString() {
		return "BillingDataConfRsp:"+headToString();
	}
}
