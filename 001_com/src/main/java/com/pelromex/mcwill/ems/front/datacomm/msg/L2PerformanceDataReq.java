/*
 * Builds and parses the MAC performance request. After the 14-byte header come a 2-byte type at
 * offset 14 and a 4-byte entity id at offset 16, 20 bytes in all. Setters fill both fields before
 * encode, and decode fills them from received bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 获取MAC性能请求
 */
public class L2PerformanceDataReq extends CommandMsg {
	public static final int MOC = 516;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 1;
	
	private int mType;
	// 实体id
	private long mEID;
	public static final int LEGNTH = 20;

	public L2PerformanceDataReq(MessageQueue queue) {
		super(queue);
		setMoc(L2PerformanceDataReq.MOC);
		setActionType(L2PerformanceDataReq.ACTIONTYPE);
		setMA(L2PerformanceDataReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// The full 20 bytes are required, so both fields lie inside the array when they are read.
		if (data.length < L2PerformanceDataReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// 消息头之后的数据起始位置
		int index = 14;

		mType = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;

		// mEID
		mEID = this.decodeUnsignedLong(data, index, 4);
		// mEID is a long because an unsigned 4-byte id such as 0xFFFFFFFF (4294967295) would not
		// fit in an int as a positive value.
		index = index + 4;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[L2PerformanceDataReq.LEGNTH];
		this.encodeHead(out);

		int index = 14;
		this.encodeUnsignedInt2Bytes(mType, out, index, 2);
		index = index + 2;

		// mEID
		this.encodeUnsignedLong2Bytes(mEID, out, index, 4);
		index = index + 4;

		return out;
	}

	public String toString() {
		return "L2PerformanceDataReq:" + headToString();
	}

	
	public long getEID() {
		return mEID;
	}

	public void setEID(long eid) {
		mEID = eid;
	}

	public int getType() {
		return mType;
	}


	public void setType(int type) {
		mType = type;
	}
}
