/*
 * SHLR message with tag 5 that is header only: a fixed 16-byte frame with no payload, so encode
 * and decode touch only the common header that encodeHead and decodeHead handle.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;

public class GetBTSInfoReq extends SHLRUTMessage {

	public GetBTSInfoReq(MessageQueue dispatcher) {
		super(dispatcher);
		setLength(LENGTH);
		this.setTag(5);
	}

	public final static int LENGTH = 16;

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// Input shorter than the 16-byte header is rejected before decodeHead reads it.
		if (b.length < LENGTH)
			throw new MsgDecodeException();

		decodeHead(b);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] b = new byte[LENGTH];
		encodeHead(b);
		return b;
	}

	@Override
	public String toString() {
		return "GetBTSInfoReq"; 
	}
}
