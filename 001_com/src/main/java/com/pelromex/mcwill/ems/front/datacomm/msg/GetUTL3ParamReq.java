/*
 * Request with MOC 0x0315, action type 3 and MA 3 that names one UT by EID. The message is the
 * 14-byte head followed by the EID as a four-byte unsigned value, 18 bytes in all. decode rejects
 * shorter input before reading anything.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTL3ParamReq extends CommandMsg
{
	public static final int MOC = 0x0315;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x0003;
	public static final int LEGNTH = 18;

	private long mEID;		// UT的EID


	public GetUTL3ParamReq(MessageQueue queue)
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
		// No result is read here, so the EID sits right after the 14-byte head rather than at 16
		// as in the responses.
		int point = 14;
		mEID = decodeUnsignedLong(data, point, 4);
		point += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		int point = 14;
		encodeUnsignedLong2Bytes(mEID, data, point, 4);
		point += 4;
		return data;
	}

	@Override
	public String toString()
	{
		return "GetUTL3ParamReq:" + headToString();
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long mEID) {
		this.mEID = mEID;
	}

}
