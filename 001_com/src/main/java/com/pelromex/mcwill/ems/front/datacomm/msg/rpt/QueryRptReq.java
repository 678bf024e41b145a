/*
 * Carries a query request that holds only an identifier: 14 header bytes followed by a 4-byte
 * unsigned value, 18 bytes in all. The constructor fixes MOC, action type 3 and MA, and encode and
 * decode both handle the identifier at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QueryRptReq extends CommandMsg {

	public static final int MOC = 805;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 3;
	
	/**
	 * 3 << 16 is 196608, plus 805 gives a key of 197413.
	 */
	public final static long KEY = (ACTIONTYPE << 16) + MOC;
	
	private long mEID;
	
	public QueryRptReq(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] src) throws MsgDecodeException {
		
		// 18 is the header plus the identifier, so anything shorter is refused before the read.
		if(src.length<18)
			throw new MsgDecodeException();
		
		decodeHead(src);
		
		int o = 14;
		
		mEID = decodeUnsignedLong(src, o, 4);
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] res = new byte[18];
		encodeHead(res);
		int o = 14;
		encodeUnsignedLong2Bytes(mEID, res, o, 4);
		return res;
	}
	
	@Override
	public String toString()
	{
		return "QueryRptReq:" + headToString() + "eid=" + mEID;
	}
	
	public long getMEID() {
		return mEID;
	}

	public void setMEID(long eid) {
		mEID = eid;
	}

}
