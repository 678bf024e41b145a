/*
 * Holds a response that has no payload beyond the result: a 16-byte buffer whose content comes
 * entirely from encodeHead and encodeRspResult. decode refuses shorter input, then reads the
 * header and the result, and does not act on the boolean that decodeRspResult returns.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SAG_VOICE_TOS_CFGRSP
 * 
 */
public class SAGVoiceTosCfgRsp extends ResponseMsg {
	public static final int MOC = 1852;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;

	public SAGVoiceTosCfgRsp(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
		decodeRspResult(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeRspResult(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "SAGVoiceTosCfgRsp:" + headToString();
	}
}
