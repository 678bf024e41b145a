/*
 * Holds one open/not-open flag that decode reads from, and encode writes to, a single byte at the
 * given offset. The value is kept as read, so any byte from 0 to 255 round-trips, not only
 * FLAG_OPEN or FLAG_NOT_OPEN.
 */
package com.pelromex.mcwill.ems.be.shlr.msg.type;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * 短信配置信息表格信息
 *
 */
public class Smtype {

	public static final int LENGTH = 2;
	
	/**
	 * 是否已打开标志
	 */
	public static final int FLAG_OPEN = 0;
	public static final int FLAG_NOT_OPEN = 1;
	
	private int Flag;

	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int p = offset;

		Flag = Message.decodeUnsignedInt(src, p, 1);		
		p += 1;
	}

	public void encode(byte[] dest, int offset) throws MsgEncodeException {
		int p = offset;

		Message.encodeUnsignedInt2Bytes(Flag, dest, p, 1);		
		p += 1;
	}

	public int getFlag() {
		return Flag;
	}

	public void setFlag(int flag) {
		Flag = flag;
	}
}
