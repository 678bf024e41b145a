/*
 * Reply with the indicator lamp states: header, 2-byte result code, then nine 1-byte status values
 * at offsets 16 to 24, 25 bytes in total. decode fills the status array only after the result
 * check passes. encode writes the stored array back in the same layout.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 获取指示灯状态响应
 */
public class LampStatusRsp extends ResponseMsg {

	public static final int MOC = 178;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 25;
	// 固定字段数组，无调整
	private int[] mStatus;

	public LampStatusRsp(MessageQueue queue) {
		super(queue);
		setMoc(LampStatusRsp.MOC);
		setActionType(LampStatusRsp.ACTIONTYPE);
		setMA(LampStatusRsp.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Only 16 bytes (25 minus the nine status bytes) are required, so a reply carrying just a
		// result code is accepted.
		if (data.length < (LampStatusRsp.LEGNTH - 9)) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// On a false result mStatus is left as it was, which is null on a fresh instance.
		if (!this.decodeRspResult(data))
			return;

		// 消息头与结果码之后的数据起始位置
		int index = 16;

		mStatus = new int[9];
		for (int i = 0; i < 9; i++) {
			mStatus[i] = this.decodeUnsignedInt(data, index, 1);
			index = index + 1;
		}

	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// encode needs mStatus set with at least nine entries. Entry i is written as one byte at
		// offset 16 + i.
		byte[] out = new byte[LampStatusRsp.LEGNTH];
		this.encodeHead(out);

		this.encodeRspResult(out);

		int index = 16;
		for (int i = 0; i < 9; i++) {
			this.encodeUnsignedInt2Bytes(mStatus[i], out, index, 1);
			index = index + 1;
		}

		return out;
	}

	public String toString() {
		return "LampStatusRsp:" + headToString();
	}

	public int[] getStatus() {
		return mStatus;
	}

	public void setStatus(int[] status) {
		mStatus = status;
	}

}
