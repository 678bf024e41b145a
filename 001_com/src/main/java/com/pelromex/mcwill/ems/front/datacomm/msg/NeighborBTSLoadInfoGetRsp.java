/*
 * Parses and builds a response that follows the header and result with a list of
 * NeighborBTSLoadInfo entries: a 2-byte count at offset 16, then 12 bytes per entry. decode
 * returns right after the result when decodeRspResult is false, leaving the count and the array as
 * they were. encode writes neighborBTSnum entries from item, so item must hold at least that many
 * elements. The static getLength decodes a whole message to report its size.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTSLoadInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborBTSLoadInfoGetRsp extends ResponseMsg {
	public final static int MOC = 0xB7;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x00;
	
	private int neighborBTSnum;
	private NeighborBTSLoadInfo[] item;
	
	public NeighborBTSLoadInfoGetRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborBTSLoadInfoGetRsp.MOC);
		this.setActionType(NeighborBTSLoadInfoGetRsp.ACTIONTYPE);
		this.setMA(NeighborBTSLoadInfoGetRsp.MA);
	}


	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int pos;
		if(msg.length < 16 ) throw new MsgDecodeException();
		decodeHead(msg);
		if(!decodeRspResult(msg)) return;
		if(msg.length < 18) throw new MsgDecodeException();
		pos  = 16;
		neighborBTSnum = decodeUnsignedInt(msg, pos, 2);
		pos = pos + 2;
		// A count of 4 needs at least 18 + 48 = 66 bytes, and this is checked before the array is
		// allocated.
		if(msg.length < pos + 12 * neighborBTSnum) throw new MsgDecodeException();
		item = new NeighborBTSLoadInfo [neighborBTSnum];
		for(int i =0; i < neighborBTSnum; i++){
			item[i] = new NeighborBTSLoadInfo();
			item[i].decode(msg, pos);
			pos = pos + 12;
		}
	}


	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[18 + getvarlen()];
		int pos;
		encodeHead(msg);
		encodeRspResult(msg);
		pos = 16;
		encodeUnsignedInt2Bytes(neighborBTSnum, msg, pos, 2);
		pos = pos + 2;
		for(int i = 0; i< neighborBTSnum; i++){
			item[i].encode(msg, pos);
			pos = pos + 12;
		}
		return msg;
	}


	/**
	 * Decodes into a separate instance built with a null queue, so a short array throws the same
	 * MsgDecodeException as decode; a count of 2 gives 18 + 24 = 42.
	 */
	public static int getLength(byte[] msg) throws MsgDecodeException {
		NeighborBTSLoadInfoGetRsp m = new NeighborBTSLoadInfoGetRsp(null);
		m.decode(msg);
		return 16 + 2 + m.getvarlen();
	}


	private int getvarlen() {
		int len = 0;
		len = len + 12 * neighborBTSnum;
		return len;
	}


	public String toString() {
		return "NeighborBTSLoadInfoGetRsp:" + this.headToString();
	}

}
