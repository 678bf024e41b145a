/*
 * Builds and reads the reply to the registration CI request. It is the common head plus a response
 * result, 16 bytes in total, identified by MOC 0x60F, MA 6 and action type 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UTRegistrationCIRsp extends ResponseMsg {

	/**
	 * 对象编号
	 */
	public static final int MOC = 0x60F;
	/**
	 * 管理启动
	 */
	public static final int MA = 0x6;
	/**
	 * 动作类型
	 */
	public static final int ACTIONTYPE = 0x0;

	/**
	 * 14 bytes of head, as in UTRegistrationCIReq, plus 2 bytes of result.
	 */
	public static final int LEGNTH = 16;

	public UTRegistrationCIRsp(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] message) throws MsgDecodeException {
		if (message.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(message);
		// There is no body after the result, so decoding ends here whatever the result is.
		decodeRspResult(message);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		// The result goes after the head in the same 16-byte buffer. The head must be encoded
		// first so that both parts land in their own bytes.
		encodeRspResult(result);
		return result;
	}

	@Override
	public String toString() {
		return "UTRegistrationCIRsp:" + headToString();
	}

}
