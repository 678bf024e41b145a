/*
 * Builds and parses the acknowledgement for the GPS configuration command: a fixed 16-byte message
 * of header and response result only, with its header codes fixed by the constructor.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GPSDataConfRsp extends ResponseMsg {
	public static final int MOC = 0x0022;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0X0000;
	/**
	 * Header plus response result with no payload; decode rejects anything shorter and ignores
	 * anything beyond.
	 */
	public static final int LEGNTH = 16;

	public GPSDataConfRsp(MessageQueue mQueue) {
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
		decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}

	@Override
	public String toString() {
		return "GPSDataConfRsp:" + headToString();
	}
}
