/*
 * Carries the notification of a Z software download result: only a 2-byte result code follows the
 * 14-byte header, for 16 bytes in all. Unlike the UT notification it has no EID. decode and encode
 * read and write the result at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeZSoftwareResultNoti extends CommandMsg {

	public static final int MOC=1063;
	public static final int MA=4;
	public static final int ACTIONTYPE=0xff00;
	public static final int LEGNTH=16;
	
	private int mDownloadResult;
		
	public UpgradeZSoftwareResultNoti(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
	}

	@Override
	public void decode(byte[] proBuf) throws MsgDecodeException {
		// The 16-byte minimum ensures both result bytes exist before decodeHead and the read at
		// offset 14 run.
		if(proBuf.length<LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(proBuf);
		// body starts right after the 14-byte header
		int pos=14;
		
		mDownloadResult=decodeUnsignedInt(proBuf, pos, 2);
		pos+=2;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result=new byte[LEGNTH];
		encodeHead(result);
		int pos=14;
		
		// The result fills offsets 14 and 15, the last two bytes of the frame.
		encodeUnsignedInt2Bytes(mDownloadResult, result, pos, 2);
		pos+=2;
		
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeZSoftwareResultNoti:"+headToString();
        
        
        return  header;
             
    }


	public int getDownloadResult() {
		return mDownloadResult;
	}

	public void setDownloadResult(int downloadResult) {
		this.mDownloadResult = downloadResult;
	}
}
