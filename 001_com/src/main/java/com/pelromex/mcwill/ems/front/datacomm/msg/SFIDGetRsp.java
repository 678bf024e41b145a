/*
 * Response to an SFID query that holds 256 one-byte entries after the header and the response
 * result. Each entry is kept as an int in mSFID and read from or written to bytes 16 through 271
 * in order, so the full frame is 272 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SFID查询响应
 */
public class SFIDGetRsp extends ResponseMsg {
	public static final int MOC = 47;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final long KEY = 47L;
	public static final int SFID_LENGTH = 256;
	/**
	 * 16 bytes of header and result plus 256 one-byte SFID entries gives 272.
	 */
	public static final int LEGNTH = 16+SFID_LENGTH;

	/* mSFID(256*1) */
	private int mSFID[];

	public SFIDGetRsp(MessageQueue binder) {
		super(binder);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		
		// The array is allocated once here; setSFID copies into it and decode overwrites it in
		// place, so the reference returned by getSFID stays the same object.
		mSFID = new int[SFID_LENGTH];
	}


	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<16)
			throw new MsgDecodeException();
		decodeHead(buf);
		// Result
		if(!decodeRspResult(buf))
			return;
		int offset = 16;
		for(int i=0;i<SFID_LENGTH;i++){
			// Entry i sits at byte 16+i, so entry 255 is at byte 271.
			mSFID[i] = decodeUnsignedInt(buf,offset+i,1);
		}
		offset = offset+SFID_LENGTH;
	}


	@Override
	public byte[] encode() throws MsgEncodeException {

		// getvarlen returns 0, so the buffer is exactly 272 bytes.
		byte[] buf = new byte[LEGNTH+getvarlen()];
		// Header
		encodeHead(buf);
		// Result
		encodeRspResult(buf);
		int offset = 16;
		for(int i=0;i<SFID_LENGTH;i++){
			encodeUnsignedInt2Bytes(mSFID[i],buf,offset+i,1);
		}
		offset = offset+SFID_LENGTH;

		return buf;
	}

	@Override
	public String toString() {
		return "SFIDGetRsp:"+headToString();
	}
	
	private int getvarlen() {
		return 0;
	}
	/**
	 * 获得mSFID
	 * @return
	 */
	public int[] getSFID() {
		// Returns the internal array itself, so changes made by the caller show up in later encode
		// calls.
		return mSFID;
	}
	/**
	 * 设置mSFID
	 * @param mSFID
	 */
	public void setSFID(int[] mSFID) {
		// Copies exactly 256 values, so the argument must hold at least that many or an
		// ArrayIndexOutOfBoundsException is thrown.
		for(int i=0;i<SFID_LENGTH;i++){
			this.mSFID[i]=mSFID[i];
		}
		
	}

}
