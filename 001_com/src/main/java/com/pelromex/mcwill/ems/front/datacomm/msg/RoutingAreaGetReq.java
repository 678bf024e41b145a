/*
 * Builds and parses a request made only of the header. The constructor stamps the MOC, action type
 * and MA values into the inherited header. encode writes a 14-byte buffer through encodeHead, and
 * decode accepts any buffer of at least 14 bytes and reads that header back.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * ROUTING_AREA_GETREQ
 * 
 */
public class RoutingAreaGetReq extends CommandMsg {
	public static final int MOC = 2038;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public RoutingAreaGetReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "RoutiongAreaGetReq:" + headToString();
	}
}
