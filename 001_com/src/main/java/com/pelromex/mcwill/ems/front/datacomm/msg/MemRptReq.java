/*
 * Requests a report for a uid and pid, with MOC 2561, action type 3 and MA 10. encode writes the
 * 14-byte head, then uid and pid as 4-byte unsigned values at offsets 14 and 18, for a 22-byte
 * message. decode reads them back from the same places, and toString prints both ids after the
 * head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class MemRptReq extends CommandMsg {

	private static final long serialVersionUID = -2509872202897116917L;
	public static final int MOC = 2561;
	public static final int MA = 10;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 22;
	/**
	 * Both ids are longs, so a full unsigned 32-bit value fits without turning negative.
	 */
	private long uid = 0;
	private long pid;

	public MemRptReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < 14) {
			throw new MsgDecodeException();
		}
		int offset = 0;
		decodeHead(msg);
		offset += 14;
		// The offset is 14 here, the head size, so uid covers bytes 14 to 17 and pid covers 18 to
		// 21.
		uid = Message.decodeUnsignedLong(msg, offset, 4);offset += 4;
		pid = Message.decodeUnsignedLong(msg, offset, 4);offset += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[22];
		int offset = 0;
		encodeHead(msg);
		offset += 14;
		Message.encodeUnsignedLong2Bytes(uid, msg, offset, 4);offset += 4;
		Message.encodeUnsignedLong2Bytes(pid, msg, offset, 4);offset += 4;
		return msg;
	}

	@Override
	public String toString() {
		return "MemRptReq:" + headToString() + ", uid=" + uid + ", pid=" + pid;
	}
	
	/**
	 * @return the uid
	 */
	public long getUid() {
		return uid;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}
}
