/*
 * Response carrying the 256-entry ToSConfItem table after the header and a result code. Item i
 * sits at offset 16 + i, so a full message is 16 + 256 = 272 bytes. decode parses the table only
 * when decodeRspResult reports success and otherwise leaves the array as it was, which is null on
 * a new object. encode always writes all 256 items, so the array must first be set with at least
 * 256 non-null entries.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ToSConfItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ToSGetRsp extends ResponseMsg {

	public static final int MOC = 19;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	public static final long KEY = 19;

	public static final int ITEM_LEN = 256;

	public static final int LEGNTH = 272;

	private ToSConfItem[] mToSConfItem;

	public ToSGetRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		boolean result = decodeRspResult(aBytes);
		if (!result) {
			return;
		}

		int index = 16;
		mToSConfItem = new ToSConfItem[ITEM_LEN];
		for (int i = 0; i < ITEM_LEN; i++) {
			mToSConfItem[i] = new ToSConfItem();
			mToSConfItem[i].decode(aBytes, index + 1 * i);
		}
		index += ITEM_LEN;
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[16 + getvarlen()];
		encodeHead(bytes);

		encodeRspResult(bytes);

		int index = 16;
		for (int i = 0; i < ITEM_LEN; i++) {
			mToSConfItem[i].encode(bytes, index + 1 * i);
		}
		index += ITEM_LEN;

		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ToSGetRsp:");
		sb.append(headToString());
		return sb.toString();
	}

	/**
	 * Body size is ITEM_LEN, one byte per item, added to the 16 bytes of header and result.
	 */
	private int getvarlen() {
		int varlen = 0;
		varlen += ITEM_LEN;
		return varlen;
	}

	public ToSConfItem[] getToSConfItem() {
		return mToSConfItem;
	}

	public void setToSConfItem(ToSConfItem[] aToSConfItem) {
		mToSConfItem = aToSConfItem;
	}

}
