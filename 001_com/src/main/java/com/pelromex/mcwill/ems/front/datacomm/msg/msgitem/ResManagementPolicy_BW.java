/*
 * Converts a single unsigned byte to and from a byte buffer at the given offset, with getter and
 * setter for the held value.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class ResManagementPolicy_BW {
	/**
	 * A single unsigned byte, so decoded values fall in 0–255. Callers must leave room for just
	 * off + 1 bytes.
	 */
	public static final int LENGTH = 1;
	private int mBWdistributionofclassi;

    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos = off;
    	mBWdistributionofclassi=Message.decodeUnsignedInt(buf,pos,1);
    	pos+=1;
    	
    }
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;    	
    	Message.encodeUnsignedInt2Bytes(mBWdistributionofclassi, buf, pos, 1);
    	pos+=1; 
    }
	public int getBWdistributionofclassi() {
		return mBWdistributionofclassi;
	}
	public void setBWdistributionofclassi(int BWdistributionofclassi) {
		this.mBWdistributionofclassi = BWdistributionofclassi;
	}
}
