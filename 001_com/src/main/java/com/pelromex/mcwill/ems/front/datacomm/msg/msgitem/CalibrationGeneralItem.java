/*
 * Maps a fixed 28-byte calibration record: 23 raw bytes, a 1-byte result, then two unsigned 2-byte
 * gains, in that order for both decode and encode. ANTENNACALIRESULT_SUCC and
 * ANTENNACALIRESULT_FAIL name the result values 1 and 0, but nothing in this class checks the byte
 * against them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class CalibrationGeneralItem implements Serializable{
	public static final int LENGTH = 28;
	public static final int PRED_H_LENGTH = 23;
	public static final int ANTENNACALIRESULT_SUCC = 1;
	public static final int ANTENNACALIRESULT_FAIL = 0;
	private byte []mPRED_H;// 23个字节
	private int antennaCalibrationResult;// 1个字节
	private int mTX_GAIN;// 2个字节
	private int mRX_GAIN;// 2个字节

	public void decode(byte[] b, int off) throws MsgDecodeException {

		int index = off;
		// Each decode allocates a new 23-byte array, so an array passed earlier to setPRED_H is
		// not overwritten.
		mPRED_H = new byte[PRED_H_LENGTH];
		for (int i = 0; i < PRED_H_LENGTH; i++) {
			mPRED_H[i] = b[index + i];
		}
		index += PRED_H_LENGTH;
		antennaCalibrationResult = Message.decodeUnsignedInt(b, index, 1);
		index += 1;
		mTX_GAIN = Message.decodeUnsignedInt(b, index, 2);
		index += 2;
		mRX_GAIN = Message.decodeUnsignedInt(b, index, 2);
		index += 2;
	}

	public void encode(byte[] b, int off) throws MsgEncodeException {
		// Rejects any raw block that is not exactly 23 bytes, which keeps the record at 28 bytes.
		// A null array fails here with a NullPointerException instead.
		if(PRED_H_LENGTH != mPRED_H.length){
			throw new MsgEncodeException();
		}
		int index = off;
		for (int i = 0; i < PRED_H_LENGTH; i++) {
			b[index + i] = mPRED_H[i];
		}
		index += PRED_H_LENGTH;
		// The result byte follows at off+23, the TX gain at off+24 and the RX gain at off+26.
		Message.encodeUnsignedInt2Bytes(antennaCalibrationResult, b, index, 1);
		index += 1;
		Message.encodeUnsignedInt2Bytes(mTX_GAIN, b, index, 2);
		index += 2;
		Message.encodeUnsignedInt2Bytes(mRX_GAIN, b, index, 2);
		index += 2;
	}

	public byte[] getPRED_H() {
		return mPRED_H;
	}

	public void setPRED_H(byte[] mPRED_H) {
		this.mPRED_H = mPRED_H;
	}

	public int getTX_GAIN() {
		return mTX_GAIN;
	}

	public void setTX_GAIN(int mTX_GAIN) {
		this.mTX_GAIN = mTX_GAIN;
	}

	public int getRX_GAIN() {
		return mRX_GAIN;
	}

	public void setRX_GAIN(int mRX_GAIN) {
		this.mRX_GAIN = mRX_GAIN;
	}

	public int getAntennaCalibrationResult() {
		return antennaCalibrationResult;
	}
	public void setAntennaCalibrationResult(int antennaCalibrationResult) {
		this.antennaCalibrationResult = antennaCalibrationResult;
	}
}
