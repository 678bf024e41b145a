/*
 * Builds and parses the header-only read request with MOC 1908 and action type 3; decode and
 * encode handle exactly the first 14 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 读取语音DN号、呼叫次数等参数
 * 
 */
public class WeakVoiceFaultGetReq extends CommandMsg {
	public static final int MOC = 1908;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;
	
	public WeakVoiceFaultGetReq(MessageQueue inQueue) {
		super(inQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] messageData) throws MsgDecodeException {
		// Any array of 14 bytes or more decodes, and bytes past the header are ignored.
		if (messageData.length < 14) {
			throw new MsgDecodeException();
		}
		
		decodeHead(messageData);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// The array is sized to the header alone, the same value as LEGNTH.
		byte[] messageData = new byte[14];
		
		encodeHead(messageData);
		
		return messageData;
	}

	@Override
	public String toString() {
		return "WeakVoiceFaultGetReq:" + headToString();
	}

}
