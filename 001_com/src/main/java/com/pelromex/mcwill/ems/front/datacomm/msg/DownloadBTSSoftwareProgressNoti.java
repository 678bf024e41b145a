/*
 * Carries a one-byte progress value after a 14-byte header, in a fixed 15-byte message; decode and
 * encode both keep the value at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadBTSSoftwareProgressNoti extends CommandMsg
{
	public static final int MOC = 1074;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 65280;
	public static final int LEGNTH = 15;
	
	private int mProgress;
	
	public DownloadBTSSoftwareProgressNoti(MessageQueue messageQueue)
	{
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] data) throws MsgDecodeException
	{
		// Fifteen bytes are the minimum because the header fills offsets 0-13 and progress takes
		// offset 14.
		if (data.length < 15) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
    
		// One unsigned byte, so the value read is between 0 and 255.
		this.mProgress = decodeUnsignedInt(data, 14, 1);

	}
	
	public byte[] encode() throws MsgEncodeException
	{
		byte[] buf = new byte[15];
		encodeHead(buf);

		// The value is written at the last index of the 15-byte buffer.
		encodeUnsignedInt2Bytes(this.mProgress, buf, 14, 1);

		return buf;
	}
  
	/**
	 * Only the header is printed; the progress value is left out.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadBTSSoftwareProgressNoti");
		sb.append(":");
		sb.append(headToString());
		return sb.toString();
	}
	public int getProgress() {
		return this.mProgress;
	}

	public void setProgress(int mProgress) {
		this.mProgress = mProgress;
	}
}
