/*
 * Represents the acknowledgement of an RF unit environment setting, made of only the header and
 * result code. LEGNTH serves as both the minimum decode length and the exact encode size.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 射频单元环境设置响应
 * 
 */
public class RRUEnvCfgRsp extends ResponseMsg {
	public static final int MOC = 1813;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = HEADLEN + RSP_RESULT_LENGTH;

	public RRUEnvCfgRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] b) throws MsgDecodeException {

		if (b.length < LEGNTH)
			throw new MsgDecodeException();

		int index = 0;

		decodeHead(b);
		index += HEADLEN;

		// The value returned by decodeRspResult is not checked because no body follows the result
		// code.
		decodeRspResult(b);
		index += RSP_RESULT_LENGTH;

	}

	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];
		int index = 0;

		encodeHead(b);
		index += HEADLEN;

		encodeRspResult(b);
		index += RSP_RESULT_LENGTH;

		return b;
	}

	public String toString() {
		return "RRUEnvCfgRsp:" + headToString();
	}

}
