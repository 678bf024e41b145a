/*
 * Header-only request for the indicator lamp status, with MOC 177, action type 3 and MA 0.
 * Encoding always yields 14 bytes, and decoding checks that length before reading the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 获取指示灯状态请求
 */
public class LampStatusReq extends CommandMsg {
	public static final int MOC = 177;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public LampStatusReq(MessageQueue queue) {
		super(queue);
		setMoc(LampStatusReq.MOC);
		setActionType(LampStatusReq.ACTIONTYPE);
		setMA(LampStatusReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Extra bytes past the header are accepted and left unread.
		if (data.length < LampStatusReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// A zero-filled, header-sized buffer; nothing follows the header.
		byte[] out = new byte[LampStatusReq.LEGNTH];
		this.encodeHead(out);

		return out;
	}

	public String toString(){
		return "LampStatusReq:" + headToString();
	}
}
