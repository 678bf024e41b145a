/*
 * Builds and parses the 18-byte command that requests a terminal's link mode. It consists of the
 * 14-byte command header followed by a four-byte EID at offset 14, with no other body.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUtLinkModeReq extends CommandMsg {
	
	public static final int MOC = 0x031F;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE = 0x03;
    public static final int LEGNTH = 18;
	
    private long mEID;
	
    public GetUtLinkModeReq(MessageQueue queue)
    {
    	super(queue);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// A buffer below 18 bytes throws MsgDecodeException before the header is read.
		if(msgbuf.length < LEGNTH)
			throw(new MsgDecodeException());
		decodeHead(msgbuf);
		int off = 14;
		
		mEID = decodeUnsignedLong(msgbuf, off, 4);
		off += 4;	
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msgbuf = new byte[LEGNTH];
		encodeHead(msgbuf);
		// Command bodies begin at offset 14, right after the header, while the response bodies in
		// this package begin at 16.
		int off = 14;
		
		encodeUnsignedLong2Bytes(mEID,msgbuf, off, 4);
		off +=4;

		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUtLinkModeReq:"+headToString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		this.mEID = meid;
	}

}
