/*
 * Builds the fixed 14-byte request that carries only the message head, tagged with MOC 2000 and
 * action type 3; decode accepts any buffer of at least that length and reads just the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRURayModuleGetReq extends CommandMsg {

	private static final long serialVersionUID = -2509872202897116917L;
	public static final int MOC = 2000;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;

	/**
	 * Total request size: the head alone, with no body, and also the minimum that decode accepts.
	 */
	public static final int LEGNTH = 14;

	public RRURayModuleGetReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(b);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRURayModuleGetReq:" + this.headToString();
	}
}
