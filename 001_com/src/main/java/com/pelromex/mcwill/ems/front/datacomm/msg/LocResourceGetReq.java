/*
 * Asks for location-resource values with a request that has only a head, using MOC 1876, action
 * type 3 and MA 0. encode returns the 14 head bytes, and decode reads them back after a length
 * check.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LocResourceGetReq  extends CommandMsg{
	public static final int MOC = 1876;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public LocResourceGetReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Decode needs at least the header, which is exactly the 14
		// bytes that encode writes.
		if(msg.length < LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// LEGNTH marks where a body would start; this request has none, so nothing is read from
		// here.
		int offset = LEGNTH;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];
		encodeHead(msg);
		return msg;
	}

	@Override
	public String toString() {
		return null;
	}
}
