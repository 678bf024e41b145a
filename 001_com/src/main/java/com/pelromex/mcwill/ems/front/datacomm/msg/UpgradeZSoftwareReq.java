/*
 * Carries a Z software upgrade command with a fixed 56-byte layout. After the 14-byte header come
 * a 2-byte model type, a 4-byte EID, a 4-byte uid, a 16-byte version and a 16-byte product type.
 * decode and encode step through these offsets in the same order with a running pos. A change to
 * any field width must therefore be made in both methods and in LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeZSoftwareReq extends CommandMsg {
	public static final int MOC=1060;
	public static final int MA=4;
	public static final int ACTIONTYPE=1;
	public static final int VERSION_LENGTH=16;
	public static final int PRODUCT_TYPE_LEN=16;
	/**
	 * 14 + 2 + 4 + 4 + 16 + 16 = 56.
	 */
	public static final int LEGNTH=56;
	
private int model_type;
private long mEID ;
private long uid;
private byte[] version;
private byte[] producttype;
	
	public UpgradeZSoftwareReq(MessageQueue mq) {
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
		// Unlike the UT request, the model type comes first here and takes two bytes, at offsets
		// 14–15. It is followed by the EID at 16–19 and the uid at 20–23.
		model_type=decodeUnsignedInt(proBuf, pos, 2);
        pos+=2; 
        mEID=decodeUnsignedLong(proBuf, pos, 4);
		pos+=4;
		uid=decodeUnsignedLong(proBuf, pos, 4);
		pos+=4;
        // The version occupies offsets 24–39, and each decode allocates a new array for it.
        version=new byte[VERSION_LENGTH];
        for(int i=0;i<VERSION_LENGTH;i++)
        	version[i]=proBuf[pos+i];
        pos+=VERSION_LENGTH;
        // The product type occupies offsets 40–55, the last bytes of the frame.
        producttype=new byte[PRODUCT_TYPE_LEN];
        for(int i=0;i<PRODUCT_TYPE_LEN;i++)
        	producttype[i]=proBuf[pos+i];
        pos+=PRODUCT_TYPE_LEN;
			
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// getvarlen returns 0, so the buffer is exactly 56 bytes.
		byte[] result=new byte[LEGNTH+getvarlen()];
		encodeHead(result);
		int pos=14;
		encodeUnsignedInt2Bytes(model_type,result, pos, 2);
	    pos+=2;
		encodeUnsignedLong2Bytes(mEID, result, pos, 4);
		pos+=4;
		encodeUnsignedLong2Bytes(uid, result, pos, 4);
		pos+=4;
		// version and producttype must both be set to arrays of at least 16 bytes before encoding.
		// A null or shorter array stops the encode with an exception.
		for(int i=0;i<VERSION_LENGTH;i++)
        	result[pos+i]=version[i];
        pos+=VERSION_LENGTH;
		for(int i=0;i<PRODUCT_TYPE_LEN;i++)
        	result[pos+i]=producttype[i];
        pos+=PRODUCT_TYPE_LEN;
		
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeZSoftwareReq:"+headToString();
        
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
	
	public byte[] getProducttype() {
		return producttype;
	}

	public void setProducttype(byte[] producttype) {
		this.producttype = producttype;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public byte[] getVersion() {
		return version;
	}

	public void setVersion(byte[] version) {
		this.version = version;
	}

	public int getModel_type() {
		return model_type;
	}

	public void setModel_type(int model_type) {
		this.model_type = model_type;
	}


}
