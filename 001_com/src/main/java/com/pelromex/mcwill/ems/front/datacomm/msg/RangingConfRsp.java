/*
 * Acknowledges the ranging configuration as a response with MOC 0x66, action type 0 and MA 0,
 * carrying only the header and the response result. decode() enforces the 16-byte minimum and then
 * reads both parts; encode() writes both into a fresh 16-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE测距使能参数配置应答
 *
 */
public class RangingConfRsp extends ResponseMsg
{
	public static final int MOC = 0x66;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 16;



	public RangingConfRsp(MessageQueue parentQueue)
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
		
		decodeHead(msgData);
		
		// The boolean from decodeRspResult is not needed here because no fields follow the result.
		decodeRspResult(msgData);
		
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] msgData = new byte[LEGNTH];

		encodeHead(msgData);

		encodeRspResult(msgData);
		
		return msgData;
	}

	@Override
	public String toString()
	{
		return null;
	}

}
