/*
 * A header-only 14-byte command with MOC 0x76E, action type 3 and MA 0. The constructor's setters
 * put these identifiers in place before encode, which returns just the bytes encodeHead fills.
 * decode checks for at least 14 bytes and parses the header only.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DbsBroadcastGetReq extends CommandMsg {

	/**
	 * 0x76E is the same value as 0x076E, one above DbsBroadcastCfgRsp's MOC.
	 */
	public final static int MOC = 0x76E;

	public final static int MA = 0;

	public final static int ACTIONTYPE = 3;

	public final static int LEGNTH = 14;

	public DbsBroadcastGetReq(MessageQueue messageQueue) {
		super(messageQueue);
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
		this.encodeHead(msg);
		return msg;
	}

	@Override
	public String toString() {
		return "DbsBroadcastGetReq:" + headToString();
	}

}
