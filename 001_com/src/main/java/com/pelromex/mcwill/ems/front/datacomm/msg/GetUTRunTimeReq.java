/*
 * Builds and parses an 18-byte command that asks for a terminal's run time. It consists of the
 * 14-byte header from CommandMsg followed by a four-byte EID at offset 14. decode and encode read
 * and write only these two parts, so the EID is the only body field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTRunTimeReq extends CommandMsg{

    public static final int MOC = 0x031B;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE = 0x03;
    public static final int LEGNTH = 18;
	
    private long mEID;
    
    public GetUTRunTimeReq(MessageQueue queue)
    {
    	super(queue);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }
    
	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// A buffer shorter than 18 bytes is rejected with MsgDecodeException before any field is
		// read.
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
		int off = 14;
		
		encodeUnsignedLong2Bytes(mEID,msgbuf, off,4);
		off +=4;

		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUTRunTimeReq:"+headToString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		this.mEID = meid;
	}
}
