/*
 * Encodes and decodes a 16-byte response that consists only of the header and the result section,
 * with no body. The constructor stamps the identifying MOC, action type and MA.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置响应消息
 * 
 */
public class AirlinkMiscellaneousSetRsp extends ResponseMsg {

	public final static int MOC = 0x52;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x0000;
	public final static int LEGNTH = 16;

	/**
	 * 构造函数
	 * 
	 * @param queue
	 */
	public AirlinkMiscellaneousSetRsp(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < 16)
			throw new MsgDecodeException();
		decodeHead(msg);
		// The boolean from decodeRspResult is not needed, because no body follows whatever the
		// result is.
		decodeRspResult(msg);
	}

	/**
	 * {@inheritDoc}
	 */
	public byte[] encode() throws MsgEncodeException {
		int len = LEGNTH;

		byte[] msg = new byte[len];
		encodeHead(msg);
		// The 16-byte buffer holds exactly the header and the result, with nothing after them.
		encodeRspResult(msg);

		return msg;
	}

	@Override
	public String toString() {
		return "AirlinkMiscellaneousSetRsp:" + headToString();
	}

}
