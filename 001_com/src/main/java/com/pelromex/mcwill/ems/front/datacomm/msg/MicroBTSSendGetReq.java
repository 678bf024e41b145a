/*
 * Builds a request with MOC 1912, action type 3 and MA 0 that carries no fields of its own. decode
 * checks for the 14-byte head and reads it, and encode writes the head into a 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MicroBTSSendGetReq extends CommandMsg{
	public static final int MOC = 1912;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;

	public MicroBTSSendGetReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < 14){
			throw new MsgDecodeException();
		}
		decodeHead(msg);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[16];
		encodeHead(msg);
		return msg;
	}

	@Override
	public String toString() {
	    return "MicroBTSSendGetReq:" + headToString();
	}

}
