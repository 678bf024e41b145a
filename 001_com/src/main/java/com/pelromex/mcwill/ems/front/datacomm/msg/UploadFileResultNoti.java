/*
 * Encodes and decodes the upload-file result notification. It is a fixed 16-byte frame: the
 * 14-byte head, then a 2-byte unsigned result at offset 14, held in mResult.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Upload file Notify
 *
 */
public class UploadFileResultNoti extends CommandMsg {

	public static final int MOC=1050;
	
	public static final int MA=4;
	
	public static final int ACTIONTYPE=65280;
	
	private int mResult;
	public static final int LEGNTH=16;	
	
	public UploadFileResultNoti(MessageQueue owner) {
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Shorter input throws before the head is read; bytes past offset 16 are ignored.
		if (msg.length<LEGNTH) throw new MsgDecodeException();
		int msgptr=0;
		decodeHead(msg);
		msgptr=14;
		mResult=decodeUnsignedInt(msg,msgptr,2);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int msgptr=0;
		// The frame is always LEGNTH bytes, and the result field ends exactly at the end of the
		// frame.
		byte[] msg=new byte[LEGNTH];
		this.encodeHead(msg);
		msgptr=14;
		encodeUnsignedInt2Bytes(mResult,msg,msgptr,2);
		msgptr+=2;
		return msg;
	}
	
	@Override
	public String toString(){
		return "UploadFileResultNoti:"+headToString();
    }

	public int getResult() {
		return mResult;
	}

	public void setResult(int result) {
		this.mResult = result;
	}

}
