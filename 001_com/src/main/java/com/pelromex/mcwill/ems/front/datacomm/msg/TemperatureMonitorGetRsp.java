/*
 * Response carrying the four temperature thresholds after the header and a result code. The body
 * starts at offset 16 rather than 14 because the result code sits between the header and the
 * fields, giving 16 + 4 × 2 = 24 bytes on encode. decode parses the body only when decodeRspResult
 * reports success; otherwise the threshold fields keep the values they held before.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class TemperatureMonitorGetRsp extends ResponseMsg {

	public static final int MOC = 27;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 24;

	private int mAlarmhightemperature;

	private int mAlarmlowtemperature;

	private int mShutdownhightemperature;

	private int mShutdownlowtemperature;

	public TemperatureMonitorGetRsp(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] aBytes) throws MsgDecodeException {
		// The check covers only the header and the result (16 bytes), so a failed reply with no
		// body still decodes.
		if (aBytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		boolean result = decodeRspResult(aBytes);
		if (!result) {
			return;
		}

		int index = 16;
		// Same field order and signed/unsigned pairing as the configuration request, shifted by 2
		// to offsets 16, 18, 20 and 22.
		mAlarmhightemperature = decodeUnsignedInt(aBytes, index, 2);
		index += 2;
		mAlarmlowtemperature = decodeSignedInt(aBytes, index);
		index += 2;
		mShutdownhightemperature = decodeUnsignedInt(aBytes, index, 2);
		index += 2;
		mShutdownlowtemperature = decodeSignedInt(aBytes, index);
		index += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);
		encodeRspResult(bytes);

		int index = 16;
		// encode always writes the body, whatever result code is set, so the output is always
		// LEGNTH bytes.
		encodeUnsignedInt2Bytes(mAlarmhightemperature, bytes, index, 2);
		index += 2;
		encodeSignedInt2Bytes(mAlarmlowtemperature, bytes, index);
		index += 2;
		encodeUnsignedInt2Bytes(mShutdownhightemperature, bytes, index, 2);
		index += 2;
		encodeSignedInt2Bytes(mShutdownlowtemperature, bytes, index);
		index += 2;
		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TemperatureMonitorGetRsp:");
		sb.append(headToString());
		return sb.toString();
	}

	public int getAlarmhightemperature() {
		return mAlarmhightemperature;
	}

	public void setAlarmhightemperature(int aAlarmhightemperature) {
		mAlarmhightemperature = aAlarmhightemperature;
	}

	public int getAlarmlowtemperature() {
		return mAlarmlowtemperature;
	}

	public void setAlarmlowtemperature(int aAlarmlowtemperature) {
		mAlarmlowtemperature = aAlarmlowtemperature;
	}

	public int getShutdownhightemperature() {
		return mShutdownhightemperature;
	}

	public void setShutdownhightemperature(int aShutdownhightemperature) {
		mShutdownhightemperature = aShutdownhightemperature;
	}

	public int getShutdownlowtemperature() {
		return mShutdownlowtemperature;
	}

	public void setShutdownlowtemperature(int aShutdownlowtemperature) {
		mShutdownlowtemperature = aShutdownlowtemperature;
	}

}
