/*
 * Header-only request for L1 performance data, sent with MA 2 and action type 1. It carries no
 * body, so it always encodes to 14 bytes and decoding reads the header alone.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * L1性能数据请求
 */
public class L1performancedataReq extends CommandMsg {
	public static final int MOC = 513;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 14;

	public L1performancedataReq(MessageQueue queue) {
		super(queue);
		setMoc(L1performancedataReq.MOC);
		setActionType(L1performancedataReq.ACTIONTYPE);
		setMA(L1performancedataReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Anything shorter than the 14-byte header throws MsgDecodeException, and bytes past the
		// header are not read here.
		if (data.length < L1performancedataReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);
		// 已在父类实现
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// A zero-filled buffer of exactly header size, which encodeHead writes into.
		byte[] out = new byte[L1performancedataReq.LEGNTH];
		this.encodeHead(out);

		return out;
	}
	
	public String toString(){
		return "L1performancedataReq:" + headToString();
	}
}
