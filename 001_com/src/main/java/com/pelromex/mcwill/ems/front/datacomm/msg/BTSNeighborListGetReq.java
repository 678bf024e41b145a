/*
 * Header-only request that asks the BTS for its neighbor list. It is exactly 14 bytes with no
 * body, so encode writes only the header and decode only checks the length and reads the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS邻居列表获取请求
public class BTSNeighborListGetReq extends CommandMsg
{
	public static final int MOC = 0x0a;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x03;
	/**
	 * Header only, with no body bytes.
	 */
	public static final int LEGNTH = 14;
	

	public BTSNeighborListGetReq(MessageQueue queue)
	{
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] msg) throws MsgDecodeException 
	{
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);//head is 14 bytes
		
		return msg;
	}

	public String toString() 
	{
		return "BTSNeighborListGetReq:" + headToString();
	}

}
