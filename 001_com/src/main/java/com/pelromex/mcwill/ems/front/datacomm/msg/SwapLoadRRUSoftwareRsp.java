/*
 * Response to the RRU software swap request that holds only the response result after the header,
 * in a 16-byte frame identified by MOC 1076 and MA 4. decode checks for at least 16 bytes, then
 * reads the header and the result and stores nothing else.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/*
 * 切换软件到RRU响应
 */
public class SwapLoadRRUSoftwareRsp extends ResponseMsg {
	
	public static final int MOC = 1076;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 0;
	
	
	public SwapLoadRRUSoftwareRsp(MessageQueue binder) {
		super(binder);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<16)
			throw new MsgDecodeException();
		decodeHead(buf);
		// Result
		decodeRspResult(buf);
	}


	@Override
	public byte[] encode() throws MsgEncodeException {

		// The literal 16 covers the 14-byte header plus the result.
		byte[] buf = new byte[16];
		// Header
		encodeHead(buf);
		// Result
		encodeRspResult(buf);

		return buf;
	}

	@Override
	public String toString() {
		return "SwapLoadRRUSoftwareRsp:"+headToString();
	}

}
