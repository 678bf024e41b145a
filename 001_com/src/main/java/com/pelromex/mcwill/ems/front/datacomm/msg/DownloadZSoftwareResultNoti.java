/*
 * Carries a fixed 16-byte notification: the 14-byte header handled by decodeHead and encodeHead,
 * then a 2-byte download result at offset 14. The constructor stamps MOC 1059, action type 0xff00
 * and MA 4 into the inherited header fields, so encode emits them without further setup.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadZSoftwareResultNoti extends CommandMsg {

	public static final int MOC = 1059;
	public static final int MA = 4;
	
	public static final int ACTIONTYPE = 0xff00;
	
	public static final int LEGNTH = 16;
	
	private int mDownloadresult;
	
	public DownloadZSoftwareResultNoti(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Frames shorter than 16 bytes are rejected before any field is read, so the 2-byte read
		// at offset 14 stays inside the array.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		
		mDownloadresult = decodeUnsignedInt(buf, 14, 2);
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The output is always exactly 16 bytes, and the result fills bytes 14 and 15.
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeUnsignedInt2Bytes(mDownloadresult, buf, 14, 2);
		return buf;
	}

	@Override
	public String toString() {
		return "DownloadZSoftwareResultNoti:"+headToString();
	}

	public int getDownloadresult() {
		return mDownloadresult;
	}

	public void setDownloadresult(int mDownloadresult) {
		this.mDownloadresult = mDownloadresult;
	}
	
}
