/*
 * Carries a request with MOC 0x0317, action type 3 and MA 3 whose only body field is a UT EID,
 * held as a four-byte unsigned value right after the 14-byte head, which gives an 18-byte message.
 * decode and encode both use offset 14 for it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTIplistReq extends CommandMsg
{
	public static final int MOC = 0x0317;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x0003;
	public static final int LEGNTH = 18;

	/**
	 * Kept as a long so the full unsigned four-byte range fits without turning negative.
	 */
	private long mEID;		// UT的EID


	public GetUTIplistReq(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException
	{
		if(data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}

		decodeHead(data);
		mEID = decodeUnsignedLong(data, 14, 4);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		encodeUnsignedLong2Bytes(mEID, data, 14, 4);
		return data;
	}

	@Override
	public String toString()
	{
		return "ProbeUTReq:" + headToString();
	}

	public long getEID()
	{
		return mEID;
	}

	public void setEID(long mEID)
	{
		this.mEID = mEID;
	}
}
