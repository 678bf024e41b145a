/*
 * Decodes a response with MOC 2564, action type 0 and MA 10, of which only a sub-content length is
 * kept. decode reads the head and result from the first 16 bytes, skips a 4-byte BTS id, and reads
 * a 2-byte length at offset 20 into MsgSubContentLen. The bytes that length covers are not copied
 * anywhere.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MemUpthManager extends ResponseMsg {
	private static final long serialVersionUID = -3526174773503461337L;
	public static final int MOC = 2564;
	public static final int MA = 10;
	public static final int ACTIONTYPE = 0;
	public static final int MSGSUPCONTENTLEN_LENGTH = 2;
	public static final int BTSID_LENGTH = 4;
	private int MsgSubContentLen;

	public MemUpthManager(MessageQueue mq) {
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
		// Skipping BTSID_LENGTH moves the offset from 16 to 20, where the length field begins.
		offset+=BTSID_LENGTH;
        // A response without bytes 20 and 21 is rejected before the length is read.
        if (msg.length < offset + MSGSUPCONTENTLEN_LENGTH) {
            throw new MsgDecodeException();
        }
        MsgSubContentLen=decodeUnsignedInt(msg, offset, MSGSUPCONTENTLEN_LENGTH);
        offset +=MSGSUPCONTENTLEN_LENGTH ;
		// The offset ends past the sub-content, for example 22 + 10 = 32 for a length of 10,
		// though nothing reads it afterward.
		offset += MsgSubContentLen;
	}

	@Override
	public String toString() {
		return "MemUpthManager:MsgSubContentLen = " + MsgSubContentLen + "";
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		return null;
	}

	public int getMsgSubContentLen() {
		return MsgSubContentLen;
	}

	public void setMsgSubContentLen(int msgSubContentLen) {
		MsgSubContentLen = msgSubContentLen;
	}

}
