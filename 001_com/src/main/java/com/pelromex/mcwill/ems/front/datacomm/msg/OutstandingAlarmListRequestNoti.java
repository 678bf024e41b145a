/*
 * Encodes and decodes a 14-byte message that is only a header, carrying MOC 0x0104, MA 0x01 and
 * action type 0xFF00. decode accepts any array of at least LEGNTH bytes and reads just the header,
 * and encode always returns exactly 14 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class OutstandingAlarmListRequestNoti extends CommandMsg {
	public static final int MOC = 0x0104;
	public static final int MA = 0x01;
	/**
	 * PerfDataFileUploadFinishNoti uses the same 0xFF00 action type, with a different MOC and MA.
	 */
	public static final int ACTIONTYPE = 0xFF00;
	public static final int LEGNTH = 0x0E;

	public OutstandingAlarmListRequestNoti(MessageQueue queue) {
		super(queue);
		this.setMoc(OutstandingAlarmListRequestNoti.MOC);
		this.setActionType(OutstandingAlarmListRequestNoti.ACTIONTYPE);
		this.setMA(OutstandingAlarmListRequestNoti.MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < OutstandingAlarmListRequestNoti.LEGNTH) 
			throw new MsgDecodeException();
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg;
		msg = new byte[OutstandingAlarmListRequestNoti.LEGNTH];
		encodeHead(msg);
		return msg;
	}

	public String toString() {
		return "OutstandingAlarmListRequestNoti:" + this.headToString();
	}
}
