/*
 * Carries one switch byte placed directly after the 14-byte head, with no result field, so encode
 * and decode both use offset 14 and a 15-byte message.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUSynSwitchCfgReq extends CommandMsg {
public static final int MOC = 1835;
public static final int MA = 0;
public static final int ACTIONTYPE = 1;
	private int _switch;

	public RRUSynSwitchCfgReq(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// 14 head bytes plus the switch byte; shorter input is rejected before any read.
		if (b.length < 15) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 14;
		this._switch=decodeUnsignedInt(b, pos, 1);
		pos+=1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int pos = 14;
		byte[] b = new byte[pos+1];
		encodeHead(b);
		// Only one byte is written, and decode reads it back as 0–255, so only values in that
		// range come back unchanged.
		encodeUnsignedInt2Bytes(this._switch, b, pos, 1);
		pos+=1;
		return b;
	}

	@Override
	public String toString() {
		return "RRUSynSwitchCfgReq:" + this.headToString();
	}

	public int getSwitch() {
		return _switch;
	}

	public void setSwitch(int _switch) {
		this._switch = _switch;
	}

}
