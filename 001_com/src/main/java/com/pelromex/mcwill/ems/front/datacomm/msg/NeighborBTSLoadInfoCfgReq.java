/*
 * Builds and parses a command that carries a counted list of NeighborBTSLoadInfo entries, 12 bytes
 * each. The count is a 2-byte field at offset 14, just after the 14-byte header, and the entries
 * follow back to back from offset 16. decode sets both the count and the array from one byte
 * array. For encode, the count must be no larger than the array passed to setItem, because encode
 * loops on neighborBTSnum and never checks item.length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTSLoadInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborBTSLoadInfoCfgReq extends CommandMsg {
	public final static int MOC = 0xB4;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x01;
	
	private int neighborBTSnum;
	private NeighborBTSLoadInfo[] item;
	
	public NeighborBTSLoadInfoCfgReq(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborBTSLoadInfoCfgReq.MOC);
		this.setActionType(NeighborBTSLoadInfoCfgReq.ACTIONTYPE);
		this.setMA(NeighborBTSLoadInfoCfgReq.MA);
	}


	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int pos;
		if(msg.length < 16 ) throw new MsgDecodeException();
		decodeHead(msg);
		pos  = 14;
		neighborBTSnum = decodeUnsignedInt(msg, pos, 2);
		pos = pos + 2;
		// Checks that the whole list fits before allocating anything; a count of 3 needs at least
		// 16 + 36 = 52 bytes.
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
		// Size is 16 fixed bytes plus 12 per entry, so 2 entries give 40 bytes.
		byte[] msg = new byte[16 + getvarlen()];
		int pos;
		encodeHead(msg);
		pos = 14;
		encodeUnsignedInt2Bytes(neighborBTSnum, msg, pos, 2);
		pos = pos + 2;
		for(int i = 0; i< neighborBTSnum; i++){
			item[i].encode(msg, pos);
			pos = pos + 12;
		}
		return msg;
	}

	private int getvarlen() {
		int len = 0;
		len = len + 12 * neighborBTSnum;
		return len;
	}


	public String toString() {
		return "NeighborBTSLoadInfoCfgReq:" + this.headToString();
	}



	/**
	 * @return the item
	 */
	public NeighborBTSLoadInfo[] getItem() {
		return item;
	}


	/**
	 * @param item the item to set
	 */
	public void setItem(NeighborBTSLoadInfo[] item) {
		this.item = item;
	}


	/**
	 * @return the neighborBTSnum
	 */
	public int getNeighborBTSnum() {
		return neighborBTSnum;
	}


	/**
	 * @param neighborBTSnum the neighborBTSnum to set
	 */
	public void setNeighborBTSnum(int neighborBTSnum) {
		this.neighborBTSnum = neighborBTSnum;
	}

}
