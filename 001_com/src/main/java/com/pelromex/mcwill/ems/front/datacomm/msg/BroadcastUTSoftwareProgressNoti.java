/*
 * Carries a single progress byte after the 14-byte head. It has the same MA and action type as the
 * completion notification and differs only by moc. encode and decode both use offset 14 for the
 * progress byte.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BroadcastUTSoftwareProgressNoti extends CommandMsg {
	public static final int MOC = 1044;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 65280;
	/**
	 * 15 = 14-byte head + 1 progress byte at offset 14.
	 */
	public static final int LEGNTH = 15;
	private int mProgress;
	
	public BroadcastUTSoftwareProgressNoti(MessageQueue msgQ)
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
		// The progress byte is read as one unsigned byte, so decoded progress is in the range 0 to
		// 255.
		mProgress = decodeUnsignedInt(msg,14,1);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		encodeUnsignedInt2Bytes(mProgress,result,14,1);
		return result;
	}

	@Override
	public String toString() {
		return "BroadcastUTSoftwareProgressNoti:"+headToString();
	}

	public int getProgress() {
		return mProgress;
	}

	public void setProgress(int mProgress) {
		this.mProgress = mProgress;
	}
}
