/*
 * Builds and parses a request that has only a head. The constructor sets MOC 1865, action type 3
 * and MA 0. encode writes the head into a fresh 14-byte array, and decode checks the length and
 * then reads the head back.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LoadBalanceGetReq extends CommandMsg {
	public static final int MOC = 1865;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	/**
	 * Size of the whole message, which is just the head; decode rejects anything shorter.
	 */
	public static final int LEGNTH = 14;

	public LoadBalanceGetReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];
		encodeHead(msg);
		return msg;
	}

	@Override
	public String toString() {
		return "LoadBalanceGetReq:" + headToString();
	}

}
