/*
 * Get request made only of the header. The constructor records MOC 1853, action type 3 and MA 0 in
 * the inherited header. encode returns a 14-byte buffer filled by encodeHead, and decode rejects
 * input under 14 bytes before reading that header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SAG_VOICE_TOS_GETREQ
 * 
 */
public class SAGVoiceTosGetReq extends CommandMsg {
	public static final int MOC = 1853;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public SAGVoiceTosGetReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// No body follows the header, so the buffer length equals LEGNTH.
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "SAGVoiceTosGetReq:" + headToString();
	}
}
