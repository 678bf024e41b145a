/*
 * Generic command message whose header codes are supplied by the caller through the public setters
 * instead of being fixed in the constructor. decode keeps the received array and encode returns
 * that same array, so a received request goes back out byte for byte; with nothing decoded, encode
 * builds a bare 14-byte header from the current codes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 前置机请求消息
 *
 */
public class FrontReq extends CommandMsg {
	byte mMsg[] = null;

	public FrontReq(MessageQueue mQueue) {
		super(mQueue);
	}

	public void setMoc(int moc) {
		super.setMoc(moc);
	}

	public void setMA(int mA) {
		super.setMA(mA);
	}

	public void setActionType(int actionType) {
		super.setActionType(actionType);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// The reference itself is kept, not a copy, so later writes to the caller's array appear
		// in what encode returns.
		this.mMsg = msg;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		if (mMsg != null) {
			return mMsg;
		}

		byte[] msg = new byte[14];
		encodeHead(msg);
		return msg;
	}

	@Override
	public String toString() {
		return "FrontReq:" + headToString();
	}
}
