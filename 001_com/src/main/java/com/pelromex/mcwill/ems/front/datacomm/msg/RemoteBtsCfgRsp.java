/*
 * Acknowledges the RCPE BTS configuration with MOC 0x7bc, action type 0 and MA 0, carrying only
 * the header and a two-byte response result. decode() enforces LEGNTH and then reads both parts.
 * encode() writes both into a zero-filled LEGNTH buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE BTS配置，响应消息
 *
 */
public class RemoteBtsCfgRsp extends ResponseMsg
{
	public static final int MOC = 0x7bc;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	
	/**
	 * Two bytes past the minimum message, which leaves room for the response result.
	 */
	public static final int LEGNTH =  MsgParam.MSGMINLENGTH + 2;

	
	

	
	public RemoteBtsCfgRsp(MessageQueue parentQueue)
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
		
		// The boolean result is not needed because nothing follows it.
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
		return "RCPECfgRsp:" + headToString();
	}


}
