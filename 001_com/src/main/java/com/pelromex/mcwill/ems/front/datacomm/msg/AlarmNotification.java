/*
 * Handles a variable-length alarm notification with three parts: a 14-byte header, then 21 bytes
 * of fixed fields, then the alarm info bytes. The fixed fields are the sequence number, a flag,
 * the timestamp parts, entity type and index, code index, severity and a two-byte info length.
 * That length field alone gives the size of the trailing info block. getLength sizes a raw message
 * by decoding it fully into a throwaway instance. encode requires the stored length and the info
 * array to agree before it builds the 35-plus-info-length buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 
 * 告警通知消息
 * 
 */
public class AlarmNotification extends CommandMsg {

	public final static int MOC = 0x0101;
	public final static int MA = 0x01;
	public final static int ACTIONTYPE = 0xff00;

	/**
	 * Held as a long because the wire field is four unsigned bytes, and values above 0x7FFFFFFF do
	 * not fit a Java int.
	 */
	private long mAlarmSequenceNumber;
	private int mFlag;
	private int mTimestamp_year;
	private int mTimestamp_month;
	private int mTimestamp_day;
	private int mTimestamp_hour;
	private int mTimestamp_minute;
	private int mTimestamp_second;
	private int mAlarmEntityType;
	private int mAlarmEntityIndex;
	private int mAlarmCodeIndex;
	private int mAlarmSeverity;
	/**
	 * Decode sets this and mAlarmInfo together; a caller building a message must keep this equal
	 * to mAlarmInfo.length, or encode throws.
	 */
	private int mAlarmInfoLength;
	private byte[] mAlarmInfo;// 变长

	/**
	 * 取消息长度
	 * 
	 * @return
	 */
	public static int getLength(byte[] msg) throws MsgDecodeException {
		// The throwaway instance gets a null queue and is used only to decode. The result is 35
		// plus the info length, so an info length of 10 gives 45. Anything decode rejects, such as
		// a truncated message, makes this throw instead of returning a size.
		AlarmNotification m = new AlarmNotification(null);
		m.decode(msg);
		return 14 + 21 + m.getvarlen();
	}

