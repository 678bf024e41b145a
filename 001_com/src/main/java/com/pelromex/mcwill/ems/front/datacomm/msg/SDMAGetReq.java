/*
 * Get request made of the 14-byte header alone. The constructor sets MOC 3078, action type 3 and
 * MA 0. encode fills a LEGNTH-sized buffer with encodeHead, and decode rejects anything shorter
 * before reading the header. The KEY constant is used by neither encode nor decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SDMA_GET_REQ
 * 
 */
public class SDMAGetReq extends CommandMsg {
	public static final int MOC = 3078;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final long KEY = 199686;
	public static final int LEGNTH = 14;

	public SDMAGetReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "SDMAGetReq:" + headToString();
	}
}
