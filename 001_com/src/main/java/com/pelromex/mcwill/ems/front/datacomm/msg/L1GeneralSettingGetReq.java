/*
 * Builds and parses the header-only request that asks for the L1 general settings. It has no body,
 * so encode and decode just hand a fixed 14-byte buffer to the parent's header routines.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 获取L1设置基本信息请求
 */
public class L1GeneralSettingGetReq extends CommandMsg {
	public static final int MOC = 131;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public L1GeneralSettingGetReq(MessageQueue queue) {
		super(queue);
		setMoc(L1GeneralSettingGetReq.MOC);
		setActionType(L1GeneralSettingGetReq.ACTIONTYPE);
		setMA(L1GeneralSettingGetReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Input shorter than the 14-byte header is rejected. A null array fails here with
		// NullPointerException before any parsing.
		if (data.length < L1GeneralSettingGetReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);
		// 已在父类实现
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// The buffer is sized to the header alone, so the encoded request is always 14 bytes.
		byte[] out = new byte[L1GeneralSettingGetReq.LEGNTH];
		this.encodeHead(out);

		return out;
	}
	
	public String toString(){
		return "L1GeneralSettingGetReq:" + headToString();
	}

}
