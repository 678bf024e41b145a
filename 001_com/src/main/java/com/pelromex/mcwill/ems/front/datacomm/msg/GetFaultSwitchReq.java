/*
 * Encodes and decodes a request with MOC 0x003A, action type 3 and MA 0 that carries only the
 * shared head, so both directions use a fixed 14-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetFaultSwitchReq extends CommandMsg
{
	public static final int MOC = 0x003A;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x0003;
	public static final int LEGNTH = 14;

	public GetFaultSwitchReq(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException
	{
		// Shorter input is rejected before decodeHead reads it; anything of 14 bytes or more is
		// accepted and the extra bytes are ignored.
		if(data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		return data;
	}

	@Override
	public String toString()
	{
		return "GetFaultSwitchReq:" + headToString();
	}
}
