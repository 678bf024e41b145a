/*
 * Converts one neighbour entry of two unsigned 2-byte values to and from a byte buffer. decode
 * fills the fields from buf starting at off, and encode writes them back with the same order and
 * widths, so the two methods stay mirror images.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class NeighborBTS {
	/**
	 * 4 = 2 bytes of start frequency + 2 bytes of sequence ID, so buf must hold at least off + 4
	 * bytes for either direction.
	 */
	public static final int LENGTH = 4;
	private int mStartfreq;
	private int mBTSsequenceID; 
    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos = off;
    	// The start frequency comes first at off, and the sequence ID follows at off + 2.
    	mStartfreq=Message.decodeUnsignedInt(buf,pos,2);
    	pos+=2;
    	mBTSsequenceID=Message.decodeUnsignedInt(buf,pos,2);
    	pos+=2;
    }
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;
    	Message.encodeUnsignedInt2Bytes(mStartfreq,buf,pos,2);
    	pos+=2;
    	Message.encodeUnsignedInt2Bytes(mBTSsequenceID,buf,pos,2);
    	pos+=2;
    }
	public int getStartfreq() {
		return mStartfreq;
	}
	public void setStartfreq(int Startfreq) {
		this.mStartfreq = Startfreq;
	}
	public int getBTSsequenceID() {
		return mBTSsequenceID;
	}
	public void setBTSsequenceID(int BTSsequenceID) {
		this.mBTSsequenceID = BTSsequenceID;
	}
}
