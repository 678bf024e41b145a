/*
 * Builds and parses a request that has only a head and carries its own message identity constants.
 * encode emits just the 14-byte head, and decode checks the length and then reads the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BillingDataGetReq extends CommandMsg {
	public static final int MOC = 62;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;
	
	public BillingDataGetReq(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Longer input is accepted; bytes past the head are ignored.
		if (msg.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		return result;
	}

	@Override
	public String toString() {
		return "BillingDataGetReq:"+headToString();
	}
}
