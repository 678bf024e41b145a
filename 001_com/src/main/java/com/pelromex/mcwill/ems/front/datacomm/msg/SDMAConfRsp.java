/*
 * Result-only reply of 16 bytes. encode builds the header and the result through the inherited
 * encodeHead and encodeRspResult. decode first refuses input shorter than 16 bytes, then reads
 * both back in that order without acting on the success flag that decodeRspResult returns.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SDMA_CONF_RSP
 * 
 */
public class SDMAConfRsp extends ResponseMsg {
	public static final int MOC = 3077;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;

	public SDMAConfRsp(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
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
		return "SDMAConfRsp:" + headToString();
	}
}
