/*
 * Header-only SFID query request: encode builds a 14-byte buffer holding just the common header,
 * and decode only reads that header back, so the message carries nothing beyond its MOC, action
 * type and MA.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SFID查询请求
 */
public class SFIDGetReq extends CommandMsg {
	public static final int MOC = 46;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;


	public SFIDGetReq(MessageQueue binder) {
		super(binder);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}


	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
	}


	@Override
	public byte[] encode() throws MsgEncodeException {

		// The literal 14 matches LEGNTH, the header size that decode checks for.
		byte[] buf = new byte[14];
		// Header
		encodeHead(buf);

		return buf;
	}

	@Override
	public String toString() {
		return "SFIDGetReq:"+headToString();
	}
}
