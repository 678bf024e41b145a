/*
 * Response with MOC 0x0316 that returns the parameter records of one UT; it also implements
 * Serializable. After a successful result, decode reads a four-byte EID at offset 16, a one-byte
 * count at 20, skips byte 21, then decodes that many 20-byte UTIpParamItem records from offset 22.
 * encode writes the same layout, taking the count from the array length, and getvarlen sizes the
 * list part.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpParamItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class GetUTL3ParamRsp extends ResponseMsg implements Serializable
{
	public static final int MOC = 0x0316;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x0000;

	private long eid;//UT的EID
	private UTIpParamItem[] uTIpParamItem;

	public GetUTL3ParamRsp(MessageQueue queue)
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
		if (!decodeRspResult(data))
		{
			return;
		}
		int point = 16;
		eid = decodeUnsignedLong(data, point, 4);
		point += 4;
		int Num = decodeUnsignedInt(data, point, 1);
		point += 1;
		// Byte 21 is skipped, so the records start at 22, and encode leaves that byte zero.
		point += 1;
		uTIpParamItem = new UTIpParamItem[Num];
		for (int i = 0; i < Num; i++)
		{
			uTIpParamItem[i] = new UTIpParamItem();
			uTIpParamItem[i].decode(data, point);
			point += 20;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[22 + getvarlen()];
		encodeHead(data);
		encodeRspResult(data);
		int point = 16;
		encodeUnsignedLong2Bytes(eid, data, point, 4);
		point += 4;
		// The count comes from the array length rather than a stored field, so the array must be
		// set before encode is called.
		encodeUnsignedInt2Bytes(uTIpParamItem.length, data, point, 1);
		point += 1;
		point += 1;
		for (int i = 0; i < uTIpParamItem.length; i++)
		{
			uTIpParamItem[i].encode(data, point);
			point += 20;
		}
		return data;
	}

	/**
	 * Returns 20 bytes per record; with 2 records the buffer is 22 + 40 = 62 bytes.
	 */
	int getvarlen()
	{
		int point = 0;
		point += uTIpParamItem.length * 20;
		return point;
	}

	@Override
	public String toString()
	{
		return "GetUTL3ParamRsp:" + headToString();
	}

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public UTIpParamItem[] getUTIpParamItem() {
		return uTIpParamItem;
	}

	public void setUTIpParamItem(UTIpParamItem[] uTIpParamItem) {
		this.uTIpParamItem = uTIpParamItem;
	}
}