	/**
	 * 构造函数
	 * 
	 * @param queue
	 */
	public AlarmNotification(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// 14 + 21 covers the header and every fixed field up to and including the info length;
		// whether the variable part fits is checked later, once its length is known.
		if (msg.length < 14 + 21)
			throw new MsgDecodeException();
		decodeHead(msg);

		int off = 14;
		setAlarmSequenceNumber(decodeUnsignedLong(msg, off, 4));
		off += 4;
		setFlag(decodeUnsignedInt(msg, off, 1));
		off += 1;
		// The year takes two bytes; month, day, hour, minute and second take one each, so the
		// timestamp spans seven bytes.
		setTimestamp_year(decodeUnsignedInt(msg, off, 2));
		off += 2;
		setTimestamp_month(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setTimestamp_day(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setTimestamp_hour(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setTimestamp_minute(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setTimestamp_second(decodeUnsignedInt(msg, off, 1));
		off += 1;
		setAlarmEntityType(decodeUnsignedInt(msg, off, 2));
		off += 2;
		setAlarmEntityIndex(decodeUnsignedInt(msg, off, 2));
		off += 2;
		setAlarmCodeIndex(decodeUnsignedInt(msg, off, 2));
		off += 2;
		setAlarmSeverity(decodeUnsignedInt(msg, off, 1));
		off += 1;

		// A two-byte unsigned length limits the info block to 0 to 65535 bytes.
		setAlarmInfoLength(decodeUnsignedInt(msg, off, 2));
		off += 2;

		// Rejects a length that reaches past the end of the array. With a 40-byte message the
		// offset here is 35, so a length of 5 passes and 6 throws; bytes after the info block are
		// ignored.
		if (mAlarmInfoLength > msg.length - off)
			throw new MsgDecodeException();

		// The info is copied into a new array, so the field does not share storage with the input
		// buffer.
		mAlarmInfo = new byte[mAlarmInfoLength];
		for (int i = 0; i < mAlarmInfoLength; i++) {
			mAlarmInfo[i] = msg[off + i];
		}
		off += mAlarmInfoLength;

	}

	/**
	 * {@inheritDoc}
	 */
	public byte[] encode() throws MsgEncodeException {
		// The declared length and the actual array must match; otherwise the length field written
		// to the message would not agree with the bytes that follow.
		if (mAlarmInfoLength != mAlarmInfo.length)
			throw new MsgEncodeException();
		// Same sizing as getLength: 35 fixed bytes plus the info length.
		int len = 14 + 21 + getvarlen();

		byte[] msg = new byte[len];
		encodeHead(msg);

		int off = 14;
		// Field order and widths mirror decode exactly, ending with the two-byte length at offsets
		// 33 and 34.
		encodeUnsignedLong2Bytes(getAlarmSequenceNumber(), msg, off, 4);
		off += 4;
		encodeUnsignedInt2Bytes(getFlag(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getTimestamp_year(), msg, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(getTimestamp_month(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getTimestamp_day(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getTimestamp_hour(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getTimestamp_minute(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getTimestamp_second(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getAlarmEntityType(), msg, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(getAlarmEntityIndex(), msg, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(getAlarmCodeIndex(), msg, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes(getAlarmSeverity(), msg, off, 1);
		off += 1;
		encodeUnsignedInt2Bytes(getAlarmInfoLength(), msg, off, 2);
		off += 2;

		// The info bytes fill offset 35 to the end of the buffer, whose size was computed from the
		// same length.
		for (int i = 0; i < mAlarmInfoLength; i++) {
			msg[off + i] = mAlarmInfo[i];
		}
		off += mAlarmInfoLength;

		return msg;
	}

	@Override
	public String toString() {
		// The String constructor that takes a charset name throws a checked exception, so the
		// whole build is wrapped; any failure, including one when no info array is set, falls back
		// to the header plus the exception text.
		try {
			return "AlarmNotification:" + "\n" 
					+ headToString()
					+ "\tAlarmSequenceNumber:" + getAlarmSequenceNumber() + "\n" 
					+ "\tFlag:"
					+ getFlag() + "\n" 
					+ "\tTimestamp_year:" + getTimestamp_year() + "\n" 
					+ "\tTimestamp_month:" + getTimestamp_month() + "\n" 
					+ "\tTimestamp_day:" + getTimestamp_day() + "\n" 
					+ "\tTimestamp_hour:" + getTimestamp_hour() + "\n" 
					+ "\tTimestamp_minute:"+ getTimestamp_minute() + "\n" 
					+ "\tTimestamp_second:" + getTimestamp_second() + "\n" 
					+ "\tAlarmEntityType:" + getAlarmEntityType() + "\n" 
					+ "\tAlarmEntityIndex:" + getAlarmEntityIndex() + "\n" 
					+ "\tAlarmCodeIndex:" + getAlarmCodeIndex() + "\n" 
					+ "\tAlarmSeverity:" + getAlarmSeverity() + "\n" 
					+ "\tAlarmInfoLength:" + getAlarmInfoLength() + "\n" 
					+ "\tAlarmInfo" + new String(mAlarmInfo, "US-ASCII") + "\n";
		} catch (Exception e) {
			return headToString() + e.toString();
		}
	}

	/**
	 * Returns the total size of the variable part, which is only the info length, so an empty info
	 * block gives 0.
	 */
	private int getvarlen() {
		int len = 0;
		len += mAlarmInfoLength;
		return len;
	}

	/**
	 * @return the alarmSequenceNumber
	 */
	public long getAlarmSequenceNumber() {
		return mAlarmSequenceNumber;
	}

	/**
	 * @param alarmSequenceNumber
	 *            the alarmSequenceNumber to set
	 */
	public void setAlarmSequenceNumber(long alarmSequenceNumber) {
		this.mAlarmSequenceNumber = alarmSequenceNumber;
	}

	/**
	 * @return the flag
	 */
	public int getFlag() {
		return mFlag;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(int flag) {
		this.mFlag = flag;
	}

	/**
	 * @return the timestamp_year
	 */
	public int getTimestamp_year() {
		return mTimestamp_year;
	}

	/**
	 * @param timestamp_year
	 *            the timestamp_year to set
	 */
	public void setTimestamp_year(int timestamp_year) {
		this.mTimestamp_year = timestamp_year;
	}

	/**
	 * @return the timestamp_month
	 */
	public int getTimestamp_month() {
		return mTimestamp_month;
	}

	/**
	 * @param timestamp_month
	 *            the timestamp_month to set
	 */
	public void setTimestamp_month(int timestamp_month) {
		this.mTimestamp_month = timestamp_month;
	}

	/**
	 * @return the timestamp_day
	 */
	public int getTimestamp_day() {
		return mTimestamp_day;
	}

	/**
	 * @param timestamp_day
	 *            the timestamp_day to set
	 */
	public void setTimestamp_day(int timestamp_day) {
		this.mTimestamp_day = timestamp_day;
	}

	/**
	 * @return the timestamp_hour
	 */
	public int getTimestamp_hour() {
		return mTimestamp_hour;
	}

	/**
	 * @param timestamp_hour
	 *            the timestamp_hour to set
	 */
	public void setTimestamp_hour(int timestamp_hour) {
		this.mTimestamp_hour = timestamp_hour;
	}

	/**
	 * @return the timestamp_minute
	 */
	public int getTimestamp_minute() {
		return mTimestamp_minute;
	}

	/**
	 * @param timestamp_minute
	 *            the timestamp_minute to set
	 */
	public void setTimestamp_minute(int timestamp_minute) {
		this.mTimestamp_minute = timestamp_minute;
	}

	/**
	 * @return the timestamp_second
	 */
	public int getTimestamp_second() {
		return mTimestamp_second;
	}

	/**
	 * @param timestamp_second
	 *            the timestamp_second to set
	 */
	public void setTimestamp_second(int timestamp_second) {
		this.mTimestamp_second = timestamp_second;
	}

	/**
	 * @return the alarmEntityType
	 */
	public int getAlarmEntityType() {
		return mAlarmEntityType;
	}

	/**
	 * @param alarmEntityType
	 *            the alarmEntityType to set
	 */
	public void setAlarmEntityType(int alarmEntityType) {
		this.mAlarmEntityType = alarmEntityType;
	}

	/**
	 * @return the alarmEntityIndex
	 */
	public int getAlarmEntityIndex() {
		return mAlarmEntityIndex;
	}

	/**
	 * @param alarmEntityIndex
	 *            the alarmEntityIndex to set
	 */
	public void setAlarmEntityIndex(int alarmEntityIndex) {
		this.mAlarmEntityIndex = alarmEntityIndex;
	}

	/**
	 * @return the alarmCodeIndex
	 */
	public int getAlarmCodeIndex() {
		return mAlarmCodeIndex;
	}

	/**
	 * @param alarmCodeIndex
	 *            the alarmCodeIndex to set
	 */
	public void setAlarmCodeIndex(int alarmCodeIndex) {
		this.mAlarmCodeIndex = alarmCodeIndex;
	}

	/**
	 * @return the alarmSeverity
	 */
	public int getAlarmSeverity() {
		return mAlarmSeverity;
	}

	/**
	 * @param alarmSeverity
	 *            the alarmSeverity to set
	 */
	public void setAlarmSeverity(int alarmSeverity) {
		this.mAlarmSeverity = alarmSeverity;
	}

	/**
	 * @return the alarmInfoLength
	 */
	public int getAlarmInfoLength() {
		return mAlarmInfoLength;
	}

	/**
	 * @param alarmInfoLength
	 *            the alarmInfoLength to set
	 */
	public void setAlarmInfoLength(int alarmInfoLength) {
		this.mAlarmInfoLength = alarmInfoLength;
	}

	/**
	 * @return the alarmInfo
	 */
	public byte[] getAlarmInfo() {
		return mAlarmInfo;
	}

	/**
	 * @param alarmInfo
	 *            the alarmInfo to set
	 */
	public void setAlarmInfo(byte[] alarmInfo) {
		this.mAlarmInfo = alarmInfo;
	}

}
