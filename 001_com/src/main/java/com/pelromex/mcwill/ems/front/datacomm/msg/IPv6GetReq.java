/*
 * Builds and parses the query with object class 0x07FA and action type 3, which asks for the IPv6
 * settings. It carries nothing but the 14-byte common head, so encode just allocates LEGNTH bytes
 * and writes the head, and decode needs at least that many bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class IPv6GetReq extends CommandMsg {

	public final static int MOC = 0x07FA;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 3;
	public final static int LEGNTH = 14;

	public IPv6GetReq(MessageQueue messagequeue) {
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
		}
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		return result;
	}

	public String toString() {
		return ("IPv6GetReq:" + headToString());
	}
}
