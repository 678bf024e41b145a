/*
 * Carries a single voice TOS byte in a 15-byte configuration request: 14 bytes of inherited
 * header, then the value at offset 14. The constructor fixes the header's MOC, action type and MA.
 * encode writes the header and then the value, and decode reads them back in the same order after
 * rejecting anything shorter than 15 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SAG_VOICE_TOS_CFGREQ
 * 
 */
public class SAGVoiceTosCfgReq extends CommandMsg {
	public static final int MOC = 1851;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;

	public SAGVoiceTosCfgReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		final int SAGVoiceTOS_LEN = 1;
		if (buf.length < 14 + SAGVoiceTOS_LEN)
			throw new MsgDecodeException();
		decodeHead(buf);
		int pos = 14;
		SAGVoiceTOS = decodeUnsignedInt(buf, pos, 1);
		pos++;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		final int SAGVoiceTOS_LEN = 1;
		// The size comes from the local field length rather than from a LEGNTH constant. encode
		// and decode each declare their own SAGVoiceTOS_LEN, so widening the field means changing
		// both.
		byte[] buf = new byte[14 + SAGVoiceTOS_LEN];
		encodeHead(buf);
		int pos = 14;
		encodeUnsignedInt2Bytes(SAGVoiceTOS, buf, pos, 1);
		pos++;
		return buf;
	}

	@Override
	public String toString() {
		return "SAGVoiceTosCfgReq:" + headToString();
	}

	private int SAGVoiceTOS;

	public int getSAGVoiceTOS() {
		return SAGVoiceTOS;
	}

	public void setSAGVoiceTOS(int sAGVoiceTOS) {
		SAGVoiceTOS = sAGVoiceTOS;
	}
}
