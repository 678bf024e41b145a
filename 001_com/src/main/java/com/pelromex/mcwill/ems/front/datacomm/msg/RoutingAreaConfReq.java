/*
 * Holds the command that sets a routing area ID. It is an 18-byte buffer: the 14-byte command
 * header, then the ID as a four-byte unsigned value at offset 14. decode and encode use the same
 * offset and width, so changing one means changing the other.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RoutingAreaConfReq extends CommandMsg {
	public static final int MOC = 0x07f4;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final int LEGNTH = 18;
	
	/**
	 * A long keeps the full unsigned four-byte range, 0 to 4294967295, that does not fit in an
	 * int.
	 */
	private long mRoutingareaID;
	
	public RoutingAreaConfReq(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Needs 14 header bytes + 4 ID bytes = 18 before reading.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		int index = 14;
		mRoutingareaID = decodeUnsignedLong(buf, index, 4);
		index += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		byte[] buf = new byte[LEGNTH];		
		encodeHead(buf);
		int index = 14;
		// The value must fit in four unsigned bytes.
		encodeUnsignedLong2Bytes(mRoutingareaID, buf, index, 4);
		index += 4;
		
		return buf;
	}

	@Override
	public String toString() {
		return "RoutiongAreaConfReq:"+headToString();
	}

	public long getRoutingareaID() {
		return mRoutingareaID;
	}

	public void setRoutingareaID(long mRoutingareaID) {
		this.mRoutingareaID = mRoutingareaID;
	}
	
}
