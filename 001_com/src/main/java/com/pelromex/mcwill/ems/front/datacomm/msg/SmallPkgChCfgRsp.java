/*
 * Configuration response with no payload of its own: a 16-byte frame made of the common header
 * followed by the response result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmallPkgChCfgRsp extends ResponseMsg {
	
	public static final int MOC = 106;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public SmallPkgChCfgRsp(MessageQueue binder) {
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
		// The boolean from decodeRspResult is not checked here because no fields follow the result
		// that could be skipped.
		decodeRspResult(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		// Header
		encodeHead(buf);
		// The result fills the bytes after the header, up to LEGNTH.
		encodeRspResult(buf);
		
		return buf;
	}

	@Override
	public String toString() {
		return "SmallPkgChCfgRsp:"+headToString();
	}
}
