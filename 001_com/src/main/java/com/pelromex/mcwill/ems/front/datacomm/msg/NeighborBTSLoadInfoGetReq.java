/*
 * Encodes and decodes a header-only command. With no payload, the 14-byte LEGNTH (0x0E) is both
 * the minimum decode accepts and the exact size encode returns. The constructor stamps action type
 * 0x03 together with this class's MOC and MA on every instance.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborBTSLoadInfoGetReq extends CommandMsg {
	public final static int MOC = 0xB6;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x03;
	public final static int LEGNTH = 0x0E;
	
	public NeighborBTSLoadInfoGetReq(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborBTSLoadInfoGetReq.MOC);
		this.setActionType(NeighborBTSLoadInfoGetReq.ACTIONTYPE);
		this.setMA(NeighborBTSLoadInfoGetReq.MA);
	}


	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Only shorter arrays fail; any bytes past offset 13 are ignored.
		if(msg.length < NeighborBTSLoadInfoGetReq.LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
	}


	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[NeighborBTSLoadInfoGetReq.LEGNTH];
		encodeHead(msg);
		return msg;
	}


	public String toString() {
		return "NeighborBTSLoadInfoGetReq:" + this.headToString();
	}

}
