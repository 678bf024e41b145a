/*
 * Fixed-size 16-byte response holding only the shared head and the response result. The
 * constructor stamps the MOC, MA and action type constants, so encode writes them through
 * encodeHead, and decode fills the same fields back from received bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BroadcastUTSoftwareRsp extends ResponseMsg {
	
	public static final int MOC = 1042;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;//16 + 0(depend on varPart)
	
	public BroadcastUTSoftwareRsp(MessageQueue props) {
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	/**
	 * Input shorter than 16 bytes is rejected before anything is read; longer input is accepted
	 * and the extra bytes are ignored.
	 */
	public void decode(byte[] bytes) throws MsgDecodeException {
		if (bytes.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(bytes);
		decodeRspResult(bytes);
	}

	public byte[] encode() throws MsgEncodeException {
			//may throw MsgEncodeException when invalid argument encountered
			byte[] buf = new byte[LEGNTH];
			encodeHead(buf);
			encodeRspResult(buf);
			return buf;
	}

	public String toString() {
		return "BroadcastUTSoftwareRsp:" + headToString();
	}
}
