/*
 * Request with an empty body for the BTS software swap action: encode produces a 14-byte buffer
 * holding only the header, and decode only reads that header. The message is told apart only by
 * the MOC 1031, MA 4 and action type 1 that the constructor sets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/*
 * 切换软件到BTS
 */
public class SwapLoadBTSSoftwareReq extends CommandMsg {
	
	public static final int MOC = 1031;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 14;
	
	public SwapLoadBTSSoftwareReq(MessageQueue binder) {
		super(binder);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<14)
			throw new MsgDecodeException();
		decodeHead(buf);
	}

	
	@Override
	public byte[] encode() throws MsgEncodeException {
		// The buffer size equals the header length that decode checks for.
		byte[] buf = new byte[LEGNTH];
		// Header
		encodeHead(buf);
		return buf;
	}
	
	@Override
	public String toString() {
		return "SwapLoadBTSSoftwareReq:"+headToString();
	}


}
