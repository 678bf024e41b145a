/*
 * Builds and parses a fixed 24-byte command that carries a BTS id, an IP value and a port after
 * the 14-byte header shared by the messages in this package. The constructor stamps the header
 * fields. decode and encode walk the body at the same offsets, so an encoded message decodes back
 * to the same values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS IP request
public class BTSIPReq extends CommandMsg
{
	public static final int MOC = 0xc2;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x01;
	/**
	 * 14 header bytes plus a 10-byte body: 4 for the id, 4 for the IP and 2 for the port.
	 */
	public static final int LEGNTH = 14+10;
	
	private long btsid;
	private long btsip;
	private int btsport;
	

	public BTSIPReq(MessageQueue queue)
	{
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] msg) throws MsgDecodeException 
	{
		// Shorter input would make the body reads below run past the end of the array.
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		
		int pos = 14;
		
		btsid = decodeUnsignedLong(msg,pos, 4);
		pos += 4;
		
		// The IP is kept in a long, which can hold every 4-byte unsigned value.
		btsip = decodeUnsignedLong(msg,pos, 4);
		pos += 4;
		
		btsport = decodeUnsignedInt(msg,pos, 2);
		pos += 2;
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);//head is 14 bytes
		
		int pos = 14;
		
		// The body is written in the order decode reads it: id at offsets 14–17, IP at 18–21, port
		// at 22–23.
		encodeUnsignedLong2Bytes(btsid, msg, pos, 4);
		pos += 4;
		
		encodeUnsignedLong2Bytes(btsip, msg, pos, 4);
		pos += 4;
		
		encodeUnsignedInt2Bytes(btsport, msg, pos,2);
		pos += 2;
		
		return msg;
	}

	public String toString() {
		return "BTSIPReq:" + headToString() + 
		"\n btsid:" + btsid + 
		"\n btsip:" + btsip +
		"\n btsport:" + btsport;
	}
	
    public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}

	public long getBtsip() {
		return btsip;
	}

	public void setBtsip(long btsip) {
		this.btsip = btsip;
	}

	public int getBtsport() {
		return btsport;
	}

	public void setBtsport(int btsport) {
		this.btsport = btsport;
	}

}
