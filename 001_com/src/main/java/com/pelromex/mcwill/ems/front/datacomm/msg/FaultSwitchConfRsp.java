/*
 * Fixed 16-byte response with MOC 57, action type 0 and MA 0, made only of the 14-byte header and
 * the result handled by the inherited ResponseMsg helpers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 故障开关配置响应
 *
 */
public class FaultSwitchConfRsp extends ResponseMsg{
	
	public static final int MOC = 57;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	public FaultSwitchConfRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// At least 16 bytes are needed for header plus result; shorter input throws
		// MsgDecodeException.
		if (buf.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		decodeRspResult(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[16];
		encodeHead(buf);
		encodeRspResult(buf);
		return buf;
	}

	@Override
	public String toString() {
		return "FaultSwitchConfRsp:" + headToString();
	}
}
