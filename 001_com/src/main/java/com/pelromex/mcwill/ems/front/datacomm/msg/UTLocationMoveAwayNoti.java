/*
 * Notification carrying an EID and a new BTS id. After the 14-byte header come a 4-byte EID, a
 * 2-byte marker and a 4-byte new BTS id, giving 14 + 4 + 2 + 4 = 24 bytes. encode always writes
 * the fixed marker 0x5A5A between the two ids. decode skips those two bytes without reading them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UE离开当前基站的定位事件通知
 *
 */
public class UTLocationMoveAwayNoti extends CommandMsg {
	public static final int MOC = 782;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 65280;
	/**
	 * 移动台标识
	 */
	private long mEID;

	/**
	 * Constant, so every encoded message carries the same marker, and there is no setter for it.
	 */
	private final int flag = 0x5A5A;

	private long newbtsid;

	public UTLocationMoveAwayNoti(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < 24) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		int index = 14;
		mEID = decodeUnsignedLong(aBytes, index, 4);
		index += 4;

		// 跳过标志字段
		index += 2;

		// The new BTS id starts at offset 20, which is 14 + 4 + 2.
		newbtsid = decodeUnsignedLong(aBytes, index, 4);
		index += 4;
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[24];
		encodeHead(bytes);

		int index = 14;
		encodeUnsignedLong2Bytes(mEID, bytes, index, 4);
		index += 4;

		encodeUnsignedInt2Bytes(flag, bytes, index, 2);
		index += 2;

		encodeUnsignedLong2Bytes(newbtsid, bytes, index, 4);
		index += 4;

		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UTLocationMoveAwayNoti:");
		sb.append(headToString());
		return sb.toString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long aEID) {
		mEID = aEID;
	}

	public long getNewbtsid() {
		return newbtsid;
	}

	public void setNewbtsid(long aNewbtsid) {
		newbtsid = aNewbtsid;
	}
}
