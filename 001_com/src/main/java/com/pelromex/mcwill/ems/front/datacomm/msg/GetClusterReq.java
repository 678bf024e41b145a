/*
 * Builds and parses the cluster query command: a 14-byte header-only message with codes fixed in
 * the constructor, encoded straight from those codes and decoded by reading only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetClusterReq extends CommandMsg {
	public static final int MOC = 0x0036;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0X0003;
	/**
	 * Matches the header size; decode rejects shorter input and ignores anything after byte 13.
	 */
	public static final int LEGNTH = 14;

	public GetClusterReq(MessageQueue mQueue) {
		super(mQueue);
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
		return "GetClusterReq:" + headToString();
	}
}
