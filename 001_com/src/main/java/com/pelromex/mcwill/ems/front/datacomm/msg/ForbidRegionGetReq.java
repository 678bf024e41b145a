/*
 * Query command made only of the 14-byte header, with MOC 1894, action type 3 and MA 0 set by the
 * constructor. Encode emits exactly those 14 bytes, and decode reads nothing beyond the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ForbidRegionGetReq extends CommandMsg {

	public static final int MOC = 1894;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 3;
	
	public static final int LEGNTH = 14;
	
	public ForbidRegionGetReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Any frame of at least 14 bytes is accepted, and trailing bytes are ignored.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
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
		return "ForbidRegionGetReq:"+headToString();
	}

}
