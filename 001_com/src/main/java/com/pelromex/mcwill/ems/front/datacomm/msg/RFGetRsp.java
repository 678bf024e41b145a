/*
 * Carries the response to an RF configuration get. decode reads the header, the result code and
 * then a fixed 44-byte body into the fields, and encode writes the same fields back in the same
 * order and widths. The body is a 4-byte start frequency index, four 2-byte values (two signed,
 * two unsigned) and PS_LEN 4-byte RFConf_PS items. When decodeRspResult returns false, decode
 * stops before the body and the body fields keep their earlier values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RFConf_PS;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RF配置参数获取响应
 * 
 */
public class RFGetRsp extends ResponseMsg {

	public static final int MOC = 137;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final long KEY = 137;
	/**
	 * Number of RFConf_PS items in the body; each takes 4 bytes, so the item block spans 8 * 4 =
	 * 32 bytes.
	 */
	public static final int PS_LEN = 8;
	public static final int LEGNTH = 60;

	private long mStartFreqIndex;// 起始频点索引
	private int mAntennaPower;
	private int mRxSensitivity;
	private int mCable_Loss;
	private int mPS_Loss;
	private RFConf_PS[] mRFConf_PS;

	/**
	 * Stamps this type's MOC, action type and MA codes on every new instance, so callers only need
	 * to fill in the body fields.
	 */
	public RFGetRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] b) throws MsgDecodeException {

		// Only buffers shorter than header plus result code are rejected here; the body reads
		// below expect 44 more bytes after that.
		if (b.length < HEADLEN + RSP_RESULT_LENGTH)
			throw new MsgDecodeException();

		int index = 0;

		decodeHead(b);
		index += HEADLEN;

		// A false result ends decoding before the body, so a failure response needs only its
		// header and result code.
		if (!decodeRspResult(b))
			return;
		index += RSP_RESULT_LENGTH;

		// Relative to the body start, the fields sit at offsets 0 (4 bytes), 4, 6, 8 and 10 (2
		// bytes each), and the PS items start at 12.
		mStartFreqIndex = decodeUnsignedLong(b, index, 4);
		index += 4;

		mAntennaPower = decodeSignedInt(b, index);
		index += 2;

		mRxSensitivity = decodeSignedInt(b, index);
		index += 2;

		mCable_Loss = decodeUnsignedInt(b, index, 2);
		index += 2;

		mPS_Loss = decodeUnsignedInt(b, index, 2);
		index += 2;

		// A fresh array replaces any earlier one; item i is decoded at index + 4 * i, so item 7
		// starts 28 bytes after item 0.
		mRFConf_PS = new RFConf_PS[PS_LEN];
		for (int i = 0; i < PS_LEN; i++) {
			mRFConf_PS[i] = new RFConf_PS();
			mRFConf_PS[i].decode(b, index + i * 4);
		}
		index += PS_LEN * 4;
	}

	public byte[] encode() throws MsgEncodeException {
		// 12 covers the start index (4) and the four 2-byte fields (8); getvarlen adds 8 * 4 = 32,
		// giving a 44-byte body after the result code.
		int len = HEADLEN + RSP_RESULT_LENGTH + 12 + getvarlen();
		byte[] bytes = new byte[len];
		int index = 0;

		encodeHead(bytes);
		index += HEADLEN;

		encodeRspResult(bytes);
		index += RSP_RESULT_LENGTH;

		encodeUnsignedLong2Bytes(mStartFreqIndex, bytes, index, 4);
		index += 4;

		encodeSignedInt2Bytes(mAntennaPower, bytes, index);
		index += 2;

		encodeSignedInt2Bytes(mRxSensitivity, bytes, index);
		index += 2;

		encodeUnsignedInt2Bytes(mCable_Loss, bytes, index, 2);
		index += 2;

		encodeUnsignedInt2Bytes(mPS_Loss, bytes, index, 2);
		index += 2;

		// Each of the PS_LEN slots must hold a non-null item, or the encode call throws a
		// NullPointerException.
		for (int i = 0; i < PS_LEN; i++) {
			mRFConf_PS[i].encode(bytes, index + i * 4);
		}
		index += PS_LEN * 4;

		return bytes;
	}

	/**
	 * Only the scalar fields are listed; the PS items are not printed.
	 */
	public String toString() {
		String ret = "\n";
		ret += "\t" + "mStartFreqIndex:" + mStartFreqIndex + "\n";
		ret += "\t" + "mAntennaPower:" + mAntennaPower + "\n";
		ret += "\t" + "mRxSensitivity:" + mRxSensitivity + "\n";
		ret += "\t" + "mCable_Loss:" + mCable_Loss + "\n";
		ret += "\t" + "mPS_Loss:" + mPS_Loss + "\n";

		return "RFConfReq:" + headToString() + ret;
	}

	/**
	 * Size of the PS item block, a constant 32 bytes because PS_LEN is fixed.
	 */
	private int getvarlen() {
		int varlen = 0;

		varlen += PS_LEN * 4;

		return varlen;
	}

	public long getStartFreqIndex() {
		return mStartFreqIndex;
	}

	public void setStartFreqIndex(long mStartFreqIndex) {
		this.mStartFreqIndex = mStartFreqIndex;
	}

	public int getAntennaPower() {
		return mAntennaPower;
	}

	public void setAntennaPower(int mAntennaPower) {
		this.mAntennaPower = mAntennaPower;
	}

	public int getRxSensitivity() {
		return mRxSensitivity;
	}

	public void setRxSensitivity(int mRxSensitivity) {
		this.mRxSensitivity = mRxSensitivity;
	}

	public int getCable_Loss() {
		return mCable_Loss;
	}

	public void setCable_Loss(int mCable_Loss) {
		this.mCable_Loss = mCable_Loss;
	}

	public int getPS_Loss() {
		return mPS_Loss;
	}

	public void setPS_Loss(int mPS_Loss) {
		this.mPS_Loss = mPS_Loss;
	}

	public RFConf_PS[] getRFConf_PS() {
		return mRFConf_PS;
	}

	public void setRFConf_PS(RFConf_PS[] mRFConf_PS) {
		this.mRFConf_PS = mRFConf_PS;
	}

}
