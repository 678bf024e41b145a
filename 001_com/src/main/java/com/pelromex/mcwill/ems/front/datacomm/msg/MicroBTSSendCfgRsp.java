/*
 * Acknowledges MOC 1911 with a 16-byte message made of the head and response result only. encode
 * fills exactly that, and decode requires LEGNTH bytes before reading both.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MicroBTSSendCfgRsp extends ResponseMsg{

	public static final int MOC = 1911;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	public MicroBTSSendCfgRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// The boolean from decodeRspResult is not used, because no fields follow it.
		decodeRspResult(msg);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[16];
		encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}

	@Override
	public String toString() {
	    return "MicroBTSSendCfgRsp:" + headToString();
	}

}
