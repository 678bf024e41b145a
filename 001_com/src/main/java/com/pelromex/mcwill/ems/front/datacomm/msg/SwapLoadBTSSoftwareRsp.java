/*
 * Response to the BTS software swap request that carries only the response result: a 16-byte frame
 * of header then result, with MOC 1032, one above the request's 1031, and action type 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/*
 * 切换软件到BTS响应
 */
public class SwapLoadBTSSoftwareRsp extends ResponseMsg {
	
	public static final int MOC = 1032;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	
	public SwapLoadBTSSoftwareRsp(MessageQueue binder) {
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
		// The return value of decodeRspResult is ignored because nothing follows the result in
		// this frame.
		decodeHead(buf);
		// Result
		decodeRspResult(buf);
	}


	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] buf = new byte[LEGNTH];
		// Header
		encodeHead(buf);
		// Result
		encodeRspResult(buf);

		return buf;
	}

	@Override
	public String toString() {
		return "SwapLoadBTSSoftwareRsp:"+headToString();
	}

}
