/*
 * Body-less response made of the header and a result code only, 16 bytes in both directions.
 * decode rejects shorter input and discards the success flag from decodeRspResult, since no body
 * follows. encode writes the header and then the result into a fresh 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ToSConfRsp extends ResponseMsg {

	public static final int MOC = 17;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 16;

	public ToSConfRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		decodeRspResult(aBytes);
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[16];
		encodeHead(bytes);

		encodeRspResult(bytes);

		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ToSConfRsp:");
		sb.append(headToString());
		return sb.toString();
	}

}
