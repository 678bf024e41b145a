/*
 * Encodes and decodes the fixed-size reply, object class 0x0405, to the UT software download
 * command. The message holds only the head and the response result, which the inherited helpers
 * pack into LEGNTH (16) bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadUTsoftwareRsp extends ResponseMsg {
	public static final int MOC = 0x0405;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;

	public DownloadUTsoftwareRsp(MessageQueue reportQue) {
		super(reportQue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] data) throws MsgDecodeException {
		// Shorter input is rejected before any head or result field is read.
		if (data.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
		decodeRspResult(data);
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		encodeRspResult(data);
		return data;
	}

	public String toString() {
		return "DownloadUTsoftwareRsp:" + headToString();
	}
}
