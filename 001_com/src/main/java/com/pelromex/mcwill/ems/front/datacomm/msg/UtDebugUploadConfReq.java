/*
 * Builds and parses a fixed 24-byte request. After the 14-byte head come a 4-byte Eid at offset
 * 14, a 2-byte switch flag at offset 18 and a 4-byte time length at offset 20. decode and encode
 * walk the same offsets in the same order, so any new field must be added to both methods and to
 * LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Micro track cache sample switch Request
 *
 */
public class UtDebugUploadConfReq extends CommandMsg {
	public static final int MOC=793;
	public static final int MA=3;
	public static final int ACTIONTYPE=1;
	
	private long mEid;
	private int mSwitchFlag;
	private long mTimeLength;
	
	public static final int LEGNTH=24;
    
	public UtDebugUploadConfReq(MessageQueue owner) { 
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Bytes past offset 24 are ignored.
		if (msg.length<LEGNTH) throw new MsgDecodeException();
		int msgptr;
		decodeHead(msg);
		msgptr=14;
		// Unsigned 4-byte values are kept in a long because they can exceed Integer.MAX_VALUE.
		mEid=decodeUnsignedLong(msg,msgptr,4);
		msgptr+=4;
		mSwitchFlag=decodeUnsignedInt(msg,msgptr,2);
		msgptr+=2;
		mTimeLength=decodeUnsignedLong(msg,msgptr,4);
		msgptr+=4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int msgptr=0;
		// The buffer is allocated once, and the three fields fill offsets 14 to 23 exactly.
		byte[] msg=new byte[LEGNTH];
		encodeHead(msg);
		msgptr=14;
		encodeUnsignedLong2Bytes(mEid,msg,msgptr,4);
		msgptr+=4;
		encodeUnsignedInt2Bytes(mSwitchFlag,msg,msgptr,2);
		msgptr+=2;
		encodeUnsignedLong2Bytes(mTimeLength,msg,msgptr,4);
		msgptr+=4;
		return msg;
	}
	@Override
	public String toString(){
		return "UtDebugUploadConfReq:"+headToString();
    }

	public long getEid() {
		return mEid;
	}

	public void setEid(long eid) {
		this.mEid = eid;
	}

	public int getSwitchFlag() {
		return mSwitchFlag;
	}

	public void setSwitchFlag(int switchFlag) {
		this.mSwitchFlag = switchFlag;
	}

	public long getTimeLength() {
		return mTimeLength;
	}

	public void setTimeLength(long timeLength) {
		this.mTimeLength = timeLength;
	}

}
