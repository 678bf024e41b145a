/*
 * Builds and parses the query with object class 0x0739 and action type 3, which asks for the
 * jitter-buffer values. Its body is just the 14-byte common head, so encode writes only the head
 * into LEGNTH bytes, and decode only checks the length and reads the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class JitterbufferGetReq extends CommandMsg {
	
	public final static int MOC = 0x0739;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 3;
	public final static int LEGNTH = 14;
	
	public JitterbufferGetReq(MessageQueue messagequeue) {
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
		return ("JitterbufferGetReq:" + headToString());
	}
}
