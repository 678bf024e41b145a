/*
 * Command with MOC 1556, action type 1 and MA 6 that carries no fields beyond the 14-byte header.
 * Decode accepts any frame of at least 14 bytes and reads only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class FrontBeatReq extends CommandMsg {

	public static final int MOC = 1556;
	public static final int MA = 6;
	public static final int ACTIONTYPE = 1;

	public static final int MESSAGE_SIZE = 14;

	public FrontBeatReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
	
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The encoded frame is the 14-byte header plus 80 more bytes that stay zero, because Java
		// fills new arrays with zeros, giving 94 bytes in total.
		byte[] buf = new byte[MESSAGE_SIZE+80];
		encodeHead(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "FrontBeatReq:" + headToString();
	}

}
