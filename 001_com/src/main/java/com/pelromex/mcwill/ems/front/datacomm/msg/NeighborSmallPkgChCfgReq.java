/*
 * Builds and parses a command that holds an array of 44-byte NeighborChannelItem entries. The
 * 14-byte header is followed by a 2-byte entry count, then the entries back to back. There is no
 * separate count field: encode takes the count from items.length, and decode sizes items from the
 * count it reads.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborChannelItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborSmallPkgChCfgReq extends CommandMsg {
	public final static int MOC = 0x6D;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x01;
	
	private NeighborChannelItem[] items;
	
	public NeighborSmallPkgChCfgReq(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborSmallPkgChCfgReq.MOC);
		this.setActionType(NeighborSmallPkgChCfgReq.ACTIONTYPE);
		this.setMA(NeighborSmallPkgChCfgReq.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int pos;
		if(msg.length < 16) throw new MsgDecodeException();
		this.decodeHead(msg);
		pos = 14;
		int len;
		len = decodeUnsignedInt(msg, pos, 2);
		pos += 2;
		// Rejects the array before any item is read if the count claims more entries than the
		// bytes hold; a count of 2 needs 16 + 88 = 104 bytes.
		if(msg.length < pos + 44 * len) throw new MsgDecodeException();
		items = new NeighborChannelItem[len];
		for(int i = 0; i < len; i++) {
			items[i] = new NeighborChannelItem();
			items[i].decode(msg, pos);
			pos += 44;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg;
		int pos;
		// 14 for the header, 2 for the count and 44 per item, so three items give 148 bytes.
		msg = new byte[2 + 14 + 44 * items.length];
		pos = 14;
		encodeHead(msg);
		encodeUnsignedInt2Bytes(items.length, msg, pos, 2);
		pos += 2;
		for(int i = 0;i < items.length; i++) {
			items[i].encode(msg, pos);
			pos += 44;
		}
		return msg;
	}

	public String toString() {
		return "NeighborSmallPkgChCfgReq:" + this.headToString();
	}

	public NeighborChannelItem[] getItems() {
		return items;
	}

	public void setItems(NeighborChannelItem[] items) {
		this.items = items;
	}

}
