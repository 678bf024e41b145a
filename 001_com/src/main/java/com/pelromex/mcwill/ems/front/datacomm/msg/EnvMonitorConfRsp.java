/*
 * Models a fixed 16-byte response with MOC 49, action type 0 and MA 0, made only of the 14-byte
 * header and the result that the inherited ResponseMsg helpers read and write. No fields of its
 * own are kept.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class EnvMonitorConfRsp extends ResponseMsg {
	
	public static final int MOC = 49;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public EnvMonitorConfRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Anything shorter than 16 bytes cannot hold both header and result, so it fails with
		// MsgDecodeException.
		if (buf.length < LEGNTH) {
			throw new MsgDecodeException();
		}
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
		return "EnvMonitorConfRsp:"+headToString();
	}

}
