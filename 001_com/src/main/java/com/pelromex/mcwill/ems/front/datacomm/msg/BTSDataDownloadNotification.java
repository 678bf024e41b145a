/*
 * Carries a data-download notification made of the common 14-byte header and a 10-byte body. The
 * body holds the active load version, the standby load version and the hardware type. encode and
 * decode walk the same fixed offsets in the same order, so the two stay symmetric. The setters
 * fill the body before encode, and the getters read it after decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSDataDownloadNotification extends CommandMsg{
	
	public static final int MOC = 0x0605; //1541
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0x03;
	/**
	 * 14 header bytes + 4 + 4 + 2 body bytes = 24.
	 */
	public static final int LEGNTH = 24;
	
	private long mActiveLoadVersion; // 4 Byte
	private long mStandbyLoadVersion; // 4 Byte
	private int mBTSHardwareType; // 2 Byte
	
	public BTSDataDownloadNotification(MessageQueue msgQueue)
	{
		super(msgQueue);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] MsgBuffer) throws MsgDecodeException {
		// Checking the full 24 bytes up front keeps the body reads inside the buffer, since they
		// run up to byte 23. Longer buffers pass, and their extra bytes are ignored.
		if (MsgBuffer.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		
		decodeHead(MsgBuffer);

		// body starts after the 14-byte header
		int offset = 14;
		// The body fields sit at offsets 14, 18 and 22, and each read advances offset by that
		// field's width.
		mActiveLoadVersion = decodeUnsignedLong(MsgBuffer, offset,4);
		offset += 4;
		mStandbyLoadVersion = decodeUnsignedLong(MsgBuffer, offset, 4);
		offset += 4;
		mBTSHardwareType = decodeUnsignedInt(MsgBuffer, offset, 2);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] MsgBuffer = new byte[LEGNTH];
		
		encodeHead(MsgBuffer);

		// These offsets must match decode's exactly, or a round trip would shift the body fields.
		int offset = 14;
		encodeUnsignedLong2Bytes(mActiveLoadVersion, MsgBuffer, offset, 4);
		offset += 4;
		encodeUnsignedLong2Bytes(mStandbyLoadVersion, MsgBuffer, offset, 4);
		offset += 4;
		encodeUnsignedInt2Bytes(mBTSHardwareType, MsgBuffer, offset, 2);

		return MsgBuffer;
	}
	
	@Override
	public String toString() {
			return "BTSDataDownloadNotification:" + headToString();
	}

	public long getActiveLoadVersion() {
		return mActiveLoadVersion;
	}

	public void setActiveLoadVersion(long mActiveLoadVersion) {
		this.mActiveLoadVersion = mActiveLoadVersion;
	}

	public long getStandbyLoadVersion() {
		return mStandbyLoadVersion;
	}

	public void setStandbyLoadVersion(long mStandbyLoadVersion) {
		this.mStandbyLoadVersion = mStandbyLoadVersion;
	}

	public int getBTSHardwareType() {
		return mBTSHardwareType;
	}

	public void setBTSHardwareType(int mBTSHardwareType) {
		this.mBTSHardwareType = mBTSHardwareType;
	}
}
