/*
 * Response that returns ForbidRegionItem entries. It holds the 14-byte header, the result that
 * fits within the first 16 bytes, then a 2-byte item count at offset 16 and the items packed from
 * offset 18. Items are chained by passing each one the running offset and taking back the offset
 * after it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ForbidRegionItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ForbidRegionGetRsp extends ResponseMsg {

	public static final int MOC = 1895;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 0;
	
	private ForbidRegionItem[] items;
	
	public ForbidRegionGetRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		
		// When decodeRspResult returns false, the item list is not parsed and items keeps its
		// previous value, which is null on a fresh instance.
		boolean result = decodeRspResult(buf);
		if(!result){
			return;
		}

		int offset = 16;
		int length = decodeUnsignedInt(buf, offset, 2);offset+=2;
		
		items = new ForbidRegionItem[length];
		for(int i=0;i<length;i++){
			items[i] =  new ForbidRegionItem();
			offset = items[i].decode(buf, offset);
		}
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 18 bytes cover header, result and count, and each item's getLen is added; two items of 8
		// bytes need 34 bytes. Encode writes the items whatever the result is, so items must not
		// be null.
		int len = 18;
		for(int i = 0;i<items.length;i++){
			len += items[i].getLen();
		}
		byte[] buf = new byte[len];
		encodeHead(buf);
		
		encodeRspResult(buf);
		
		int offset = 16;
		encodeUnsignedInt2Bytes(items.length, buf, offset, 2);offset+=2;
		
		for(int i=0;i<items.length;i++){
			offset = items[i].encode(buf, offset);
		}
		
		return buf;
	}

	@Override
	public String toString() {
		return "ForbidRegionGetRsp:"+headToString();
	}

	public ForbidRegionItem[] getItems() {
		return items;
	}

	public void setItems(ForbidRegionItem[] items) {
		this.items = items;
	}

}
