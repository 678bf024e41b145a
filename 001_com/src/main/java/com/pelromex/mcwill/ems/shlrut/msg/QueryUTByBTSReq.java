/*
 * SHLR request with tag 2 asking for the terminals under one base station: a fixed 20-byte frame
 * made of the 16-byte header followed by a 4-byte unsigned BTSID.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;

public class QueryUTByBTSReq extends SHLRUTMessage {

	public QueryUTByBTSReq(MessageQueue dispatcher) {
		super(dispatcher);
		setLength(LENGTH);
		setTag(2);
	}

	// attribute
	private long BTSID; // 4 bytes

	public final static int LENGTH = 20;

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// Frames shorter than 20 bytes are rejected before any field is read.
		if (b.length < LENGTH)
			throw new MsgDecodeException();

		decodeHead(b);

		int p = 16;

		// BTSID is held as a long so that the full unsigned 32-bit range fits.
		BTSID = Message.decodeUnsignedLong(b, p, 4);

		p += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];

		encodeHead(b);

		int p = 16;

		Message.encodeUnsignedLong2Bytes(BTSID, b, p, 4);

		p += 4;

		return b;
	}

	@Override
	public String toString() {
		return "QueryUTByBTSReq";
	}

	public long getBTSID() {
		return BTSID;
	}

	public void setBTSID(long btsId) {
		BTSID = btsId;
	}
}
