/*
 * Configuration request whose body is a fixed table of 256 one-byte SFID entries after the 14-byte
 * header, 270 bytes when encoded. The constructor allocates the table once. setSFID copies values
 * into it, encode writes entry i at offset 14 + i, and decode reads the same positions back into
 * it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SFID_CONF_REQ
 */
public class SFIDConfReq extends CommandMsg {
	public static final int MOC = 42;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final long KEY = 65578;

	public SFIDConfReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		mSFID = new int[SFID_LENGTH];
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < 15)
			throw new MsgDecodeException();
		decodeHead(buf);
		int pos = 14;
		for (int i = 0; i < 256; i++) {
			mSFID[i] = decodeUnsignedInt(buf, pos + i, 1);
		}
		pos += 256;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// getvarlen returns 0, so the buffer is exactly LEGNTH: 14 + 256 = 270 bytes.
		byte[] buf = new byte[LEGNTH + getvarlen()];
		encodeHead(buf);
		int pos = 14;
		for (int i = 0; i < 256; i++) {
			encodeUnsignedInt2Bytes(mSFID[i], buf, pos + i, 1);
		}
		pos += 256;
		return buf;
	}

	private int getvarlen() {
		return 0;
	}

	public static final int SFID_LENGTH = 256;
	public static final int LEGNTH = 14 + SFID_LENGTH;
	private int[] mSFID;

	/**
	 * Returns the internal array itself, so changes made through it alter what the next encode
	 * writes.
	 */
	public int[] getSFID() {
		return mSFID;
	}

	/**
	 * Copies the first 256 entries into the existing array instead of keeping the caller's array.
	 * A shorter argument throws ArrayIndexOutOfBoundsException partway through, after the earlier
	 * entries have already been replaced.
	 */
	public void setSFID(int[] sFID) {
		for (int i = 0; i < 256; i++) {
			mSFID[i] = sFID[i];
		}
	}

	@Override
	public String toString() {
		return "SFIDConfReq:" + headToString();
	}
}
