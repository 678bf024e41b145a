/*
 * Fixed 16-byte reply made of the 14-byte header and the 2-byte result code. decodeRspResult and
 * encodeRspResult from ResponseMsg handle that code, and there are no other body fields. decode
 * rejects shorter input before it touches the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS IP response
public class BTSIPRsp extends ResponseMsg
{
	public static final int MOC = 0xc3;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x00;
	/**
	 * 14 header bytes plus the 2-byte result field.
	 */
	public static final int LEGNTH = 14+2;
	

	public BTSIPRsp(MessageQueue queue)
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
		
        //response result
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
		// Only the header is printed, because the result code is the whole body.
		return "BTSIPRsp:" + headToString();
	}

}
