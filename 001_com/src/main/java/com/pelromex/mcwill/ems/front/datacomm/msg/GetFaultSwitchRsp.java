/*
 * Carries a single two-byte unsigned flag in a response with MOC 0x003B, action type 0 and MA 0.
 * decode reads the head, then reads the flag at offset 16 only when decodeRspResult returns true;
 * encode writes head, result and flag into an 18-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetFaultSwitchRsp extends ResponseMsg
{
	public static final int MOC = 0x003B;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x0000;

	private int flag;

	public GetFaultSwitchRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException
	{
		if(data.length < 16)
		{
			throw new MsgDecodeException();
		}

		decodeHead(data);
		// A false result leaves flag at its previous value instead of reading it.
		if (!decodeRspResult(data)) 
		{
			return;
		}
		int point = 16;
		flag = decodeUnsignedInt(data, point, 2);
		point += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[18];
		encodeHead(data);
		encodeRspResult(data);
		int point = 16;
		encodeUnsignedInt2Bytes(flag, data, point, 2);
		point += 2;
		return data;
	}

	@Override
	public String toString()
	{
		return "GetFaultSwitchRsp:" + headToString();
	}

	public int getFlag()
	{
		return flag;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

}
