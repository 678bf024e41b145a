/*
 * Carries the reply to the configuration request, holding an identifier and a 16-bit result code.
 * Decode reads the header and the response result first, and stops there when decodeRspResult
 * returns false or the action result is nonzero, so the body fields keep their earlier values.
 * Only a zero action result lets it read the body from offset 16. Encode mirrors this, returning a
 * 22-byte buffer whose body stays zero on failure.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ConfigRptRsp extends ResponseMsg {
	
	public static final int MOC = 804;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 0;
	/**
	 * Action type 0 leaves the key equal to MOC, 804.
	 */
	public static final long KEY = (ACTIONTYPE << 16) + MOC;
	
	private long  mEID;
	private int result;
	
	public ConfigRptRsp(MessageQueue mq)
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
