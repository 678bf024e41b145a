/*
 * Builds and parses the read request with MOC 1857 and action type 3, which carries only the
 * 14-byte header and no payload.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 读取工作模式
 *
 */
public class WCPEGetReq extends CommandMsg {

	public static final int MOC = 1857;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;
	
	public WCPEGetReq(MessageQueue inQueue) {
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
		// LEGNTH equals the header size, so any array of at least 14 bytes decodes, and extra
		// bytes are ignored.
		if (messageData.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		
		decodeHead(messageData);
	}

	/**
	 * encode
	 * @throws MsgEncodeException
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		// The encoded message is exactly the header, and every value in it comes from state set in
		// the constructor or on CommandMsg.
		byte[] messageData = new byte[LEGNTH];
		
		encodeHead(messageData);
		
		return messageData;
	}
	
	@Override
	public String toString() {
		return "WCPEGetReq:" + headToString();
	}
}
