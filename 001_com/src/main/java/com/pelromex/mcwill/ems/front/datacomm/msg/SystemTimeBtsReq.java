/*
 * Header-only request: there is no body, so encode fills a 14-byte buffer with the inherited
 * header, and decode reads the header back once at least 14 bytes have arrived. The constructor
 * fixes MOC 2028, MA 0 and the action type through the inherited setters, so callers only supply
 * the queue.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 
 * BTS系统对时请求
 *
 */
public class SystemTimeBtsReq extends CommandMsg {
	private static final long serialVersionUID = -4847399251668060130L;
	public static final int MOC = 2028;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 65280;
	public static final int LEGNTH = 14;

	public SystemTimeBtsReq(MessageQueue msgQ) {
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

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SystemTimeBtsReq:");
		sb.append(headToString());
		return sb.toString();
	}
}
