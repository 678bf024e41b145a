/*
 * Maps a response with a result value and two one-byte fields to and from bytes, using the
 * inherited header and result helpers. The constructor fixes the MOC, action type and MA. decode
 * fills microbts_flag and microbts_antindex from a received array, and encode writes them back in
 * the same order into an 18-byte array, so a round trip keeps both values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MicroBTSSendGetRsp extends ResponseMsg{
	public static final int MOC = 0x0779;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x00;
	/**
	 * Smallest array decode accepts: 0x10 = 16 bytes, which is the header and result without the
	 * two trailing one-byte fields.
	 */
	public static final int LEGNTH = 0x10;
	
	private int microbts_flag;
	private int microbts_antindex;


	public MicroBTSSendGetRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MicroBTSSendGetRsp.MOC);
		this.setActionType(MicroBTSSendGetRsp.ACTIONTYPE);
		this.setMA(MicroBTSSendGetRsp.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < MicroBTSSendGetRsp.LEGNTH)
			throw new MsgDecodeException();
		decodeHead(msg);
		// When the result check returns false, decoding stops here and both fields keep their
		// earlier values, so a 16-byte reply with a failed result is accepted.
		if(!decodeRspResult(msg)) return;
		if (msg.length < 18)
			throw new MsgDecodeException();
		int pos = 16;
		this.microbts_flag = decodeUnsignedInt(msg, pos, 1);
		pos = pos + 1;
		this.microbts_antindex = decodeUnsignedInt(msg, pos, 1);
		pos = pos + 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Always 18 bytes: 16 for the header and result, plus one byte for each field at offsets
		// 16 and 17.
		byte[] msg = new byte[18];
		encodeHead(msg);
		encodeRspResult(msg);
		int pos = 16;
		encodeUnsignedInt2Bytes(microbts_flag, msg, pos, 1);
		pos = pos + 1;
		encodeUnsignedInt2Bytes(microbts_antindex, msg, pos, 1);
		pos = pos + 1;
		return msg;
	}

	public String toString() {
		return "MicroBTSSendGetRsp:" + this.headToString();
	}

	/**
	 * @return the microbts_antindex
	 */
	public int getMicrobts_antindex() {
		return microbts_antindex;
	}

	/**
	 * @param microbts_antindex the microbts_antindex to set
	 */
	public void setMicrobts_antindex(int microbts_antindex) {
		this.microbts_antindex = microbts_antindex;
	}

	/**
	 * @return the microbts_flag
	 */
	public int getMicrobts_flag() {
		return microbts_flag;
	}

	/**
	 * @param microbts_flag the microbts_flag to set
	 */
	public void setMicrobts_flag(int microbts_flag) {
		this.microbts_flag = microbts_flag;
	}
}
