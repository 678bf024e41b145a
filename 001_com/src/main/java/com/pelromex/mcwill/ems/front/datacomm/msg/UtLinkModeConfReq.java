/*
 * Builds and parses the link-mode request. After the head, its payload is a 4-byte Eid at offset
 * 14 and a 2-byte link mode at offset 18. decode and encode use the same offsets, and both size
 * the frame from LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Micro track  set link mode Request
 *
 */
public class UtLinkModeConfReq extends CommandMsg {

	public static final int MOC=797;
	public static final int MA=3;
	public static final int ACTIONTYPE=1;
	public static final int LEGNTH=23;	
    private long mEid;
    private int mLinkMode;
    
	public UtLinkModeConfReq(MessageQueue owner) { 
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length<LEGNTH) throw new MsgDecodeException();
		int msgptr;
		decodeHead(msg);
		msgptr=14;
		// The Eid is read as 4 unsigned bytes into a long, so values above Integer.MAX_VALUE stay
		// positive.
		mEid=decodeUnsignedLong(msg,msgptr,4);
		msgptr+=4;
		// The link mode is read as an unsigned 2-byte value, from 0 to 65535.
		mLinkMode=decodeUnsignedInt(msg,msgptr,2);
		msgptr+=2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int msgptr=0;
		byte[] msg=new byte[LEGNTH];
		encodeHead(msg);
		msgptr=14;
		encodeUnsignedLong2Bytes(mEid,msg,msgptr,4);
		msgptr+=4;
		encodeUnsignedInt2Bytes(mLinkMode,msg,msgptr,2);
		msgptr+=2;
		return msg;
	}
	@Override
	public String toString(){
		return "UtLinkModeConfReq:"+headToString();
    }

	public long getEid() {
		return mEid;
	}

	public void setEid(long eid) {
		this.mEid = eid;
	}

	public int getLinkMode() {
		return mLinkMode;
	}

	public void setLinkMode(int linkMode) {
		this.mLinkMode = linkMode;
	}

}
