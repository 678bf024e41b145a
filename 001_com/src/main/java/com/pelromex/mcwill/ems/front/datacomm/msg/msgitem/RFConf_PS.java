/*
 * Converts a pair of unsigned 2-byte values, X then Y, to and from a byte buffer at a given
 * offset. decode and encode use the same order and widths, and the getters and setters carry the
 * values between them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class RFConf_PS {
	/**
	 * 4 = 2 bytes for X + 2 bytes for Y, so buf must have room through off + 3.
	 */
	public static final int LENGTH = 4;
	
	private int mPS_Norm_X;
	private int mPS_Norm_Y; 

    public void decode(byte[] buf, int off) throws MsgDecodeException{
    	int pos = off;
    	mPS_Norm_X=Message.decodeUnsignedInt(buf,pos,2);
    	pos+=2;
    	// Y is read from off + 2, directly after X.
    	mPS_Norm_Y=Message.decodeUnsignedInt(buf,pos,2);
    	pos+=2;
    }
    
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;    	
    	Message.encodeUnsignedInt2Bytes(mPS_Norm_X, buf, pos, 2);
    	pos+=2; 
    	Message.encodeUnsignedInt2Bytes(mPS_Norm_Y, buf, pos, 2);
    	pos+=2;    	
    }

	public int getPS_Norm_X() {
		return mPS_Norm_X;
	}

	public void setPS_Norm_X(int PS_Norm_X) {
		this.mPS_Norm_X = PS_Norm_X;
	}

	public int getPS_Norm_Y() {
		return mPS_Norm_Y;
	}

	public void setPS_Norm_Y(int PS_Norm_Y) {
		this.mPS_Norm_Y = PS_Norm_Y;
	}    

}
