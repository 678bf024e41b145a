/*
 * Carries a single one-byte status after the 16-byte head and result, in both directions. decode
 * reads it at offset 16 when the result allows, and encode writes the head, result and status into
 * a 17-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUStatusGetRsp extends ResponseMsg {
	public static final int MOC = 1817;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	private int status;

	public RRUStatusGetRsp(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 16;
		// When decodeRspResult returns false, status keeps its previous value, 0 on a fresh
		// instance.
		if (!decodeRspResult(b))
			return;

		this.status = decodeUnsignedInt(b, pos, 1);
		pos += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int pos = 16;
		// 16 bytes of head and result plus one status byte gives 17.
		byte[] b = new byte[pos + 1];
		encodeHead(b);
		encodeRspResult(b);
		encodeUnsignedInt2Bytes(this.status, b, pos, 1);
		pos += 1;
		return b;
	}

	@Override
	public String toString() {
		return "RRUStatusGetRsp:" + this.headToString();
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
