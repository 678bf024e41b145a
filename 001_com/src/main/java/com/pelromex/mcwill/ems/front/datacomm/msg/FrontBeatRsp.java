/*
 * Builds and parses a fixed 16-byte response with no payload beyond the header and the response
 * result. The constructor stamps the fixed MOC, MA and action type, so encode can be called right
 * after construction, and decode refills the header and result from a received array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 前置机心跳应答消息
 *
 */
public class FrontBeatRsp extends ResponseMsg {
	public static final int MOC = 0x0615;
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0;
	public static final int MESSAGE_SIZE = 16;

	public FrontBeatRsp(MessageQueue mQueue) {
		super(mQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Anything shorter than 16 bytes is rejected before any field is touched; longer input is
		// accepted and the bytes past 16 are ignored.
		if (msg.length < MESSAGE_SIZE) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// A new zeroed array is filled on each call, so the result never shares storage with an
		// earlier one.
		byte[] msg = new byte[MESSAGE_SIZE];

		encodeHead(msg);
		encodeRspResult(msg);

		return msg;
	}

	@Override
	public String toString() {
		return "FrontBeatRsp:" + headToString();
	}
}
