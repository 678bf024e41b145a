/*
 * Builds and parses the 18-byte command that asks for a terminal's hardware type. It consists of
 * the 14-byte header and a four-byte EID at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTTypeReq extends CommandMsg {
	
	public static final int MOC = 0x0311;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE = 0x03;
    public static final int LEGNTH = 18;
	
    private long mEID;
    /**
     * This field exists only in memory through getHwType and setHwType; neither decode nor encode
     * touches it.
     */
    private int mHwType;
	
    public GetUTTypeReq(MessageQueue queue)
    {
    	super(queue);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// A buffer under 18 bytes fails with MsgDecodeException before decodeHead runs.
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
		
		// Only the EID follows the header, and the 18-byte buffer leaves no room for mHwType.
		encodeUnsignedLong2Bytes(mEID,msgbuf, off, 4);
		off +=4;

		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUTTypeReq:"+headToString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		this.mEID = meid;
	}

	public int getHwType() {
		return mHwType;
	}
	public void setHwType(int hwType) {
		this.mHwType = hwType;
	}
}
