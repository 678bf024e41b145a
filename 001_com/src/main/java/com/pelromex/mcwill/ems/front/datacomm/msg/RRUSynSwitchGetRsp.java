/*
 * Carries the switch value as one byte at offset 16, after the head and result. encode writes a
 * 17-byte buffer, and decode reads the byte only when decodeRspResult returns true.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUSynSwitchGetRsp extends ResponseMsg {
	public static final int MOC = 1838;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	private int _switch;

	public RRUSynSwitchGetRsp(MessageQueue um) {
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
		if (!decodeRspResult(b))
			return;
		// The result is checked before the offset is set, so a failed result leaves _switch at its
		// previous value.
		int pos = 16;
		this._switch = decodeUnsignedInt(b, pos, 1);
		pos += 1;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int pos = 16;
		byte[] b = new byte[pos + 1];
		encodeHead(b);
		encodeRspResult(b);
		// decode reads this single byte back as 0–255, so larger values do not come back
		// unchanged.
		encodeUnsignedInt2Bytes(this._switch, b, pos, 1);
		pos += 1;
		return b;
	}

	@Override
	public String toString() {
		return "RRUSynSwitchGetRsp:" + this.headToString();
	}

	public int getSwitch() {
		return _switch;
	}

	public void setSwitch(int _switch) {
		this._switch = _switch;
	}

}
