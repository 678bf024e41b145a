/*
 * Command that carries one calibration type value after the head. encode writes it into bytes
 * 14–15 of a 16-byte buffer, and decode reads it back from the same place, so both sides share
 * that layout.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationActionReq extends CommandMsg {

	public static final int MOC = 156;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 16;
	
	public CalibrationActionReq(MessageQueue props) {
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] bytes) throws MsgDecodeException {
		if (bytes.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(bytes);
		// The two bytes at offsets 14–15 are read as an unsigned value, so a decoded type ranges
		// from 0 to 65535.
		mCalibrationType = decodeUnsignedInt(bytes, 14, 2);
	}

	public byte[] encode() throws MsgEncodeException {
		//may throw MsgEncodeException when invalid argument encountered
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeUnsignedInt2Bytes(mCalibrationType, buf, 14, 2);
		return buf;
	}

	public String toString() {
		return "CalibrationActionReq:" + headToString();
	}
	
	/**
	 * Keeps 0 until setCalibrationType or decode assigns it, so encode sends 0 if nothing was set.
	 */
	private int mCalibrationType;

	public int getCalibrationType() {
		return mCalibrationType;
	}

	public void setCalibrationType(int pcalibrationType) {
		mCalibrationType = pcalibrationType;
	}
}
