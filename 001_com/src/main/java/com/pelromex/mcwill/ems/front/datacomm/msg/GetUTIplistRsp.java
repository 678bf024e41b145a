/*
 * Parses and builds the response with MOC 0x0318 that lists the IP entries of one UT. After a
 * successful result, decode reads a four-byte EID at offset 16, a one-byte count at 20, then that
 * many 11-byte UTIpItem records from offset 21. encode sizes its buffer from ipnum and uses the
 * same layout.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTIplistRsp extends ResponseMsg
{
	public static final int MOC = 0x0318;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x0000;
	public static final int LEGNTH = 16;

	private long eid;//UT的EID
	/**
	 * Read from a single byte, so decode yields 0 to 255 items.
	 */
	private int ipnum;
	private UTIpItem[] uTIpItems;

	public GetUTIplistRsp(MessageQueue queue)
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
		if (!decodeRspResult(data))
		{
			return;
		}
		int point = 16;
		eid = decodeUnsignedLong(data, point, 4);
		point += 4;
		ipnum = decodeUnsignedInt(data, point, 1);
		point += 1;
		// A count of zero gives an empty array rather than null.
		uTIpItems = new UTIpItem[ipnum];
		for (int i = 0; i < ipnum; i++)
		{
			uTIpItems[i] = new UTIpItem();
			uTIpItems[i].decode(data, point);
			point += 11;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// The 21 bytes cover everything before the list; for example ipnum 3 gives 21 + 33 = 54
		// bytes, and uTIpItems must hold at least ipnum items.
		byte[] data = new byte[21 + 11 * ipnum];
		encodeHead(data);
		encodeRspResult(data);
		int point = 16;
		encodeUnsignedLong2Bytes(eid, data, point, 4);
		point += 4;
		encodeUnsignedInt2Bytes(ipnum, data, point, 1);
		point += 1;
		for (int i = 0; i < ipnum; i++)
		{
			uTIpItems[i].encode(data, point);
			point += 11;
		}
		return data;
	}

	@Override
	public String toString()
	{
		return "ProbeUTRsp:" + headToString();
	}

	public long getEid() {
		return eid;
	}

	public int getIpnum() {
		return ipnum;
	}

	public UTIpItem[] getUTIpItems() {
		return uTIpItems;
	}


}
