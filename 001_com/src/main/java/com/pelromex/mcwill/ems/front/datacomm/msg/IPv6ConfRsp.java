/*
 * Builds and parses the fixed 16-byte reply with object class 0x07F9 to the IPv6 configuration
 * command; it contains only the common head and the response result. Shorter input is rejected
 * with MsgDecodeException, and any bytes past the sixteenth are ignored.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class IPv6ConfRsp extends ResponseMsg{

	public final static int MOC = 0x07F9;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int LEGNTH = 16;

	public IPv6ConfRsp(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] byteOfMsg) throws MsgDecodeException {

		if (byteOfMsg.length < LEGNTH) {
			throw new MsgDecodeException();
		} else {
			this.decodeHead(byteOfMsg);
			this.decodeRspResult(byteOfMsg);
		}
	}

	/**
	 * The head goes in first, then the result, into one array of LEGNTH bytes.
	 */
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];

		encodeHead(result);
		encodeRspResult(result);

		return result;
	}

	public String toString() {
		return ("IPv6ConfRsp:" + headToString());
	}
}
