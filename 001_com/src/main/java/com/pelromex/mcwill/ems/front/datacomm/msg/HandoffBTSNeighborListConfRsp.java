/*
 * Builds and parses the reply with object class 0xB9 to the neighbour-list configuration command.
 * It is a fixed 16-byte message that holds only the common head and the response result; decode
 * rejects anything shorter and ignores bytes past the sixteenth.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class HandoffBTSNeighborListConfRsp extends ResponseMsg{

	public final static int MOC = 0xB9;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int LEGNTH = 16;

	public HandoffBTSNeighborListConfRsp(MessageQueue messagequeue) {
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
	 * The head is written before the result, and both go into the same 16-byte array.
	 */
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];

		encodeHead(result);
		encodeRspResult(result);

		return result;
	}

	public String toString() {
		return ("HandoffBTSNeighborListConfRsp:" + headToString());
	}
}
