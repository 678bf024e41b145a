/*
 * Builds and parses a head-only request with MOC 0x0702, action type 3 and MA 0. decode checks for
 * at least LEGNTH bytes and then reads the head, and encode returns a fresh 14-byte buffer holding
 * only the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetRfStatusParameterReq extends CommandMsg {
	public static final int MOC = 0x0702;
	public static final int MA = 0x000;
	public static final int ACTIONTYPE = 0x0003;
	public static final int LEGNTH = 14;

	public GetRfStatusParameterReq(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Input shorter than 14 bytes throws before any part of the head is read.
		if (data.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		return data;
	}

	@Override
	public String toString() {
		return "GetRfStatusParameterReq:" + headToString();
	}
}
