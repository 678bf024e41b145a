/*
 * Builds and parses the fixed 16-byte reply with object class 0x0738 to the jitter-buffer
 * configuration command. It carries only the common head and the response result, and decode
 * throws MsgDecodeException for anything shorter than LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class JitterbufferCfgRsp extends ResponseMsg {

	public final static int MOC = 0x0738;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int LEGNTH = 16;

	public JitterbufferCfgRsp(MessageQueue messagequeue) {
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
	 * The head and the result are written into one array, and nothing follows them.
	 */
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];

		encodeHead(result);
		encodeRspResult(result);

		return result;
	}

	public String toString() {
		return ("JitterbufferCfgRsp:" + headToString());
	}
}
