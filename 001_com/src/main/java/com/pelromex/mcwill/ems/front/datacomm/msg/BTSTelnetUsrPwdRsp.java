/*
 * Represents the Telnet credential response, which has no parameters: the constructor fixes MOC,
 * action type and MA, encode writes the head and then the response result into a new 16-byte
 * array, and decode reads the same two parts back in that order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSTelnetUsrPwdRsp extends ResponseMsg {

	public final static int MOC = 1797;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;

	public final static int LEGNTH = 16;

	/**
	 * constructor
	 * 
	 */
	public BTSTelnetUsrPwdRsp(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		// Input shorter than the 16 bytes of head plus result is rejected before any field is
		// read.
		if (byData.length < LEGNTH)
			throw new MsgDecodeException();
		this.decodeHead(byData);
		this.decodeRspResult(byData);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] byData = new byte[LEGNTH];
		this.encodeHead(byData);
		this.encodeRspResult(byData);
		return byData;
	}

	public String toString() {
		return "BTSTelnetUsrPwdRsp:" + this.headToString();
	}
}
