/*
 * Carries the reply to the on/off request as 22 bytes: an identifier and a 16-bit result placed
 * after the header and response result, from offset 16. Decode stops after the response result
 * when decodeRspResult returns false or the action result is nonzero, leaving mEID and result as
 * they were. Encode likewise leaves the body zeroed in that case.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class OnOffRptRsp extends ResponseMsg  {

	public static final int MOC = 802;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 0;
	/**
	 * With action type 0 the key is just MOC, 802.
	 */
	public static final long KEY = (ACTIONTYPE << 16) + MOC;
	
	private long  mEID;
	private int result;
	
	public OnOffRptRsp(MessageQueue mq)
	{
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] src) throws MsgDecodeException {
		decodeHead(src);
		if(!decodeRspResult(src))
			return;
		if(getActionResult() != 0)
			return;
		int o = 16;
		mEID = decodeUnsignedLong(src, o, 4);
		o+=4;
		result = decodeUnsignedInt(src, o, 2);
		o+=2;		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// body fields are written only for a successful response
		byte[] res = new byte[22];
		encodeHead(res);
		encodeRspResult(res);
		if(getActionResult() != 0)
			return res;
		int o = 16;
		encodeUnsignedLong2Bytes(mEID, res, o, 4);
		o+=4;
		encodeUnsignedInt2Bytes(result, res, o, 2);
		o+=2;
		
		return res;
	}

	@Override
	public String toString() {
		return null;
	}

	public long getMEID() {
		return mEID;
	}

	public void setMEID(long mEID) {
		this.mEID = mEID;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
}
