/*
 * Handles a response that is only the header and the result value, with no payload after them.
 * decode needs at least LEGNTH (16) bytes, and encode always produces exactly 16. The boolean
 * returned by decodeRspResult is not checked, because no fields follow the result that would need
 * to be skipped.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborBTSLoadInfoCfgRsp extends ResponseMsg {
	public final static int MOC = 0xB5;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x00;
	public final static int LEGNTH = 0x10;
	
	public NeighborBTSLoadInfoCfgRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborBTSLoadInfoCfgRsp.MOC);
		this.setActionType(NeighborBTSLoadInfoCfgRsp.ACTIONTYPE);
		this.setMA(NeighborBTSLoadInfoCfgRsp.MA);
	}


	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < NeighborBTSLoadInfoCfgRsp.LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
		decodeRspResult(msg);
		
	}


	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[NeighborBTSLoadInfoCfgRsp.LEGNTH];
		encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}


	/**
	 * Prints only the class name and the header text, since there is no payload to show.
	 */
	public String toString() {
		return "NeighborBTSLoadInfoCfgRsp:" + this.headToString();
	}

}
