/*
 * Sets two one-byte values, scgindex and timeslot, in a request with MOC 1874, action type 1 and
 * MA 0. encode writes the 14-byte head, then scgindex at byte 14 and timeslot at byte 15, for a
 * 16-byte message. decode checks for those 16 bytes and reads the head and both values from the
 * same offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LocResourceConfReq extends CommandMsg{
	public static final int MOC = 1874;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	private int scgindex;
	private int timeslot;
	public LocResourceConfReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < 16){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// Values sit straight after the head, because a request carries no response result.
		int offset = 14;
		scgindex = decodeUnsignedInt(msg, offset, 1);offset += 1;
		timeslot = decodeUnsignedInt(msg, offset, 1);offset += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 14 head bytes plus two single-byte fields.
		byte[] msg = new byte[14 + 1 + 1];
		encodeHead(msg);
		int offset = 14;
		encodeUnsignedInt2Bytes(scgindex, msg, offset, 1);offset += 1;
		encodeUnsignedInt2Bytes(timeslot, msg, offset, 1);offset += 1;
		return msg;
	}

	@Override
	public String toString() {
		return null;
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
