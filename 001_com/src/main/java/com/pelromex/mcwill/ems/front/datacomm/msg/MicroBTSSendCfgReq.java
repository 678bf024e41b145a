/*
 * Carries two one-byte values, microbts_flag and microbts_antindex, in a request with MOC 1910,
 * action type 1 and MA 0. encode builds a 16-byte message with the head in bytes 0 to 13 and the
 * two values at bytes 14 and 15. decode reads them from the same offsets after confirming the head
 * is present.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MicroBTSSendCfgReq  extends CommandMsg{
	public static final int MOC = 1910;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	private int microbts_flag;
	private int microbts_antindex;
	public MicroBTSSendCfgReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// 14 bytes is the head size that decodeHead reads.
		if(msg.length < 14){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		int offset = 14;
		microbts_flag = decodeUnsignedInt(msg, offset, 1);offset += 1;
		microbts_antindex = decodeUnsignedInt(msg, offset, 1);offset += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[14 + 1 + 1];
		encodeHead(msg);
		int offset = 14;
		// Width 1 stores each value in a single byte, with the flag first and then antindex.
		encodeUnsignedInt2Bytes(microbts_flag, msg, offset, 1);offset += 1;
		encodeUnsignedInt2Bytes(microbts_antindex, msg, offset, 1);offset += 1;
		return msg;
	}

	@Override
	public String toString() {
	    return "MicroBTSSendCfgReq:" + headToString();
	}

	public int getMicrobts_antindex() {
		return microbts_antindex;
	}

	public void setMicrobts_antindex(int microbts_antindex) {
		this.microbts_antindex = microbts_antindex;
	}

	public int getMicrobts_flag() {
		return microbts_flag;
	}

	public void setMicrobts_flag(int microbts_flag) {
		this.microbts_flag = microbts_flag;
	}

}
