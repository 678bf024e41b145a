/*
 * Builds and parses a location notification carrying three signed 4-byte values (latitude,
 * longitude, height) directly after the 14-byte header, with no response result. The constructor
 * fixes the codes; decode fills the fields from received bytes and encode writes them back at the
 * same offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * GPS 定位通知消息
 * 
 */
public class GPSLocationNoti extends CommandMsg {
	public static final int MOC = 0x0701;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0Xff00;
	/**
	 * 14 header bytes + three 4-byte values = 26.
	 */
	public static final int LEGNTH = 26;
	private long mLatitude;
	private long mLongitude;
	private long mHeight;

	public GPSLocationNoti(MessageQueue mQueue) {
		super(mQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		// The fields occupy 14-17, 18-21 and 22-25, ending exactly at the message length.
		int offset = 14;
		mLatitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mLongitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mHeight = this.decodeSignedLong(msg, offset, 4);
		// After this step offset equals 26, the message length; a field added after height must
		// also raise LEGNTH.
		offset += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Fields never set encode as zero, since long fields default to 0.
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);
		int offset = 14;
		this.encodeSignedLong2Bytes(mLatitude, msg, offset, 4);
		offset += 4;
		this.encodeSignedLong2Bytes(mLongitude, msg, offset, 4);
		offset += 4;
		this.encodeSignedLong2Bytes(mHeight, msg, offset, 4);
		offset += 4;
		return msg;
	}

	@Override
	public String toString() {
		return "GPSLocationNoti:" + headToString();
	}

	public long getLatitude() {
		return mLatitude;
	}

	public void setLatitude(long mLatitude) {
		this.mLatitude = mLatitude;
	}

	public long getLongitude() {
		return mLongitude;
	}

	public void setLongitude(long mLongitude) {
		this.mLongitude = mLongitude;
	}

	public long getHeight() {
		return mHeight;
	}

	public void setHeight(long mHeight) {
		this.mHeight = mHeight;
	}
}
