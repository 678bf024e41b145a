/*
 * Builds and parses the command message with object class 0x07F8, which sets five IPv6-related
 * values. After the 14-byte head it carries a 2-byte timer length and then four 1-byte fields in a
 * fixed order, and decode and encode must keep the same order and offsets. The message is sized at
 * 24 bytes, even though the fields shown end at offset 20.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class IPv6ConfReq extends CommandMsg{

	public final static int MOC = 0x07F8;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 1;
	public final static int LEGNTH = 24;

	public IPv6ConfReq(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	/**
	 * Held as ints but sent on two bytes, so this value is meant to stay within 0 to 65535; the
	 * next four fields go on one byte each, 0 to 255.
	 */
	private int mLearnedbridgeagingtimerlength;
	private int mIngressNDproxy;
	private int mEgressNDproxy;
	private int mEgressbroadcastfiltering;
	private int ipv6Switch;

	public void decode(byte[] byteOfMsg) throws MsgDecodeException {
		// The 24-byte minimum matches the encoded size rather than the 20 bytes the fields use, so
		// a 20-byte message is rejected.
		if (byteOfMsg.length < LEGNTH) {
			throw new MsgDecodeException();
		} else {
			this.decodeHead(byteOfMsg);
			int nIndex = 14;
			mLearnedbridgeagingtimerlength = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
			nIndex += 2;
			mIngressNDproxy = this.decodeUnsignedInt(byteOfMsg, nIndex, 1);
			nIndex += 1;
			mEgressNDproxy = this.decodeUnsignedInt(byteOfMsg, nIndex, 1);
			nIndex += 1;
			mEgressbroadcastfiltering = this.decodeUnsignedInt(byteOfMsg, nIndex, 1);
			nIndex += 1;
			ipv6Switch = this.decodeUnsignedInt(byteOfMsg, nIndex, 1);
			nIndex += 1;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		int nIndex = 14;
		encodeUnsignedInt2Bytes(mLearnedbridgeagingtimerlength, result, nIndex, 2);
		nIndex += 2;
		encodeUnsignedInt2Bytes(mIngressNDproxy, result, nIndex, 1);
		nIndex += 1;
		encodeUnsignedInt2Bytes(mEgressNDproxy, result, nIndex, 1);
		nIndex += 1;
		encodeUnsignedInt2Bytes(mEgressbroadcastfiltering, result, nIndex, 1);
		nIndex += 1;
		// ipv6Switch ends at offset 20; bytes 20 to 23 are not set by this method.
		encodeUnsignedInt2Bytes(ipv6Switch, result, nIndex, 1);
		nIndex += 1;
		return result;
	}

	public String toString() {
		return ("IPv6ConfReq:" + headToString());
	}
	
	public int getmLearnedbridgeagingtimerlength() {
		return mLearnedbridgeagingtimerlength;
	}
	public void setmLearnedbridgeagingtimerlength(int value) {
		mLearnedbridgeagingtimerlength = value;
	}
	public int getmEgressNDproxy() {
		return mEgressNDproxy;
	}
	public void setmEgressNDproxy(int value) {
		mEgressNDproxy = value;
	}
	public int getmIngressNDproxy() {
		return mIngressNDproxy;
	}
	public void setmIngressNDproxy(int value) {
		mIngressNDproxy = value;
	}
	public int getmEgressbroadcastfiltering() {
		return mEgressbroadcastfiltering;
	}
	public void setmEgressbroadcastfiltering(int value) {
		mEgressbroadcastfiltering = value;
	}
	public int getIpv6Switch() {
		return ipv6Switch;
	}
	public void setIpv6Switch(int value) {
		ipv6Switch = value;
	}
}
