/*
 * Encodes and decodes a 24-byte command message made of the parent's 14-byte header, a one-byte
 * class, a reserved byte and four two-byte bandwidth values. The constructor sets the header's
 * type fields, and encode and decode walk the same offsets in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UTServiceDescriptorConfReq extends CommandMsg{
	public static final int MOC = 12;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x01;
    /**
     * 1 << 16 | 12 gives 65548.
     */
    public static final long KEY = ACTIONTYPE << 16 | MOC;
    
    public static final int ITEM_LEN = 256;
    
    /**
     * 14 header + 1 class + 1 reserved + 4 × 2 bandwidth bytes = 24; decode also uses it as the
     * minimum accepted length.
     */
    public static final int LEGNTH = 24;
    
    private int mClass;
    private int mULMaxBandwidth;
    private int mULMinBandwidth;
    private int mDLMaxBandwidth;
    private int mDLMinBandwidth;
    
    public UTServiceDescriptorConfReq(MessageQueue recvMQ) {
    	
    	super(recvMQ);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }

    @Override
    public void decode(byte[] value) throws MsgDecodeException{
    	if(value.length < LEGNTH) 
    		throw new MsgDecodeException();
    	
    	decodeHead(value);
    	
    	int i = 14;
    	mClass = decodeUnsignedInt(value,i,1);i+=1;
    	// Byte 15 is reserved and ignored here; encode writes it as zero.
    	i+=1;
    	mULMaxBandwidth = decodeUnsignedInt(value,i,2);i+=2;
    	mULMinBandwidth = decodeUnsignedInt(value,i,2);i+=2;
    	mDLMaxBandwidth = decodeUnsignedInt(value,i,2);i+=2;
    	mDLMinBandwidth = decodeUnsignedInt(value,i,2);i+=2;
    }
    
    @Override
    public byte[] encode() throws MsgEncodeException{
    	// A fresh array leaves no byte unset, and every field lands inside its 24 bytes: the last
    	// bandwidth goes at 22–23.
    	byte[] raw = new byte[LEGNTH];
    	encodeHead(raw);
    	
    	int i = 14;
    	encodeUnsignedInt2Bytes(mClass,raw,i,1);i+=1;
    	encodeUnsignedInt2Bytes(0x00,raw,i,1);i+=1;
    	encodeUnsignedInt2Bytes(mULMaxBandwidth,raw,i,2);i+=2;
    	encodeUnsignedInt2Bytes(mULMinBandwidth,raw,i,2);i+=2;
    	encodeUnsignedInt2Bytes(mDLMaxBandwidth,raw,i,2);i+=2;
    	encodeUnsignedInt2Bytes(mDLMinBandwidth,raw,i,2);i+=2;
    	
    	return raw;
    }
	
	@Override
	public String toString() {

		return "UTServiceDescriptorConfReq:" + headToString();
	}
	/**
	 * Accessor pair for mClass, the value at byte 14.
	 */
	public int getTClass() {
		return mClass;
	}

	public void setTClass(int mTClass) {
		this.mClass = mTClass;
	}

	public int getULMaxBandwidth() {
		return mULMaxBandwidth;
	}

	public void setULMaxBandwidth(int mULMaxBandwidth) {
		this.mULMaxBandwidth = mULMaxBandwidth;
	}

	public int getULMinBandwidth() {
		return mULMinBandwidth;
	}

	public void setULMinBandwidth(int mULMinBandwidth) {
		this.mULMinBandwidth = mULMinBandwidth;
	}

	public int getDLMaxBandwidth() {
		return mDLMaxBandwidth;
	}

	public void setDLMaxBandwidth(int mDLMaxBandwidth) {
		this.mDLMaxBandwidth = mDLMaxBandwidth;
	}

	public int getDLMinBandwidth() {
		return mDLMinBandwidth;
	}

	public void setDLMinBandwidth(int mDLMinBandwidth) {
		this.mDLMinBandwidth = mDLMinBandwidth;
	}
}
