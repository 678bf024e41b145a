/*
 * Parses and builds a response that follows the header and result with a 2-byte count at offset 16
 * and then that many 44-byte NeighborChannelItem entries. items starts as an empty array, so
 * encode works before any decode or setItems call and then writes a count of 0 in 18 bytes. When
 * decodeRspResult returns false, decode returns before touching items.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborChannelItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NeighborSmallPkgChGetRsp extends ResponseMsg {
	public static final int MOC = 0x70;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x00;
	
	private NeighborChannelItem[] items = new NeighborChannelItem[0];
	
	public NeighborSmallPkgChGetRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(NeighborSmallPkgChGetRsp.MOC);
		this.setActionType(NeighborSmallPkgChGetRsp.ACTIONTYPE);
		this.setMA(NeighborSmallPkgChGetRsp.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int pos;
		if(msg.length < 16) throw new MsgDecodeException();
		this.decodeHead(msg);
		if(!decodeRspResult(msg)) return;
		if(msg.length < 18) throw new MsgDecodeException();
		pos = 16;
		int len;
		len = decodeUnsignedInt(msg, pos, 2);
		pos += 2;
		// A count of 3 needs at least 18 + 132 = 150 bytes, and this is checked before any item is
		// decoded.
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
		// The size and the count both come from items.length, so the count written always matches
		// the number of entries that follow.
		msg = new byte[18 + 44 * items.length];
		pos = 16;
		encodeHead(msg);
		encodeRspResult(msg);
		encodeUnsignedInt2Bytes(items.length, msg, pos, 2);
		pos += 2;
		for(int i = 0;i < items.length; i++) {
			items[i].encode(msg, pos);
			pos += 44;
		}
		return msg;
	}

	public NeighborChannelItem[] getItems() {
		return items;
	}

	public void setItems(NeighborChannelItem[] items) {
		this.items = items;
	}

	public String toString() {
		return "NeighborSmallPkgChGetRsp:" + this.headToString();
	}

}
