/*
 * Handles a header-only command. With no payload, LEGNTH (0x0E, 14 bytes) is the minimum decode
 * accepts and the exact length encode allocates, and decoding only fills the inherited header
 * fields. The constructor stamps MOC 0x6F, action type 0x03 and MA 0 on every instance.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborSmallPkgChGetReq extends CommandMsg {
	public final static int MOC = 0x6F;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x03;
	public static final int LEGNTH = 0x0E;
	
	public NeighborSmallPkgChGetReq(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborSmallPkgChGetReq.MOC);
		this.setActionType(NeighborSmallPkgChGetReq.ACTIONTYPE);
		this.setMA(NeighborSmallPkgChGetReq.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Longer arrays pass this check; bytes after offset 13 are not read.
		if(msg.length < NeighborSmallPkgChGetReq.LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg;
		msg = new byte[NeighborSmallPkgChGetReq.LEGNTH];
		encodeHead(msg);
		return msg;
	}

	public String toString() {
		return "NeighborSmallPkgChGetReq:" + this.headToString();
	}

}
