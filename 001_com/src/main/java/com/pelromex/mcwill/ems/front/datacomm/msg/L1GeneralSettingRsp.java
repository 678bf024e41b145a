/*
 * Acknowledgement for the L1 general setting command, made of the header and a 2-byte result code
 * only, 16 bytes in total. encode and decode hand both parts to the parent.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置L1基本参数的响应消息
 */
public class L1GeneralSettingRsp extends ResponseMsg {
	public static final int MOC = 130;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 16;

	public L1GeneralSettingRsp(MessageQueue queue) {
		super(queue);
		setMoc(L1GeneralSettingRsp.MOC);
		setActionType(L1GeneralSettingRsp.ACTIONTYPE);
		setMA(L1GeneralSettingRsp.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// All 16 bytes are required, even when the result signals failure.
		if (data.length < L1GeneralSettingRsp.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// The boolean from the result check is not used, since there is no body to skip.
		this.decodeRspResult(data);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[L1GeneralSettingRsp.LEGNTH];
		this.encodeHead(out);

		this.encodeRspResult(out);

		return out;
	}

	public String toString() {
		return "L1GeneralSettingRsp:" + headToString();
	}

}
