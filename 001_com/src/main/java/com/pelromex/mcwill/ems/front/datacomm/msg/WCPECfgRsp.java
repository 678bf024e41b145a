/*
 * Builds and parses the 16-byte reply with MOC 1856, made of a 14-byte header and the 2-byte
 * result handled by encodeRspResult and decodeRspResult. It carries no further payload, and the
 * constructor fixes its header values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置工作模式响应
 *
 */
public class WCPECfgRsp extends ResponseMsg {
	public static final int MOC = 1856;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public WCPECfgRsp(MessageQueue inQueue) {
		super(inQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	/**
	 * decode
	 * @param messageData
	 * @throws MsgDecodeException
	 */
	@Override
	public void decode(byte[] messageData) throws MsgDecodeException {
		// Input shorter than the header plus the 2-byte result fails. The boolean from
		// decodeRspResult is ignored, since no payload follows that could be skipped.
		if (messageData.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		
		decodeHead(messageData);
		
		decodeRspResult(messageData);
	}

	/**
	 * encode
	 * @throws MsgEncodeException
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] messageData = new byte[LEGNTH];
		
		encodeHead(messageData);
		
		encodeRspResult(messageData);
		return messageData;
	}
	
	@Override
	public String toString() {
		return "WCPECfgRsp:" + headToString();
	}
}
