/*
 * Notification that carries a two-byte download result right after a 14-byte header, 16 bytes in
 * all. Decode and encode both use offset 14 and width 2 for the result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadBTSsoftwareResultNoti extends CommandMsg
{
	public static final int MOC = 1027;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 65280;
	public static final int LEGNTH = 16;
	
	private int mDownloadresult;

	/**
	 * The constructor puts the class's MOC, action type and MA into the header, so only the result
	 * is left to set.
	 */
	public DownloadBTSsoftwareResultNoti(MessageQueue messageQueue)
	{
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] data) throws MsgDecodeException
	{
		if (data.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
    
		// Two unsigned bytes, so the result read is between 0 and 65535.
		this.mDownloadresult = decodeUnsignedInt(data, 14, 2);	
	}

	public byte[] encode() throws MsgEncodeException
	{
		byte[] buf = new byte[16];
		encodeHead(buf);

		// Offsets 14 and 15 end the buffer, so nothing follows the result.
		encodeUnsignedInt2Bytes(this.mDownloadresult, buf, 14, 2);
	
		return buf;
	}

	/**
	 * Only the header is printed; the download result is not included.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadBTSsoftwareResultNoti");
		sb.append(":");
		sb.append(headToString());
		return sb.toString();
	}

	public int getDownloadresult() {
		return this.mDownloadresult;
	}

	public void setDownloadresult(int mDownloadresult) {
		this.mDownloadresult = mDownloadresult;
	}
}
