/*
 * Generic response whose header codes come from the public setters. The two-argument decode parses
 * the header and result and then copies the first len bytes, which encode returns unchanged from
 * then on. Before any such decode, encode builds a 16-byte header-plus-result message from the
 * current fields.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 前置机应答消息,最基本消息，根据收到的消息进行封装
 * 
 */
public class FrontRsp extends ResponseMsg {
	byte[] mMsg = null;

	public FrontRsp(MessageQueue mQueue) {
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
	}

	public void decode(byte[] msg,int len) throws MsgDecodeException {
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		decodeRspResult(msg);
		
		// len must not exceed msg.length or arraycopy throws IndexOutOfBoundsException; len may
		// differ from the parsed header size, and exactly len bytes are what encode later returns.
		mMsg = new byte[len];
		System.arraycopy(msg, 0, mMsg, 0, len);
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		if (mMsg != null) {
			return mMsg;
		}

		byte[] msg = new byte[16];
		
		encodeHead(msg);
		encodeRspResult(msg);

		return msg;
	}

	@Override
	public String toString() {
		return "FrontRsp:" + headToString();
	}
}
