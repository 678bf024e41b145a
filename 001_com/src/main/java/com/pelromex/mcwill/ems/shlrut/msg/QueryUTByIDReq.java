/*
 * SHLR request with tag 1 that queries terminals by ID. It is a fixed 22-byte frame: the 16-byte
 * header, then a 1-byte idType, a 4-byte unsigned StartPID and a 1-byte QueryCount, encoded and
 * decoded in that order.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;

public class QueryUTByIDReq extends SHLRUTMessage {

	public QueryUTByIDReq(MessageQueue dispatcher) {
		super(dispatcher);
		setLength(LENGTH);
		setTag(1);
	}

	// attribute
	private int idType; // 1 byte
	private long StartPID; // 4 bytes
	private int QueryCount; // 1 bytes

	/**
	 * 16 + 1 + 4 + 1 = 22.
	 */
	public final static int LENGTH = 22;

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < LENGTH)
			throw new MsgDecodeException();

		decodeHead(b);

		// The fields start at offsets 16, 17 and 21.
		int p = 16;

		idType = Message.decodeUnsignedInt(b, p, 1);

		p++;

		StartPID = Message.decodeUnsignedLong(b, p, 4);

		p += 4;

		QueryCount = Message.decodeUnsignedInt(b, p, 1);

		p++;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];

		encodeHead(b);

		int p = 16;

		// idType and QueryCount each occupy one unsigned byte (0..255), and StartPID occupies
		// four.
		Message.encodeUnsignedInt2Bytes(idType, b, p, 1);

		p++;

		Message.encodeUnsignedLong2Bytes(StartPID, b, p, 4);

		p += 4;

		Message.encodeUnsignedInt2Bytes(QueryCount, b, p, 1);

		p++;

		return b;
	}

	@Override
	public String toString() {
		return "QueryUTByIDReq";
	}

	public int getQueryCount() {
		return QueryCount;
	}

	public void setQueryCount(int queryCount) {
		QueryCount = queryCount;
	}

	public long getStartPID() {
		return StartPID;
	}

	public void setStartPID(long startPid) {
		StartPID = startPid;
	}

	public int getIdType() {
		return idType;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}
}
