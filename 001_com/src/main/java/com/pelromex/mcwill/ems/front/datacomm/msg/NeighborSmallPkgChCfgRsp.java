/*
 * Represents a response that is only the header and the result value, 16 bytes in all (LEGNTH
 * 0x10). decode rejects shorter arrays and reads both parts. It ignores the result check's return
 * value, since no payload follows. encode always returns exactly 16 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborSmallPkgChCfgRsp extends ResponseMsg {
	public static final int MOC = 0x6E;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x00;
	public static final int LEGNTH = 0x10;
	
	public NeighborSmallPkgChCfgRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborSmallPkgChCfgRsp.MOC);
		this.setActionType(NeighborSmallPkgChCfgRsp.ACTIONTYPE);
		this.setMA(NeighborSmallPkgChCfgRsp.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < NeighborSmallPkgChCfgRsp.LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
		decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg;
		msg = new byte[NeighborSmallPkgChCfgRsp.LEGNTH];
		encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}

	/**
	 * Shows the class name and header only; this message has no other fields.
	 */
	public String toString() {
		return "NeighborSmallPkgChCfgRsp:" + this.headToString();
	}

}
