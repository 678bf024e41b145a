/*
 * Converts one unsigned byte to and from a byte buffer at the given offset, with getter and setter
 * for the held value.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class ToSConfItem {
	/**
	 * Size of one encoded item. A single byte means decoded values range from 0 to 255.
	 */
	public static final int LENGTH = 1;
	private int mServiceFlowMapping;	

    public void decode(byte[] buf, int off) throws MsgDecodeException{
    	int pos = off;
    	mServiceFlowMapping=Message.decodeUnsignedInt(buf, pos, 1);
    	pos+=1;
    }
    
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;
    	Message.encodeUnsignedInt2Bytes(mServiceFlowMapping, buf, pos, 1);
    	pos+=1;
    }

	public int getServiceFlowMapping() {
		return mServiceFlowMapping;
	}

	public void setServiceFlowMapping(int ServiceFlowMapping) {
		this.mServiceFlowMapping = ServiceFlowMapping;
	}
}
