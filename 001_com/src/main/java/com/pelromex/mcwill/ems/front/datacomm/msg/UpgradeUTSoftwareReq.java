/*
 * Carries a UT software upgrade command with a fixed 36-byte layout: the 14-byte header, a 4-byte
 * EID, one byte each for model type and software type, then a 16-byte version field. decode and
 * encode walk the same offsets with a running pos. Changing one field's width therefore means
 * changing both methods and LEGNTH together.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeUTSoftwareReq extends CommandMsg {
	public static final int MOC=1034;
	public static final int MA=4;
	public static final int ACTIONTYPE=1;
	public static final int VERSION_LENGTH=16;
	/**
	 * 14 + 4 + 1 + 1 + 16 = 36, the whole frame, so decode needs at least this many bytes.
	 */
	public static final int LEGNTH=36;
	
private long mEID ;
private int mModelType;
private int mSoftwareType;
private byte[] mVersion;
	
	public UpgradeUTSoftwareReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);   
	}
	
	@Override
	public void decode(byte[] proBuf) throws MsgDecodeException {
		if(proBuf.length<LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(proBuf);
		// body starts right after the 14-byte header
		int pos=14;
		// The EID occupies offsets 14–17, model type 18, software type 19, and the version 20–35.
		mEID=decodeUnsignedLong(proBuf, pos, 4);
		pos+=4;
        mModelType=decodeUnsignedInt(proBuf, pos, 1);
        pos+=1; 
        mSoftwareType=decodeUnsignedInt(proBuf, pos, 1);
        pos+=1; 
        // Each decode makes a fresh 16-byte array, so an array handed out earlier by getVersion is
        // not overwritten.
        mVersion=new byte[VERSION_LENGTH];
        for(int i=0;i<VERSION_LENGTH;i++)
        	mVersion[i]=proBuf[pos+i];
        pos+=VERSION_LENGTH;
			
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// getvarlen returns 0 here, so the buffer is exactly 36 bytes.
		byte[] result=new byte[LEGNTH+getvarlen()];
		encodeHead(result);
		int pos=14;
		encodeUnsignedLong2Bytes(mEID, result, pos, 4);
		pos+=4;
		encodeUnsignedInt2Bytes(mModelType, result, pos, 1);
		pos+=1;
		encodeUnsignedInt2Bytes(mSoftwareType, result, pos, 1);
		pos+=1;
		// mVersion must be set to an array of at least 16 bytes before encoding. A null or shorter
		// array makes this copy throw, and any bytes past 16 are ignored.
		for(int i=0;i<VERSION_LENGTH;i++)
        	result[pos+i]=mVersion[i];
        pos+=VERSION_LENGTH;
		
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeUTSoftwareReq:"+headToString();
        
        return  header;
             
    }

	private int getvarlen() {
		int varlen=0;
		
		return varlen;
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		mEID = meid;
	}
	
	public int getModelType() {
		return mModelType;
	}

	public void setModelType(int mModelType) {
		this.mModelType = mModelType;
	}

	public int getSoftwareType() {
		return mSoftwareType;
	}

	public void setSoftwareType(int softwareType) {
		this.mSoftwareType = softwareType;
	}


	public byte[] getVersion() {
		return mVersion;
	}

	/**
	 * The caller's array is kept by reference, so later changes to it show up in the next encode.
	 */
	public void setVersion(byte[] version) {
		this.mVersion = version;
	}


}
