/*
 * Acknowledges the switch configuration with a 16-byte message of head and result only; encode
 * writes both, and decode reads the head and then the result, with nothing after it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUSynSwitchCfgRsp extends ResponseMsg{
public static final int MOC = 1836;
public static final int MA = 0;
public static final int ACTIONTYPE = 0;
public static final int LEGNTH = 16;

	public RRUSynSwitchCfgRsp(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		// No body follows the result, so decoding ends here on either outcome.
		if (!decodeRspResult(b))
			return;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];
		encodeHead(b);
		encodeRspResult(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRUSynSwitchCfgRsp:" + this.headToString();
	}

}
