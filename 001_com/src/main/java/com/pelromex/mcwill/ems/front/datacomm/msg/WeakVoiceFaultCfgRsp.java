/*
 * Builds and parses the 16-byte reply with MOC 1907: the 14-byte header followed by a 2-byte
 * result, with no payload.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置语音DN号、呼叫次数等参数应答
 * 
 */
public class WeakVoiceFaultCfgRsp extends ResponseMsg {
	public static final int MOC = 1907;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	public WeakVoiceFaultCfgRsp(MessageQueue inQueue) {
		super(inQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] messageData) throws MsgDecodeException {
		// Input must hold both the header and the result. The boolean returned by decodeRspResult
		// goes unused, since nothing follows the result.
		if (messageData.length < 16) {
			throw new MsgDecodeException();
		}
		
		decodeHead(messageData);
		
		decodeRspResult(messageData);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// Encoding writes the header and then the result, which together fill all 16 bytes.
		byte[] messageData = new byte[16];

		encodeHead(messageData);

		encodeRspResult(messageData);

		return messageData;
	}

	@Override
	public String toString() {
		return "WeakVoiceFaultCfgRsp:" + headToString();
	}

}
