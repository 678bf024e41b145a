/*
 * A bodiless 16-byte reply with MOC 0x076D, action type 0 and MA 0, set in the constructor. decode
 * needs at least 16 bytes and reads the header, then the result. encode writes both into a new
 * array of that size.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DbsBroadcastCfgRsp extends ResponseMsg {

	public final static int MOC = 0x076D;

	public final static int MA = 0;

	public final static int ACTIONTYPE = 0;

	public final static int LEGNTH = 16;

	public DbsBroadcastCfgRsp(MessageQueue messageQueue) {
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {

		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// The boolean from decodeRspResult is not used; nothing follows the result.
		decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] msg = new byte[LEGNTH];
		this.encodeHead(msg);
		encodeRspResult(msg);
		return msg;
	}

	@Override
	public String toString() {
		return "DbsBroadcastCfgRsp:" + headToString();
	}

}
