/*
 * Encodes and decodes the 14-byte, head-only request tagged with MOC 1816 and action type 3;
 * LEGNTH is both the encoded size and the minimum length decode accepts.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUStatusGetReq extends CommandMsg {
	public static final int MOC = 1816;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;

	public static final int LEGNTH = 14;

	public RRUStatusGetReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// Bytes beyond the first 14 are ignored.
		if (b.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(b);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRUStatusGetReq:" + this.headToString();
	}

}
