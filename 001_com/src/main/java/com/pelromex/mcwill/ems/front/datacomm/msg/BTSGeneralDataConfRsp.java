/*
 * A response frame with no body: 16 bytes that hold only the base header and the response result.
 * decode checks the length, then reads the header and result through the base class. encode writes
 * the same two parts into a new 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSGeneralDataConfRsp extends ResponseMsg {
	public final static int	MOC = 1;
	public final static int	MA = 0;
	public final static int ACTIONTYPE = 0;
	public final static int	LEGNTH = 16;

	public BTSGeneralDataConfRsp(MessageQueue queue)
	{
		super(queue);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException 
	{
		if (data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(data);
		// The boolean from decodeRspResult is not used here, since no body follows the result.
		decodeRspResult(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		byte[] data = new byte[LEGNTH];
		
		encodeHead(data);
		encodeRspResult(data);

		return data;
	}

	@Override
	public String toString() 
	{
		return "BTSGeneralDataConfRsp:" + headToString();
	}
}
