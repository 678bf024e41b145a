/*
 * Builds and parses a command with no body that requests a neighbor list. The message is exactly
 * the 14-byte header with MOC 0xBA, and decode and encode only read or write that header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class HandOffBTSNeighborListGetReq extends CommandMsg
{
	public static final int MOC =0xBA;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x03;
    public static final int LEGNTH = 14;
    
    public HandOffBTSNeighborListGetReq(MessageQueue queue)
    {
    	super(queue);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }
    
	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// Anything shorter than the header is rejected; longer buffers are accepted and the extra
		// bytes are ignored.
		if(msgbuf.length < LEGNTH)
			throw(new MsgDecodeException());
		decodeHead(msgbuf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msgbuf = new byte[LEGNTH];
		encodeHead(msgbuf);

		return msgbuf;
	}
	
	public String toString()
	{
		return "HandOffBTSNeighborListGetReq:"+headToString();
	}


}
