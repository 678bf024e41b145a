/*
 * Decodes a variable-length response with MOC 2562, action type 0 and MA 10. The 16-byte head and
 * result come first. A 2-byte length at offset 16 then gives how many following bytes to copy into
 * MemInfo. The length is checked before each read, so a short or inconsistent message raises
 * MsgDecodeException instead of an array index error.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MemRptRsp extends ResponseMsg {
	private static final long serialVersionUID = -3703741372477856810L;
	public static final int MOC = 2562;
	public static final int MA = 10;
	public static final int ACTIONTYPE = 0;
	private int MemInfoLength;
	private byte[] MemInfo;

	public MemRptRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}
		// 解头
		decodeHead(msg);
		// 解响应码

		decodeRspResult(msg);

		int offset = 16;
		// Two more bytes must be present to hold the length field itself.
		if (msg.length < offset + 2) {
			throw new MsgDecodeException();
		}
		MemInfoLength = decodeUnsignedInt(msg, offset, 2);
		offset += 2 ;
		// The declared length may not run past the end: a 30-byte message leaves 12 bytes after
		// offset 18, so a MemInfoLength of 13 is rejected.
		if (MemInfoLength < 0 || MemInfoLength > msg.length - offset) {
			throw new MsgDecodeException();
		}
		MemInfo=new byte[MemInfoLength];
		System.arraycopy(msg, offset, MemInfo, 0, MemInfoLength);
		offset += MemInfoLength;
	}

	@Override
	public String toString() {
		return "MemRptRsp:MemInfoLength = " + MemInfoLength + "";
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		return null;
	}

	public int getMemInfoLength() {
		return MemInfoLength;
	}

	public void setMemInfoLength(int memInfoLength) {
		MemInfoLength = memInfoLength;
	}

	public byte[] getMemInfo() {
		return MemInfo;
	}

	public void setMemInfo(byte[] memInfo) {
		MemInfo = memInfo;
	}

}
