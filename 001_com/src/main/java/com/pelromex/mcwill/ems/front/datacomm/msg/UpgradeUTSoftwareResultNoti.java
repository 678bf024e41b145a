/*
 * Carries the notification of a UT software download result: the 14-byte header, a 4-byte EID and
 * a 2-byte result code, 20 bytes in all. Its action type is 0xff00 rather than the 0 or 1 used by
 * the requests and responses here. decode and encode read and write the two body fields at the
 * same offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeUTSoftwareResultNoti extends CommandMsg {

	public static final int MOC=1038;
	public static final int MA=4;
	public static final int ACTIONTYPE=0xff00;
	public static final int LEGNTH=20;
	
	private long mEID;
	private int mDownloadResult;
		
	public UpgradeUTSoftwareResultNoti(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
	}

	@Override
	public void decode(byte[] proBuf) throws MsgDecodeException {
		// The 20-byte minimum guarantees both body fields are present before any read.
		if(proBuf.length<LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(proBuf);
		// body starts right after the 14-byte header
		int pos=14;
		mEID=decodeUnsignedLong(proBuf, pos, 4);
		pos+=4;
		mDownloadResult=decodeUnsignedInt(proBuf, pos, 2);
		pos+=2;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result=new byte[LEGNTH];
		encodeHead(result);
		int pos=14;
		encodeUnsignedLong2Bytes(mEID, result, pos, 4);
		pos+=4;
		// The result takes offsets 18 and 19, the last two bytes of the 20-byte frame.
		encodeUnsignedInt2Bytes(mDownloadResult, result, pos, 2);
		pos+=2;
		
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeUTSoftwareResultNoti:"+headToString();
        
        
        return  header;
             
    }


	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		mEID = meid;
	}

	public int getDownloadResult() {
		return mDownloadResult;
	}

	public void setDownloadResult(int downloadResult) {
		this.mDownloadResult = downloadResult;
	}
	
}
