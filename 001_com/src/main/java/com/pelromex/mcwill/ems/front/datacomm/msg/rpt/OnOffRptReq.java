/*
 * Carries a request holding an identifier and a 16-bit flag in a fixed 20-byte layout: 14 header
 * bytes, a 4-byte identifier and the 2-byte flag. The constructor sets MOC, action type and MA so
 * encodeHead writes the matching header; decode and encode must keep the same order and widths.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class OnOffRptReq extends CommandMsg {
	public static final int MOC = 801;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 1;
	
	public final static long KEY = (ACTIONTYPE << 16) + MOC;

	private long mEID;
	private int flag;
	
	public OnOffRptReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] src) throws MsgDecodeException {
		
		// 20 equals 14 + 4 + 2, the whole message; shorter input is rejected before the body is
		// read.
		if(src.length<20)
			throw new MsgDecodeException();
		
		decodeHead(src);
		int o = 14;
		mEID = decodeUnsignedLong(src, o, 4);
		o += 4;
		flag = decodeUnsignedInt(src, o, 2);
		o += 2;
	}
	

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] res = new byte[20];
		encodeHead(res);
		int o = 14;
		encodeUnsignedLong2Bytes(mEID, res, o, 4);
		o += 4;
		encodeUnsignedInt2Bytes(flag, res, o, 2);
		o += 2;
		return res;
	}
	
	@Override
	public String toString()
	{
		// Builds a readable line from the header text plus both body fields.
		return "OnOffRptReq:" + headToString() + "eid=" + mEID + "\t,flag=" + flag;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public long getMEID() {
		return mEID;
	}

	public void setMEID(long eid) {
		mEID = eid;
	}

}
