/*
 * Asks for the resource-management dimension order with a header-only command: MOC 0x47, action
 * type 3, MA 0. encode() fills the header of a fresh LEGNTH-byte buffer and returns it. decode()
 * rejects anything shorter than 14 bytes and then parses the header, and neither side carries a
 * payload.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 资源管理维度顺序获取请求
 *
 */
public class ResManagementPolicyGetReq extends CommandMsg
{
	public static final int MOC = 0x47;	

	public static final int MA = 0;

	public static final int ACTIONTYPE = 3;
	
	/**
	 * Same 14-byte header-only size as RangingGetReq.
	 */
	public static final int LEGNTH = 14;


	public ResManagementPolicyGetReq(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);;
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		if(msgData.length < LEGNTH)
			throw new MsgDecodeException();

		// Only the header is read; any bytes past it are ignored.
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
		return "ResManagementPolicyGetReq:" + headToString();
	}

}
