package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTime;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BSPfDownTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BSPfUpTS;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Real-time performance of the base station, the answer to BSRealTimePerfReq (532); the base
 * station also sends it by itself and writes it to its performance files (without the head and
 * result, see decodeDetail).
 * Detail: message version 2, total UTs 2, active MAC sessions 2, TS_NUM downlink slots
 * (BSPfDownTS), TS_NUM uplink slots (BSPfUpTS), uplink and downlink bandwidth 4 each.
 */
public class BSRealTimePerfRsp extends ResponseMsg {
	public static final int MOC = 533;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;
	public static final int MESSAGE_VERSION = 1;
	public static final int TS_NUM = 8;
	public static final int BW_NUM = 2;
	/**
	 * 6 bytes for the version, total UTs and MAC sessions (2 each), then 8 slots of each TS
	 * layout, then 2 bandwidths of 4 bytes: 6 + 8 * (down + up) + 8.
	 */
	public static final int DETAIL_LENGTH = 6 + TS_NUM * (BSPfDownTS.LENGTH + BSPfUpTS.LENGTH) + BW_NUM * 4;

	private int totalUt;
	private int activeMacSession;
	private BSPfDownTS[] dnts = new BSPfDownTS[TS_NUM];
	private BSPfUpTS[] upts = new BSPfUpTS[TS_NUM];
	private long[] totalBW = new long[BW_NUM];

	public BSRealTimePerfRsp(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		// Every slot is filled up front, so decode and encode can use all of them without null
		// checks.
		for (int i = 0; i < TS_NUM; i++) {
			dnts[i] = new BSPfDownTS();
			upts[i] = new BSPfUpTS();
		}
	}

	/**
	 * Whether data carries the detail layout of this class's message version.
	 * @param detail true when data is the detail alone, false when it starts with head and result
	 */
	public static boolean isValidMessageVersion(byte[] data, int length, boolean detail) {
		// The version opens the detail: offset 0 for a detail alone, HEAD_LENGTH for a full
		// message.
		int off = detail ? 0 : HEAD_LENGTH;
		// The length is checked first, so a short buffer gives false instead of reading past its
		// end.
		return length >= off + DETAIL_LENGTH && decodeUnsignedInt(data, off, 2) == MESSAGE_VERSION;
	}

	public void decode(byte[] data) throws MsgDecodeException {
		decodeHead(data);
		// A failed result carries no detail; the fields keep their earlier values.
		if (!decodeRspResult(data))
			return;
		decodeDetail(data, HEAD_LENGTH);
	}

	public void decodeDetail(byte[] details) throws MsgDecodeException {
		decodeDetail(details, 0);
	}

	private void decodeDetail(byte[] b, int off) throws MsgDecodeException {
		// off == 0 means the detail alone. b.length is the whole buffer, so bytes after the detail
		// are allowed.
		if (!isValidMessageVersion(b, b.length, off == 0))
			throw new MsgDecodeException();
		// Skips the version, which was already checked.
		off += 2;
		totalUt = decodeUnsignedInt(b, off, 2);
		off += 2;
		activeMacSession = decodeUnsignedInt(b, off, 2);
		off += 2;
		for (int i = 0; i < TS_NUM; i++, off += BSPfDownTS.LENGTH)
			dnts[i].decode(b, off);
		for (int i = 0; i < TS_NUM; i++, off += BSPfUpTS.LENGTH)
			upts[i].decode(b, off);
		for (int i = 0; i < BW_NUM; i++, off += 4)
			totalBW[i] = decodeUnsignedLong(b, off, 4);
	}

	public byte[] encode() throws MsgEncodeException {
		// Always writes MESSAGE_VERSION and the full detail, whatever result was set.
		byte[] b = new byte[HEAD_LENGTH + DETAIL_LENGTH];
		encodeHead(b);
		encodeRspResult(b);
		int off = HEAD_LENGTH;
		encodeUnsignedInt2Bytes(MESSAGE_VERSION, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(totalUt, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(activeMacSession, b, off, 2);
		off += 2;
		for (int i = 0; i < TS_NUM; i++, off += BSPfDownTS.LENGTH)
			dnts[i].encode(b, off);
		for (int i = 0; i < TS_NUM; i++, off += BSPfUpTS.LENGTH)
			upts[i].encode(b, off);
		for (int i = 0; i < BW_NUM; i++, off += 4)
			encodeUnsignedLong2Bytes(totalBW[i], b, off, 4);
		return b;
	}

	public String toString() {
		return "BSRealTimePerfRsp:" + headToString() + "totalUt=" + totalUt + ", activeMacSession="
				+ activeMacSession;
	}

	public int getTotalUt() {
		return totalUt;
	}

	public int getActiveMacSession() {
		return activeMacSession;
	}

	public BSPfDownTS[] getDnts() {
		return dnts;
	}

	public BSPfUpTS[] getUpts() {
		return upts;
	}

	public long[] getTotalBW() {
		return totalBW;
	}

	/**
	 * The record of this sample for T_PF_BS_REAL_TIME, which keeps the base station and period
	 * only; the caller fills those in.
	 */
	public TPfBSRealTime getTPfBSRealTime() {
		return new TPfBSRealTime();
	}
}
