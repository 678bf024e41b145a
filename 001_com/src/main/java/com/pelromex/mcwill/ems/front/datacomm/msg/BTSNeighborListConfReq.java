/*
 * Variable-length command holding up to 20 neighbor BTS entries of 4 bytes each. After the 14-byte
 * header come a 1-byte count and a 1-byte filler, then the entries packed back to back. decode
 * fills the NeighborBTS array from those offsets, and encode writes the entries the same way.
 * getLength decodes into a scratch instance and returns 16 plus 4 bytes per entry.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTS;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS邻居列表设置请求
public class BTSNeighborListConfReq extends CommandMsg
{
	public static final int MOC = 0x07;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x01;
	/**
	 * decode refuses any count above this limit.
	 */
	public static final int MAX_BTSNEIGHBOR_SIZE = 20;

	public static int getLength(byte[] msg) throws Exception{
		
		BTSNeighborListConfReq bts= new BTSNeighborListConfReq(null);
		bts.decode(msg);
		return 14 + 2 + bts.getvarlen();
	}
	
	private int mNeighborBTSnumber;
	private NeighborBTS[] mNeighborBTS;

	public BTSNeighborListConfReq(MessageQueue queue)
	{
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] msg) throws MsgDecodeException 
	{
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		int pos=14;
		// A one-byte count can range from 0 to 255, but only 0–20 pass the check below.
		mNeighborBTSnumber = decodeUnsignedInt(msg,pos,1);
		pos++;
		if(MAX_BTSNEIGHBOR_SIZE<mNeighborBTSnumber)
			throw new MsgDecodeException();
			
		// Skips the filler byte at offset 15, which encode writes as 0.
		pos++;
		mNeighborBTS=new NeighborBTS[mNeighborBTSnumber];
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			mNeighborBTS[i]=new NeighborBTS();
			// Entry i starts at 16 + 4*i, so the third entry (i = 2) starts at 24.
			mNeighborBTS[i].decode(msg,pos+i*4);
		}
		pos+=mNeighborBTSnumber * 4;
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		// 16 bytes plus 4 per entry, so three neighbors give 28 bytes.
		byte[] msg = new byte[16+this.getvarlen()];

		encodeHead(msg);//head is 14 bytes
		int pos=14;
		encodeUnsignedInt2Bytes(mNeighborBTSnumber, msg,pos,1);
		pos++;
		encodeUnsignedInt2Bytes(0,msg,pos,1);
		pos++;
		
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			// mNeighborBTS must hold at least mNeighborBTSnumber entries.
			mNeighborBTS[i].encode(msg, pos+i*4);
		}
		pos+=mNeighborBTSnumber * 4;

		return msg;
	}

	public String toString() 
	{
		return "BTSNeighborListConfReq:" + headToString();
	}

	//each neighbor BTS entry takes 4 bytes
	private int getvarlen()
	{
		int varlen=0;
		varlen+=mNeighborBTSnumber * 4;
		return varlen;
	}

	public int getNeighborBTSnumber() {
		return mNeighborBTSnumber;
	}

	public void setNeighborBTSnumber(int mNeighborBTSnumber) {
		this.mNeighborBTSnumber = mNeighborBTSnumber;
	}

	public NeighborBTS[] getNeighborBTS() {
		return mNeighborBTS;
	}

	public void setNeighborBTS(NeighborBTS[] mNeighborBTS) {
		this.mNeighborBTS = mNeighborBTS;
	}
	
	
	
	
}
