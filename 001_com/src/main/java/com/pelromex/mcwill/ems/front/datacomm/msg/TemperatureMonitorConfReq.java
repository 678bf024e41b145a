/*
 * Request that carries four temperature thresholds: alarm high, alarm low, shutdown high and
 * shutdown low. Each is a two-byte field after the 14-byte header, so the message is 14 + 4 × 2 =
 * 22 bytes. encode and decode walk the same offsets 14, 16, 18 and 20 in the same order. Call the
 * setters before encode, since any field that was never set goes out as zero.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class TemperatureMonitorConfReq extends CommandMsg {

	public static final int MOC = 24;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 1;
	/**
	 * Must equal 14 plus the four two-byte fields; decode rejects anything shorter.
	 */
	public static final int LEGNTH = 22;

	private int mAlarmhightemperature;

	private int mAlarmlowtemperature;

	private int mShutdownhightemperature;

	private int mShutdownlowtemperature;

	public TemperatureMonitorConfReq(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		int index = 14;
		mAlarmhightemperature = decodeUnsignedInt(aBytes, index, 2);
		index += 2;
		// Low thresholds go through the signed helpers and high ones through the unsigned two-byte
		// helpers. encode uses the same pairing, so changing only one side would misread the
		// values.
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

		int index = 14;
		// The offset moves on by 2 after each field, so the last field ends at byte 22, exactly
		// LEGNTH.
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
		sb.append("TemperatureMonitorConfReq:");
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
