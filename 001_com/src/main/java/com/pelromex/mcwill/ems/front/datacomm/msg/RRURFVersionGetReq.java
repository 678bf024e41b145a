/*
 * Builds the header-only request for RRU RF version information; the 14-byte frame is just the
 * inherited header, and decode reads nothing after it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRU 射频版本信息  rfversion_get__req
 * 
 * 
 */
public class RRURFVersionGetReq extends CommandMsg
{
	public static final int MOC = 0x076a;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x3;
	public static final int LEGNTH = 14;

	/**
	 * Fixes MOC 0x076a, MA 0 and action type 3 on each new instance.
	 */
	public RRURFVersionGetReq(MessageQueue mq)
	{
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] bytes) throws MsgDecodeException
	{
		// Input shorter than the 14 header bytes is rejected; anything beyond them is ignored.
		if (bytes.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		this.decodeHead(bytes);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes = new byte[LEGNTH];
		this.encodeHead(bytes);
		return bytes;
	}

	@Override
	public String toString()
	{
		return "RRURFVersionGetReq:" + this.headToString();
	}
}
