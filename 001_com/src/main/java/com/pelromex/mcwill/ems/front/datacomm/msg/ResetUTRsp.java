/*
 * Holds the reply to the unit-reset command: just the 16-byte header and result field, built and
 * read in the same order. Its MOC, 0x0308, is one above the request's 0x0307.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ResetUTRsp extends ResponseMsg {
	public static final int MOC = 0x0308;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public ResetUTRsp(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Shorter buffers are rejected before the header is read.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);		
		// The result flag is not used, because no body follows.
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
		return "ResetUTRsp:"+headToString();
	}
	
}
