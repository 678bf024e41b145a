/*
 * Carries a newer UT software upgrade command whose length varies. After the 14-byte header come a
 * 4-byte EID, a one-byte file name length, that many name bytes, and a one-byte model type. A
 * 4-byte PID follows only when the model type is 124. decode checks the buffer size in stages as
 * each length becomes known. encode sizes its buffer from fileNamelength and modelType before
 * writing the fields in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeUTSoftwareReqNew extends CommandMsg {
	public static final int MOC=1067;
	public static final int MA=4;
	public static final int ACTIONTYPE=1;
	
private long mEID ;
private int fileNamelength;
private byte[] fileName;
private int modelType;
private long PID;
	
	public UpgradeUTSoftwareReqNew(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);    
        
	}
	
	@Override
	public void decode(byte[] proBuf) throws MsgDecodeException {
		// 19 bytes cover the header, the EID and the name-length byte, which is the least needed
		// before the name length can be read.
		if(proBuf.length<19){
			throw new MsgDecodeException();
		}
		decodeHead(proBuf);
		// body starts right after the 14-byte header
		int pos=14;
		mEID=decodeUnsignedLong(proBuf, pos, 4);
		pos+=4;
        fileNamelength=decodeUnsignedInt(proBuf, pos, 1);
        pos+=1; 
        // Once the name length is known, the buffer must also hold the name and the model-type
        // byte after it.
        if(proBuf.length<pos+fileNamelength+1){
        	throw new MsgDecodeException();
        }
        fileName=new byte[fileNamelength];
        for(int i=0;i<fileNamelength;i++)
        	fileName[i]=proBuf[pos+i];
        pos+=fileNamelength;
        modelType=decodeUnsignedInt(proBuf, pos, 1);
        pos+=1; 
        // model type 124 carries an extra 4-byte PID
        if(modelType==(124&0x0ff)){
        	if(proBuf.length<pos+4){
        		throw new MsgDecodeException();
        	}
        	PID=decodeUnsignedLong(proBuf, pos, 4);
            pos+=4; 
        }
			
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The 19 + 1 covers the header, EID, name-length byte and model-type byte, and getvarlen
		// adds the name. Example: a 10-byte name with model type 124 gives 19 + 1 + 10 + 4 = 34
		// bytes. The name then sits at offsets 19–28, the model type at 29 and the PID at 30–33.
		int len=19+1+getvarlen(); 
		if(modelType==(124&0x0ff))
			len+=4;
		byte[] result=new byte[len];
		encodeHead(result);
		int pos=14;
		encodeUnsignedLong2Bytes(mEID, result, pos, 4);
		pos+=4;
		encodeUnsignedInt2Bytes(fileNamelength,result, pos, 1);
	    pos+=1;
	    // The copy is driven by fileNamelength, not fileName.length. fileName must hold at least
	    // that many bytes, so the two setters have to be kept in step.
	    for(int i=0;i<fileNamelength;i++)
        	result[pos+i]=fileName[i];
        pos+=fileNamelength;
        encodeUnsignedInt2Bytes(modelType,result, pos, 1);
	    pos+=1;
	    if(modelType==(124&0x0ff)){
        	encodeUnsignedLong2Bytes(PID, result, pos, 4);
            pos+=4; 
        }
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeUTSoftwareReq:"+headToString();
        
        return  header;
             
    }

	private int getvarlen() {
		int varlen=0;
		varlen +=fileNamelength;
		return varlen;
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		mEID = meid;
	}

	public byte[] getFileName() {
		return fileName;
	}

	public void setFileName(byte[] fileName) {
		this.fileName = fileName;
	}

	public int getFileNamelength() {
		return fileNamelength;
	}

	public void setFileNamelength(int fileNamelength) {
		this.fileNamelength = fileNamelength;
	}

	public int getModelType() {
		return modelType;
	}

	public void setModelType(int modelType) {
		this.modelType = modelType;
	}

	public long getPID() {
		return PID;
	}

	public void setPID(long pID) {
		PID = pID;
	}
	
	


}
