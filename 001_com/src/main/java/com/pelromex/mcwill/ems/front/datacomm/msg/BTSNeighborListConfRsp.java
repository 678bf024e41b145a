/*
 * Fixed 16-byte reply to the neighbor-list setting request: the 14-byte header plus the 2-byte
 * result code that ResponseMsg reads and writes. It has no body fields, so toString shows only the
 * header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS邻居列表设置回应
public class BTSNeighborListConfRsp extends ResponseMsg
{
	public static final int MOC = 0x08;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x00;
	/**
	 * 14 header bytes plus the 2-byte result field.
	 */
	public static final int LEGNTH = 14+2;
	

	public BTSNeighborListConfRsp(MessageQueue queue)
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
		decodeRspResult(msg);
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);//head is 14 bytes
        //response result
		encodeRspResult(msg);
		
		return msg;
	}

	public String toString() 
	{
		return "BTSNeighborListConfRsp:" + headToString();
	}

}
