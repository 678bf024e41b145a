/*
 * Builds and parses the response to the GPS data query, carrying the same five GPS fields as the
 * configuration command but placed after the 16-byte header and result. decode reads the header
 * and result first and parses the payload only when the result check succeeds. encode always
 * writes the full 33-byte layout from the current field values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GPSDataGetRsp extends ResponseMsg {
	public static final int MOC = 0x0024;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0X0000;
	/**
	 * 16 bytes of header and result + four 4-byte values (16) + one byte = 33.
	 */
	public static final int LEGNTH = 33;
	private long mLatitude;
	private long mLongitude;
	private long mHeight;
	private long mGMTOffset;
	private int mMinimumTrackingsatellite;

	public GPSDataGetRsp(MessageQueue mQueue) {
		super(mQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Only 16 bytes are required here, so a message holding just the header and result passes
		// this check.
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);

		// When the result check returns false the GPS fields are left untouched: zero on a new
		// object, earlier values on a reused one.
		if(!decodeRspResult(msg))
		{
			return ;
		}
		// Offsets sit two bytes later than in the request: latitude 16-19, longitude 20-23, height
		// 24-27, GMT offset 28-31, satellite count at 32.
		int offset = 16;
		mLatitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mLongitude = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mHeight = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mGMTOffset = this.decodeSignedLong(msg, offset, 4);
		offset += 4;
		mMinimumTrackingsatellite = this.decodeUnsignedInt(msg, offset, 1);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);
		encodeRspResult(msg);
		
		// Same offsets and widths as decode, written after the header and result regardless of the
		// field values.
		int offset = 16;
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
		return "GPSDataGetRsp:" + headToString();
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
