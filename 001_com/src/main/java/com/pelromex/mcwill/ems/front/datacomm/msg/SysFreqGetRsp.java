/*
 * Response message carrying a BTS frequency set, built on the shared ResponseMsg header and result
 * handling. decode needs at least 16 bytes, reads the header and the result, and parses the
 * BtsFreqSet from offset 16 only when the result reports success. encode sizes the buffer as 16
 * plus the set's length, then writes the header, the result and the set in that order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SysFreqGetRsp extends ResponseMsg {

	public static final int MOC = 1923;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	/**
	 * Null on a new object until a successful decode or a setter call; a failed result leaves it
	 * unchanged.
	 */
	private BtsFreqSet btsFreqs;

	public SysFreqGetRsp(MessageQueue msgQ) {
		super(msgQ);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] aBytes) throws MsgDecodeException {

		if (aBytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(aBytes);
		boolean isGood = decodeRspResult(aBytes);
		if (!isGood) {
			return;
		}

		btsFreqs = new BtsFreqSet();
		btsFreqs.decode(aBytes, 16);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Encoding without a set still works, because an empty BtsFreqSet is created and its own
		// reported length is added to the 16 bytes.
		if (btsFreqs == null) {
			btsFreqs = new BtsFreqSet();
		}
		byte[] bytes = new byte[16 + btsFreqs.getLength()];
		encodeHead(bytes);
		encodeRspResult(bytes);
		btsFreqs.encode(bytes, 16);
		return bytes;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SysFreqGetRsp:");
		sb.append(headToString());
		return sb.toString();
	}

	public BtsFreqSet getBtsFreqs() {
		return btsFreqs;
	}

	public void setBtsFreqs(BtsFreqSet btsFreqs) {
		this.btsFreqs = btsFreqs;
	}
}
