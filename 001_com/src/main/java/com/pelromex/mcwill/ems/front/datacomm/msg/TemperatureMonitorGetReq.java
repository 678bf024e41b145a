/*
 * Header-only request with a fixed MOC, MA and action type set in the constructor. encode writes
 * only the inherited header into a 14-byte buffer. decode checks for at least 14 bytes before
 * reading that header back; there are no body fields or accessors.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class TemperatureMonitorGetReq extends CommandMsg {

	public static final int MOC = 26;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public TemperatureMonitorGetReq(MessageQueue msgQ) {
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
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);

		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TemperatureMonitorGetReq:");
		sb.append(headToString());
		return sb.toString();
	}

}
