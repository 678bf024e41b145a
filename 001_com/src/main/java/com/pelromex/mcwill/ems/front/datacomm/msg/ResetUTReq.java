/*
 * Holds the command that resets the unit named by an EID. It is an 18-byte buffer: the 14-byte
 * command header followed by the EID as a four-byte unsigned value at offset 14. decode and encode
 * use the same offset, so the two stay in step.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ResetUTReq extends CommandMsg {
	public static final int MOC = 0x0307;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 18;
	
	/**
	 * Held in a long so that four-byte unsigned values above the int range, up to 4294967295, keep
	 * their value.
	 */
	private long mEID;
	
	public ResetUTReq(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// 18 bytes covers the header and the whole EID, so every read stays in bounds.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		int index = 14;
		mEID = decodeUnsignedLong(buf, index, 4);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		int index = 14;
		// The EID must fit in four unsigned bytes.
		encodeUnsignedLong2Bytes(mEID, buf, index, 4);
		return buf;
	}
	
	@Override
	public String toString() {
		return "ResetUTReq:"+headToString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long mEID) {
		this.mEID = mEID;
	}
	
	
}
