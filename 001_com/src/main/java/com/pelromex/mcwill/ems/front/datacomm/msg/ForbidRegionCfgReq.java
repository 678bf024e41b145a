/*
 * Carries a list of ForbidRegionItem entries as a command. After the 14-byte header comes a 2-byte
 * item count at offset 14, and the items follow back to back. Each item's decode and encode take
 * the current offset and return the offset just past that item, which is how the items are chained
 * without this class knowing their sizes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ForbidRegionItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ForbidRegionCfgReq extends CommandMsg {

	public static final int MOC = 1892;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 1;
	
	private ForbidRegionItem[] items;
	
	public ForbidRegionCfgReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		int offset = 14;
		
		// The count read here decides how many items are decoded, and each item decode moves
		// offset forward to the start of the next one.
		int length = decodeUnsignedInt(buf, offset, 2);offset+=2;
		
		items = new ForbidRegionItem[length];
		for(int i=0;i<length;i++){
			items[i] =  new ForbidRegionItem();
			offset = items[i].decode(buf, offset);
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The frame size is 16 bytes for header and count plus each item's getLen; three items of
		// 10 bytes each give 46 bytes. items must be set before encode.
		int len = 16;
		for(int i = 0;i<items.length;i++){
			len += items[i].getLen();
		}
		byte[] buf = new byte[len];
		encodeHead(buf);
		int offset = 14;
		
		encodeUnsignedInt2Bytes(items.length, buf, offset, 2);offset+=2;
		
		for(int i=0;i<items.length;i++){
			offset = items[i].encode(buf, offset);
		}
		return buf;
	}

	@Override
	public String toString() {
		return "ForbidRegionCfgReq:"+headToString();
	}

	public ForbidRegionItem[] getItems() {
		return items;
	}

	public void setItems(ForbidRegionItem[] items) {
		this.items = items;
	}

}
