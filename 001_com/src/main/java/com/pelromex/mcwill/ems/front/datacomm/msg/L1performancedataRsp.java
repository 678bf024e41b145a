/*
 * Reply to the L1 performance data request: a 14-byte header and a 2-byte result code, 16 bytes in
 * total. No payload is parsed or written here.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * L1性能数据响应
 */
public class L1performancedataRsp extends ResponseMsg {
	public static final int MOC = 514;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 16;

	public L1performancedataRsp(MessageQueue queue) {
		super(queue);
		setMoc(L1performancedataRsp.MOC);
		setActionType(L1performancedataRsp.ACTIONTYPE);
		setMA(L1performancedataRsp.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Input must reach byte 16 so that the result code at offsets 14-15 can be read.
		if (data.length < L1performancedataRsp.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// The return value of the result check is ignored because no body follows.
		this.decodeRspResult(data);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[L1performancedataRsp.LEGNTH];
		this.encodeHead(out);

		this.encodeRspResult(out);

		return out;
	}

	public String toString() {
		return "L1performancedataRsp:" + headToString();
	}

}
