/*
 * Request carrying a table of 256 ToSConfItem entries after the 14-byte header. Items are placed
 * one byte apart, so item i sits at offset 14 + i, and the message is 14 + 256 = 270 bytes, the
 * size that getvarlen adds to the header. decode always builds a fresh 256-entry array. Before
 * encode, the caller must set an array of at least 256 non-null items, or encode throws an index
 * or null pointer exception.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ToSConfItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ToSConfReq extends CommandMsg {

	public static final int MOC = 16;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 1;

	public static final long KEY = 65552;

	public static final int ITEM_LEN = 256;

	public static final int LEGNTH = 270;

	private ToSConfItem[] mToSConfItem;

	public ToSConfReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] aBytes) throws MsgDecodeException {
		if (aBytes.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);

		int index = 14;
		mToSConfItem = new ToSConfItem[ITEM_LEN];
		for (int i = 0; i < ITEM_LEN; i++) {
			mToSConfItem[i] = new ToSConfItem();
			mToSConfItem[i].decode(aBytes, index + 1 * i);
		}
		index += ITEM_LEN;
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] bytes = new byte[14 + getvarlen()];
		encodeHead(bytes);

		int index = 14;
		for (int i = 0; i < ITEM_LEN; i++) {
			mToSConfItem[i].encode(bytes, index + 1 * i);
		}
		index += ITEM_LEN;

		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ToSConfReq:");
		sb.append(headToString());
		return sb.toString();
	}

	/**
	 * Returns the fixed body size, ITEM_LEN bytes, since the items are spaced one byte apart.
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
