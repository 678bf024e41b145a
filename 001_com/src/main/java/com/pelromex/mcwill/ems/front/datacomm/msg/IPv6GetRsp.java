/*
 * Builds and parses the reply with object class 0x07FB to the IPv6 query. It holds the same five
 * values as the configuration command, in the same order and widths, but they start at offset 16
 * instead of 14 because the response result sits between the head and the values. Encode produces
 * 26 bytes, while the values end at offset 22.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class IPv6GetRsp extends ResponseMsg {

	public final static int MOC = 0x07FB;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int LEGNTH = 26;

	public IPv6GetRsp(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	private int mLearnedbridgeagingtimerlength;
	private int mIngressNDproxy;
	private int mEgressNDproxy;
	private int mEgressbroadcastfiltering;
	private int ipv6Switch;

	public void decode(byte[] byteOfMsg) throws MsgDecodeException {

		if (byteOfMsg.length < LEGNTH) {
			throw new MsgDecodeException();
		} else {
			// The values are read whatever the response result says, so a failed reply still fills
			// them from the bytes at offsets 16 to 21.
			this.decodeHead(byteOfMsg);
			this.decodeRspResult(byteOfMsg);
			// Offset 16 comes after the 14-byte head and the result; for example, ipv6Switch lands
			// at 16 + 2 + 1 + 1 + 1 = 21.
			int nIndex = 16;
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

	/**
	 * The result is encoded before the values, and the values are written whatever result is held.
	 */
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		encodeRspResult(result);
		int nIndex = 16;
		encodeUnsignedInt2Bytes(mLearnedbridgeagingtimerlength, result, nIndex, 2);
		nIndex += 2;
		encodeUnsignedInt2Bytes(mIngressNDproxy, result, nIndex, 1);
		nIndex += 1;
		encodeUnsignedInt2Bytes(mEgressNDproxy, result, nIndex, 1);
		nIndex += 1;
		encodeUnsignedInt2Bytes(mEgressbroadcastfiltering, result, nIndex, 1);
		nIndex += 1;
		encodeUnsignedInt2Bytes(ipv6Switch, result, nIndex, 1);
		nIndex += 1;
		return result;
	}

	public String toString() {
		return ("IPv6GetRsp:" + headToString());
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
