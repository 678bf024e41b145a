/*
 * Builds the 14-byte request with MOC 1834 and action type 1, made of the message head only;
 * decode requires at least 14 bytes and reads the head back.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUResetReq extends CommandMsg {
	public static final int MOC = 1834;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;

	public RRUResetReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(b);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// pos also serves as the buffer size here: 14 head bytes and no body.
		int pos = 14;
		byte[] b = new byte[pos];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRUResetReq:" + this.headToString();
	}

}
