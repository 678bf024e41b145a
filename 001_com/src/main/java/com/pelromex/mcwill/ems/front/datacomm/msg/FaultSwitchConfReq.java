/*
 * Builds and parses a fixed 16-byte configuration command: the 14-byte header followed by a 2-byte
 * flag at offset 14. The constructor fixes MOC 56, action type 1 and MA 0, so callers only need to
 * set the flag before encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class FaultSwitchConfReq extends CommandMsg{
	
	public static final int MOC = 56;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	private int flag;
	
	public FaultSwitchConfReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// A frame under 16 bytes would leave the flag read out of bounds, so it fails with
		// MsgDecodeException instead.
		if (buf.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		int offset = 14;
		
		flag = decodeUnsignedInt(buf, offset, 2); offset+=2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The frame size is fixed: 14 header bytes plus the 2-byte flag.
		byte[] buf = new byte[16];
		encodeHead(buf);
		int offset = 14;
		encodeUnsignedInt2Bytes(flag, buf, offset, 2);offset+=2;
		return buf;
	}
	@Override
	public String toString() {
		return "FaultSwitchConfReq:" + headToString();
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
}
