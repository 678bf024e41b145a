/*
 * Encodes and decodes a fixed-length 33-byte command. After the 14-byte head come three 1-byte
 * values (retry times, model type, software type) at offsets 14 to 16, then a 16-byte raw version
 * field at 17 to 32 that is copied byte for byte. decode and encode walk the same offsets in the
 * same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BroadcastUTSoftwareReq extends CommandMsg{

	public static final int MOC = 1041;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	public static final int VERSION_LENGTH = 16;
	/**
	 * 33 = 14 head + 3 single-byte fields + VERSION_LENGTH.
	 */
	public static final int LEGNTH = 33;
	private int mRetrytimes;
	private int mModelType;
	private int mSoftwareType;
	/**
	 * The version is held as raw bytes, not a String, with no padding or trimming, so whatever
	 * fills the 16 bytes is sent as is.
	 */
	private byte[] mVersion;
	
	public BroadcastUTSoftwareReq(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		int offset = 14;
		mRetrytimes = decodeUnsignedInt(msg, offset, 1);
		offset++;
		mModelType = decodeUnsignedInt(msg, offset, 1);
		offset++;
		mSoftwareType = decodeUnsignedInt(msg, offset, 1);
		offset++;
		// A new array is created on each decode, so an array obtained from getVersion after an
		// earlier decode is not overwritten.
		mVersion = new byte[VERSION_LENGTH];
		for (int i=0; i<VERSION_LENGTH; i++) {
			mVersion[i] = msg[offset+i];
		}
		offset += VERSION_LENGTH;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		int offset=14;
		encodeUnsignedInt2Bytes(mRetrytimes,result,offset,1);
		offset++;
		encodeUnsignedInt2Bytes(mModelType,result,offset,1);
		offset++;
		encodeUnsignedInt2Bytes(mSoftwareType,result,offset,1);
		offset++;
		// mVersion must be set and hold at least 16 bytes: a null throws NullPointerException, a
		// shorter array throws ArrayIndexOutOfBoundsException, and bytes past 16 are not sent.
		for (int i=0; i<VERSION_LENGTH; i++) {
			result[offset+i] = mVersion[i];
		}
		offset += VERSION_LENGTH;
		return result;
	}

	@Override
	public String toString() {
		return "BroadcastUTSoftwareReq:"+headToString();
	}

	public int getRetrytimes() {
		return mRetrytimes;
	}

	public void setRetrytimes(int mRetrytimes) {
		this.mRetrytimes = mRetrytimes;
	}

	public int getModelType() {
		return mModelType;
	}

	public void setModelType(int mModelType) {
		this.mModelType = mModelType;
	}

	public int getSoftwareType() {
		return mSoftwareType;
	}

	public void setSoftwareType(int mSoftwareType) {
		this.mSoftwareType = mSoftwareType;
	}

	public byte[] getVersion() {
		return mVersion;
	}

	public void setVersion(byte[] mVersion) {
		this.mVersion = mVersion;
	}
}
