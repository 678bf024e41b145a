/*
 * Encodes and decodes the bare 16-byte reply to the common channel parameter set command. It holds
 * only the head and the response result, with MOC 86 and action type and MA 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelParamSetRsp extends ResponseMsg{

	public static final int MOC = 86;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	public CommonChannelParamSetRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if (data.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
		// The boolean from decodeRspResult is not needed here because no body follows the result.
		this.decodeRspResult(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[16];
		encodeHead(result);
		this.encodeRspResult(result);
		return result;
	}

	
	@Override
	public String toString() {
		return "CommonChannelParamSetRsp:"+this.headToString();
	}

}
