/*
 * Response message that carries a base station's date and time. The constructor stamps MOC, action
 * type and MA. decode reads the head and result, then six time fields starting at HEAD_LENGTH.
 * encode writes the same fields at the same offsets into a LEGNTH-byte buffer, after the setters
 * have filled them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 
 * BTS系统对时应答: header, result, then year (2 bytes), month, day, hour, minute and second
 * (1 byte each).
 *
 */
public class SystemTimeBtsRsp extends ResponseMsg {
	public static final int MOC = 2029;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * The total message size; the seven time bytes written from HEAD_LENGTH must fit within it, so
	 * HEAD_LENGTH can be at most 16.
	 */
	public static final int LEGNTH = 23;

	private int mYear;
	private int mMonth;
	private int mDay;
	private int mHour;
	private int mMinute;
	private int mSecond;

	public SystemTimeBtsRsp(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] aBytes) throws MsgDecodeException {
		// Checking the length first keeps the fixed-offset reads below inside the array; longer
		// input is accepted and its extra bytes are ignored.
		if (aBytes.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);
		decodeRspResult(aBytes);
		int off = HEAD_LENGTH;
		mYear = decodeUnsignedInt(aBytes, off, 2);
		off += 2;
		// Post-increment passes the current offset and then steps by one, so month, day, hour and
		// minute occupy HEAD_LENGTH+2 to +5, and second reads +6 with no further step.
		mMonth = decodeUnsignedInt(aBytes, off++, 1);
		mDay = decodeUnsignedInt(aBytes, off++, 1);
		mHour = decodeUnsignedInt(aBytes, off++, 1);
		mMinute = decodeUnsignedInt(aBytes, off++, 1);
		mSecond = decodeUnsignedInt(aBytes, off, 1);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[LEGNTH];
		encodeHead(bytes);
		encodeRspResult(bytes);
		int off = HEAD_LENGTH;
		// The offsets mirror decode exactly, so encoding and then decoding gives back the same six
		// values.
		encodeUnsignedInt2Bytes(mYear, bytes, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(mMonth, bytes, off++, 1);
		encodeUnsignedInt2Bytes(mDay, bytes, off++, 1);
		encodeUnsignedInt2Bytes(mHour, bytes, off++, 1);
		encodeUnsignedInt2Bytes(mMinute, bytes, off++, 1);
		encodeUnsignedInt2Bytes(mSecond, bytes, off, 1);
		return bytes;
	}

	@Override
	public String toString() {
		// Fields print without zero padding, so a month of 3 appears as "3".
		return "SystemTimeBtsRsp:" + headToString() + mYear + "-" + mMonth + "-" + mDay + " "
				+ mHour + ":" + mMinute + ":" + mSecond;
	}

	public void setYear(int year) {
		mYear = year;
	}

	public void setMonth(int month) {
		mMonth = month;
	}

	public void setDay(int day) {
		mDay = day;
	}

	public void setHour(int hour) {
		mHour = hour;
	}

	public void setMinute(int minute) {
		mMinute = minute;
	}

	public void setSecond(int second) {
		mSecond = second;
	}
}
