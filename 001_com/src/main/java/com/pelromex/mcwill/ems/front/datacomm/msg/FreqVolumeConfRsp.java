/*
 * Models a fixed 16-byte response with MOC 2009, action type 0 and MA 0, carrying just the 14-byte
 * header and the result. Both directions delegate to the inherited header and ResponseMsg result
 * helpers, and the class keeps no state of its own.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class FreqVolumeConfRsp extends ResponseMsg {

	private static final long serialVersionUID = -7052475880530070190L;

	public static final int MOC = 2009;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public FreqVolumeConfRsp(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// A frame under 16 bytes is rejected, since the result must sit inside the first 16 bytes.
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
		return "FreqVolumeConfRsp:"+headToString();
	}
}
