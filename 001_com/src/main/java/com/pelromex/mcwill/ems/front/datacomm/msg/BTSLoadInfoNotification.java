/*
 * Carries four load averages for a BTS as consecutive 2-byte unsigned fields after the 14-byte
 * header, 22 bytes in all. decode checks the length, reads the header, then fills the fields in
 * this order: user number, free downlink channels, free uplink channels, power usage. encode
 * writes them back in the same order, so any change to the order or width on one side must be made
 * on the other. toString prints only the header, not the load values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS负荷信息通知
public class BTSLoadInfoNotification extends CommandMsg
{
	public static final int MOC = 0xb3;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0xff00;
	/**
	 * 8 bytes for four fields of 2 bytes each.
	 */
	public static final int LEGNTH = 14+8;
	
	private int averageusernumber;
	private int averagefreeDLchannel;
	private int averagefreeULchannel;
	private int averagefreepowerusage;

	public BTSLoadInfoNotification(MessageQueue queue)
	{
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] msg) throws MsgDecodeException 
	{
		if (msg.length < LEGNTH) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		
		int pos = 14;
		
		// The user number is at bytes 14–15, downlink at 16–17, uplink at 18–19 and power usage at
		// 20–21.
		averageusernumber = decodeUnsignedInt(msg,pos, 2);
		pos += 2;
		averagefreeDLchannel = decodeUnsignedInt(msg,pos, 2);
		pos += 2;
		averagefreeULchannel = decodeUnsignedInt(msg,pos, 2);
		pos += 2;
		averagefreepowerusage = decodeUnsignedInt(msg,pos, 2);
		pos += 2;
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		// The array is exactly LEGNTH long, so the last field ends at index 21, the final byte.
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);//head is 14 bytes
		
		int pos = 14;
		
		encodeUnsignedInt2Bytes(averageusernumber,msg, pos, 2);
		pos+=2;
		encodeUnsignedInt2Bytes(averagefreeDLchannel,msg, pos, 2);
		pos+=2;
		encodeUnsignedInt2Bytes(averagefreeULchannel,msg, pos, 2);
		pos+=2;
		encodeUnsignedInt2Bytes(averagefreepowerusage,msg, pos, 2);
		pos+=2;
		
		return msg;
	}

	public String toString() 
	{
		return "BTSLoadInfoNotification:" + headToString();
	}
	
	public int getAveragefreeDLchannel() {
		return averagefreeDLchannel;
	}

	public void setAveragefreeDLchannel(int averagefreeDLchannel) {
		this.averagefreeDLchannel = averagefreeDLchannel;
	}

	public int getAveragefreepowerusage() {
		return averagefreepowerusage;
	}

	public void setAveragefreepowerusage(int averagefreepowerusage) {
		this.averagefreepowerusage = averagefreepowerusage;
	}

	public int getAveragefreeULchannel() {
		return averagefreeULchannel;
	}

	public void setAveragefreeULchannel(int averagefreeULchannel) {
		this.averagefreeULchannel = averagefreeULchannel;
	}

	public int getAverageusernumber() {
		return averageusernumber;
	}

	public void setAverageusernumber(int averageusernumber) {
		this.averageusernumber = averageusernumber;
	}

}
