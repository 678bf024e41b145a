/*
 * Asks for the current ranging-enable parameters with a header-only command: MOC 0x67, action type
 * 3 and MA 0, which KEY packs as 0x30067. encode() allocates LEGNTH bytes and fills only the
 * header. decode() enforces that same minimum and then parses the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE测距使能参数获取请求
 *
 */
public class RangingGetReq extends CommandMsg
{
	public static final int MOC = 0x67;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 3;

	// action type in the high bits, MOC in the low bits
	public static final long KEY = ACTIONTYPE << 16 | MA << 8 | MOC;

	/**
	 * The whole message is the header; nothing is written after encodeHead, and decode reads
	 * nothing past it.
	 */
	public static final int LEGNTH = 14;



	public RangingGetReq(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		if(msgData.length < LEGNTH)
			throw new MsgDecodeException();
		
		int index = Msg.MOC_2BYTE_OFFSET;

		decodeHead(msgData);

	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] msgData = new byte[LEGNTH];

		encodeHead(msgData);
		int index = Msg.MOC_2BYTE_OFFSET;

		return msgData;
	}

	@Override
	public String toString()
	{
		return null;
	}

}
