/*
 * Request naming a single EID: the 14-byte header is followed by the EID as a 4-byte unsigned
 * value, for 18 bytes in total. encode and decode use the same offset 14 and the same width, and
 * decode rejects input shorter than LEGNTH. The constructor fixes MOC 525, MA 2 and the action
 * type.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 请求某UE的性能数据。
 * 
 *
 */
public class UTPerformanceDataReq extends CommandMsg {
	public static final int MOC = 525;

	public static final int MA = 2;

	public static final int ACTIONTYPE = 1;

	public static final long KEY = 0x1020D;

	/**
	 * Held in a long so every unsigned 4-byte value fits. Set it before encode, or the default 0
	 * is sent.
	 */
	private long mEID;

	public static final int LEGNTH = 18;

	public UTPerformanceDataReq(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);
		int index = 14;
		mEID = decodeUnsignedLong(aBytes, index, 4);
		index += 4;
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);
		int index = 14;
		encodeUnsignedLong2Bytes(mEID, bytes, index, 4);
		index += 4;
		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UTPerformanceDataReq:");
		sb.append(headToString());
		return sb.toString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long aEID) {
		mEID = aEID;
	}

}
