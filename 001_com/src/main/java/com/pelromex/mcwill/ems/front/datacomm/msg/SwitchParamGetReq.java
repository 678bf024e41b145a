/*
 * Builds and parses the handover parameter get request, a bare 14-byte head with no body. The
 * constructor fixes MOC 95, action type 3 and MA 0 so that the head identifies it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Get Hand Over(切换) Parameter . Request
 *
 */
public class SwitchParamGetReq extends CommandMsg
{
	public static final int MOC = 95;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	/**
	 * KEY = (3 << 16) | 95 = 196608 + 95 = 196703.
	 */
	public static final long KEY = ((long) ACTIONTYPE << 16) | MOC;
	public static final int LEGNTH = 14;

	public SwitchParamGetReq(MessageQueue msgQueue)
	{
		super(msgQueue);
		this.setMoc(SwitchParamGetReq.MOC);
		this.setActionType(SwitchParamGetReq.ACTIONTYPE);
		this.setMA(SwitchParamGetReq.MA);
	}

	// -------------------------------------------------------------------------
	// methods of Message
	@Override
	public void decode(byte[] buff) throws MsgDecodeException
	{
		// Only the head is read, so 14 bytes suffice and any extra bytes are ignored.
		if (buff.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buff);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] buff = new byte[LEGNTH];
		encodeHead(buff);
		return buff;
	}

	@Override
	public String toString()
	{
		return null;
	}
}
