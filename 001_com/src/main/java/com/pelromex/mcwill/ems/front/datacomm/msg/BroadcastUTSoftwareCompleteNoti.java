/*
 * Builds and parses a notification that has only a head. The constructor sets its moc, MA and
 * action type, encode writes only the 14-byte head, and decode checks the length before reading
 * the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BroadcastUTSoftwareCompleteNoti extends CommandMsg {
	public static final int MOC = 1043;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 65280;
	public static final int LEGNTH = 14;
	
	public BroadcastUTSoftwareCompleteNoti(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Any bytes beyond the head are accepted and ignored.
		if (msg.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		return result;
	}

	@Override
	public String toString() {
		return "BroadcastUTSoftwareCompleteNoti:"+headToString();
	}
}
