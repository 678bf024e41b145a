/*
 * A request that carries no body, so the 14-byte base header is the whole frame. The constructor
 * fixes MOC 2, action type 3 and MA 0. encode returns a 14-byte array filled by encodeHead, and
 * decode only checks the length and parses the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSGeneralDataGetReq extends CommandMsg{
	public final static int	MOC = 2;
	public final static int	MA = 0;
	public final static int ACTIONTYPE = 3;
	public final static int	LEGNTH = 14;

	public BTSGeneralDataGetReq(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException 
	{
		// Any bytes past the first 14 are ignored.
		if (data.length < LEGNTH)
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
		return "BTSGeneralDataGetReq:" + headToString();
	}
}
