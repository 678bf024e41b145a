/*
 * Represents an RF unit environment query that has no body. LEGNTH equals the header length, so
 * encode produces just the header and decode parses only the header, rejecting shorter buffers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 射频单元环境获取请求
 * 
 */
public class RRUEnvGetReq extends CommandMsg {
	public static final int MOC = 1814;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = HEAD_LENGTH;

	public RRUEnvGetReq(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] b) throws MsgDecodeException {

		if (b.length < LEGNTH)
			throw new MsgDecodeException();

		// Bytes past the header are ignored.
		decodeHead(b);

	}

	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];

		encodeHead(b);

		return b;
	}

	public String toString() {
		return "RRUEnvGetReq:" + headToString();
	}

}
