/*
 * Header-only request for L3 performance data, with MOC 519, MA 2 and action type 1. The message
 * has no body, so encode produces exactly 14 bytes and decode reads only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * L3性能数据请求
 */
public class L3PerformanceDataReq extends CommandMsg {
	public static final int MOC = 519;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 14;

	public L3PerformanceDataReq(MessageQueue queue) {
		super(queue);
		setMoc(L3PerformanceDataReq.MOC);
		setActionType(L3PerformanceDataReq.ACTIONTYPE);
		setMA(L3PerformanceDataReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// A null array fails with NullPointerException, and one shorter than 14 bytes fails with
		// MsgDecodeException.
		if (data.length < L3PerformanceDataReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);
		// 已在父类实现
		int index = 14;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// The buffer is sized to the header length only.
		byte[] out = new byte[L3PerformanceDataReq.LEGNTH];
		this.encodeHead(out);
		int index = 14;

		return out;
	}
	
	public String toString(){
		return "L3PerformanceDataReq:" + headToString();
	}
}
