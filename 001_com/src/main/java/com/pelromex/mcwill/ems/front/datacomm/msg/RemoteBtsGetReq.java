/*
 * Requests the RCPE BTS configuration with a header-only command: MOC 0x7bd, action type 3, MA 0.
 * encode() writes just the header into a LEGNTH buffer. decode() rejects anything shorter and then
 * parses the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE BTS配置获取，请求消息
 *
 */
public class RemoteBtsGetReq extends CommandMsg
{
	public static final int MOC = 0x7bd;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 3;

	
	/**
	 * No payload, so the size is just the minimum message.
	 */
	public static final int LEGNTH =  MsgParam.MSGMINLENGTH ;

	public RemoteBtsGetReq(MessageQueue parentQueue)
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
		
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] msgData = new byte[LEGNTH];

		encodeHead(msgData);

		return msgData;
	}

	@Override
	public String toString()
	{
		return "RCPEGetReq:" + headToString();
	}

	

}
