/*
 * Builds and parses the system status query: a 14-byte header-only message whose codes are fixed
 * by the constructor, so encode needs no setup after construction.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetBtsSysStatusReq extends CommandMsg {
	public static final int MOC = 0x0620;
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0X0003;
	/**
	 * Header only; decode rejects shorter input and ignores any trailing bytes.
	 */
	public static final int LEGNTH = 14;

	public GetBtsSysStatusReq(MessageQueue mQueue) {
		super(mQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);

		return msg;
	}

	@Override
	public String toString() {
		return "GetBtsSysStatusReq:" + headToString();
	}
}
