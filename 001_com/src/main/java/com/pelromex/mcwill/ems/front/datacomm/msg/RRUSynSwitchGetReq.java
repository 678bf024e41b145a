/*
 * Encodes and decodes the 14-byte, head-only request tagged MOC 1837 with action type 3; encode
 * fills only the head, and decode needs at least LEGNTH bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUSynSwitchGetReq extends CommandMsg {
public static final int MOC = 1837;
public static final int MA = 0;
public static final int ACTIONTYPE = 3;

	
public static final int LEGNTH = 14;
	public RRUSynSwitchGetReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// Any bytes beyond the head are ignored.
		if (b.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(b);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LEGNTH];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "RRUSynSwitchGetReq:" + this.headToString();
	}
}
