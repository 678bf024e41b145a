/*
 * Models the serial-number query as a head-only command: the constructor sets its fixed MOC,
 * action type and MA, and encode and decode handle exactly the 14 head bytes with no payload.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSSerialNoReq extends CommandMsg {

	public final static int MOC = 1808;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 3;

	public final static int LEGNTH = 14;

	/**
	 * constructor
	 * 
	 */
	public BTSSerialNoReq(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		// Buffers longer than 14 bytes are accepted, and anything past the head is ignored.
		if (byData.length < LEGNTH)
			throw new MsgDecodeException();
		this.decodeHead(byData);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] byData = new byte[LEGNTH];
		this.encodeHead(byData);
		return byData;
	}

	public String toString() {
		return "BTSSerialNoReq:" + this.headToString();
	}
}
