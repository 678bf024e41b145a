/*
 * Encodes and decodes the head-only version query, 14 bytes tagged with MOC 1896 and action type
 * 3; decode rejects shorter input and reads only the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUVersionGetReq extends CommandMsg {

	public static final int MOC = 1896;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;

	public static final int LEGNTH = 14;

	public RRUVersionGetReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(b);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// A new array is built on each call, so every encode returns its own buffer.
		byte[] b = new byte[LEGNTH];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRUVersionGetReq:" + this.headToString();
	}
}
