/*
 * Holds the reply to the routing-area command: only the header plus the result field, 16 bytes,
 * encoded and decoded in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RoutingAreaConfRsp extends ResponseMsg {
	public static final int MOC = 0x07f5;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public RoutingAreaConfRsp(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {		
		// 16 bytes covers both the header and the result field.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		// The result flag is not used, because no body follows.
		decodeRspResult(buf);	
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Always 16 bytes; header and result fill all of it.
		byte[] buf = new byte[LEGNTH];		
		encodeHead(buf);
		encodeRspResult(buf);
		return buf;		
	}

	@Override
	public String toString() {
		return "RoutiongAreaConfRsp:"+headToString();
	}
	
}
