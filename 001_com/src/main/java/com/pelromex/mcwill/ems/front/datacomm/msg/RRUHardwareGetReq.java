/*
 * Builds the header-only request for RRU hardware readings; the 14-byte frame is just the
 * inherited header, and decode reads nothing beyond it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRU 硬件请求
 * 
 */
public class RRUHardwareGetReq extends CommandMsg {
	public static final int MOC = 0x0784;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x3;
	public static final int LEGNTH = 14;

	/**
	 * Sets MOC 0x0784 and action type 3, the same action type used by the other get requests here.
	 */
	public RRUHardwareGetReq(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] bytes) throws MsgDecodeException {
		// At least 14 bytes are needed for the header; extra bytes are ignored.
		if (bytes.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(bytes);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);
		return bytes;
	}

	@Override
	public String toString() {
		return "RRUHardwareGetReq:" + this.headToString();
	}
}
