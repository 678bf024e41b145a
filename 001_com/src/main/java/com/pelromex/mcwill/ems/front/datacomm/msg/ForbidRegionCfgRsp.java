/*
 * Models a fixed 16-byte response with MOC 1893, action type 0 and MA 0. It has no fields beyond
 * the 14-byte header and the result, and both directions delegate to the inherited header and
 * ResponseMsg result routines.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ForbidRegionCfgRsp extends ResponseMsg {
	
	public static final int MOC = 1893;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public ForbidRegionCfgRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Shorter frames cannot contain the result, so they are rejected before any decoding.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		
		decodeRspResult(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		
		encodeRspResult(buf);
		
		return buf;
	}
	
	@Override
	public String toString() {
		return "ForbidRegionCfgRsp:"+headToString();
	}

}
