/*
 * Returns the voice TOS value in a response. The header and result occupy the bytes below offset
 * 16, and the single TOS byte sits at offset 16, so encode produces 17 bytes. decode reads the
 * header and result first and reads the TOS byte only when decodeRspResult reports success, so a
 * failed reply leaves the field at its previous value.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SAG_VOICE_TOS_GETRSP
 * 
 */
public class SAGVoiceTosGetRsp extends ResponseMsg {
	public static final int MOC = 1854;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	public SAGVoiceTosGetRsp(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		final int SAGVoiceTOS_LEN = 1;
		// The minimum here is 16 rather than 17, so a failure reply that carries only the result
		// is accepted.
		if (buf.length < 16)
			throw new MsgDecodeException();
		decodeHead(buf);
		boolean isOK = decodeRspResult(buf);
		if (!isOK)
			return;
		int pos = 16;
		SAGVoiceTOS = decodeUnsignedInt(buf, pos, SAGVoiceTOS_LEN);
		pos += SAGVoiceTOS_LEN;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		final int SAGVoiceTOS_LEN = 1;
		byte[] buf = new byte[16 + SAGVoiceTOS_LEN];
		encodeHead(buf);
		encodeRspResult(buf);
		int pos = 16;
		encodeUnsignedInt2Bytes(SAGVoiceTOS, buf, pos, SAGVoiceTOS_LEN);
		pos += SAGVoiceTOS_LEN;
		return buf;
	}

	@Override
	public String toString() {
		return "SAGVoiceTosGetRsp:" + headToString();
	}

	private int SAGVoiceTOS;

	public int getSAGVoiceTOS() {
		return SAGVoiceTOS;
	}

	public void setSAGVoiceTOS(int sAGVoiceTOS) {
		SAGVoiceTOS = sAGVoiceTOS;
	}
}
