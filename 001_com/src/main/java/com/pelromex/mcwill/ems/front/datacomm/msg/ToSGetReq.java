/*
 * Header-only request with a fixed MOC, MA and action type set in the constructor. encode returns
 * a 14-byte array filled by the inherited header encoder. decode reads the header back after
 * checking that at least 14 bytes are present; there are no body fields or accessors.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ToSGetReq extends CommandMsg {

	public static final int MOC = 18;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 3;

	public static final int LEGNTH = 14;

	public ToSGetReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[14];
		encodeHead(bytes);
		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ToSGetReq:");
		sb.append(headToString());
		return sb.toString();
	}
}
