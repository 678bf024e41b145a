/*
 * Builds the header-only request for RRUG module information; its 14 bytes are just the inherited
 * header, and a decoded copy carries nothing beyond it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRUG模块信息请求
 * 
 */
public class RRUGModuleGetReq extends CommandMsg {
	public static final int MOC = 0x0731;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x3;
	public static final int LEGNTH = 14;

	/**
	 * Sets MOC 0x0731 and action type 3 on every new instance.
	 */
	public RRUGModuleGetReq(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] bytes) throws MsgDecodeException {
		// Input must hold at least the 14 header bytes; anything after them is ignored.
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
		return "RRUGModuleGetReq:" + this.headToString();
	}
}
