/*
 * Header-only query for the channel configuration: encode returns a 14-byte buffer holding just
 * the common header, and decode rejects anything shorter than that before it reads the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmallPkgChGetReq extends CommandMsg {
	
	public static final int MOC = 107;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	/**
	 * Header size; the request has no body, so this is both the minimum length for decode and the
	 * encoded size.
	 */
	public static final int LEGNTH = 14;
	
	public SmallPkgChGetReq(MessageQueue binder) {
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
		byte[] buf = new byte[LEGNTH];
		// Header
		encodeHead(buf);
		
		return buf;
	}
	
	@Override
	public String toString() {
		return "SmallPkgChGetReq:"+headToString();
	}
}
