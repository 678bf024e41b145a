/*
 * Body-less response made of the header and a result code only, 16 bytes in both directions.
 * decode rejects shorter input, reads the header and the result, and ignores the boolean from
 * decodeRspResult because nothing follows it. encode writes the header and then the result into a
 * fresh 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class TemperatureMonitorConfRsp extends ResponseMsg {

	public static final int MOC = 25;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;

	public TemperatureMonitorConfRsp(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		decodeRspResult(aBytes);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);
		encodeRspResult(bytes);
		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TemperatureMonitorConfRsp:");
		sb.append(headToString());
		return sb.toString();
	}

}
