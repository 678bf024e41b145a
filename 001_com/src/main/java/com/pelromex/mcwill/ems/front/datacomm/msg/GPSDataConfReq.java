/*
 * Builds and parses a GPS configuration command that carries latitude, longitude, height, GMT
 * offset and a minimum satellite count after the 14-byte header. The constructor fixes the header
 * codes; callers fill the five fields through the setters before encode, while decode fills them
 * from a received array. Both directions walk the same layout with a running offset, so any change
 * to a field's width or position must be made in decode and encode together.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GPSDataConfReq extends CommandMsg {
	public static final int MOC = 0x0021;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0X0001;
	/**
	 * Total size is 14 header bytes + four 4-byte signed values (16) + one unsigned byte = 31.
	 */
	public static final int LEGNTH = 31;
	private long mLatitude;
	private long mLongitude;
	private long mHeight;
	private long mGMTOffset;
	private int mMinimumTrackingsatellite;

	public GPSDataConfReq(MessageQueue mQueue) {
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
		// The payload starts right after the header: latitude at 14-17, longitude 18-21, height
		// 22-25, GMT offset 26-29.
		int offset = 14;
		mLatitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mLongitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mHeight = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mGMTOffset = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		// The last field is a single byte at offset 30, the final byte of the 31-byte message.
		mMinimumTrackingsatellite = this.decodeUnsignedInt(msg, offset, 1);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// Each field is written at the same offset and width that decode reads it, so an encoded
		// message decodes back to the same values whenever each value fits its width.
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);
		int offset = 14;
		this.encodeSignedLong2Bytes(mLatitude, msg, offset, 4);
		offset += 4;
		this.encodeSignedLong2Bytes(mLongitude, msg, offset, 4);
		offset += 4;
		this.encodeSignedLong2Bytes(mHeight, msg, offset, 4);
		offset += 4;
		this.encodeSignedLong2Bytes(mGMTOffset, msg, offset, 4);
		offset += 4;
		this.encodeUnsignedInt2Bytes(mMinimumTrackingsatellite, msg, offset, 1);
		return msg;
	}

	@Override
	public String toString() {
		return "GPSDataConfReq:" + headToString();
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

	public long getGMTOffset() {
		return mGMTOffset;
	}

	public void setGMTOffset(long mGMTOffset) {
		this.mGMTOffset = mGMTOffset;
	}

	public int getMinimumTrackingsatellite() {
		return mMinimumTrackingsatellite;
	}

	public void setMinimumTrackingsatellite(int mMinimumTrackingsatellite) {
		this.mMinimumTrackingsatellite = mMinimumTrackingsatellite;
	}
}
