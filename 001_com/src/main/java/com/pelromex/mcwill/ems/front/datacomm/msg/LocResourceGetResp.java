/*
 * Returns scgindex and timeslot for MOC 1877. encode writes the head and response result into
 * bytes 0 to 15 and the two values as single bytes at 16 and 17, giving an 18-byte message. decode
 * reads the head and result, and reads the values only when decodeRspResult returns true.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LocResourceGetResp extends ResponseMsg{
	public static final int MOC = 1877;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	private int scgindex;
	private int timeslot;
	public LocResourceGetResp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[16 + 1 + 1];
		encodeHead(msg);
		encodeRspResult(msg);
		int offset = 16;
		encodeUnsignedInt2Bytes(scgindex, msg, offset, 1);offset += 1;
		encodeUnsignedInt2Bytes(timeslot, msg, offset, 1);offset += 1;
		return msg;
	}

	@Override
	public String toString() {
		return null;
	}
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < 16 ){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// On a false result decode stops here, so scgindex and timeslot keep their previous
		// contents, which is zero on a fresh object.
		if(decodeRspResult(msg) == false){
			return;
		}
		// Same offsets as encode: scgindex at byte 16 and timeslot at byte 17.
		int offset = 16;
		scgindex = decodeUnsignedInt(msg, offset, 1);offset += 1;
		timeslot = decodeUnsignedInt(msg, offset, 1);offset += 1;
	}
	public int getScgindex() {
		return scgindex;
	}
	public void setScgindex(int scgindex) {
		this.scgindex = scgindex;
	}
	public int getTimeslot() {
		return timeslot;
	}
	public void setTimeslot(int timeslot) {
		this.timeslot = timeslot;
	}
}
