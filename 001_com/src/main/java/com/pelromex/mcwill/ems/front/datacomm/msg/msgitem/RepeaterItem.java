/*
 * Converts one unsigned 2-byte frequency value to and from a byte buffer at the given offset.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class RepeaterItem {
	
	/**
	 * Size of one encoded item. Two bytes means decoded values range from 0 to 65535.
	 */
	public static final int LENGTH = 2;
	private int mRepeaterfreq; 
	
    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos = off;
    	mRepeaterfreq=Message.decodeUnsignedInt(buf, pos, 2);
    	pos+=2;
    }
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;
    	Message.encodeUnsignedInt2Bytes(mRepeaterfreq, buf, pos,2);
    	pos+=2;
    }
	public int getRepeaterfreq() {
		return mRepeaterfreq;
	}
	public void setRepeaterfreq(int Repeaterfreq) {
		this.mRepeaterfreq = Repeaterfreq;
	}
}
