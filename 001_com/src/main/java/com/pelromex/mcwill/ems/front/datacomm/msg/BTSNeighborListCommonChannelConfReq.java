/*
 * Variable-length command in which a 2-byte count follows the 14-byte header. That many
 * HandoffBTSNBItem entries come next, each as long as the item reports through getCurrLength.
 * decode builds the item array from the bytes. encode and getvarlen add up the items' current
 * lengths to size the output, so they need item to hold at least count entries. getLength measures
 * a raw message by fully decoding it into a throwaway instance.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.HandoffBTSNBItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTSNeighborList公共信道设置请求
public class BTSNeighborListCommonChannelConfReq extends CommandMsg
{
	public static final int MOC = 0x712;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x01;
	/**
	 * Decodes msg into a scratch instance with no queue only to learn its size: header, 2-byte
	 * count and the summed item lengths. It throws the same MsgDecodeException that decode throws.
	 */
	public static int getLength(byte[] msg) throws MsgDecodeException{
		
		BTSNeighborListCommonChannelConfReq bts= new BTSNeighborListCommonChannelConfReq(null);
		bts.decode(msg);
		return 14 + 2 + bts.getvarlen();
	}
	
	private int mNeighborBTSnumber;
	private HandoffBTSNBItem[] item;

	public BTSNeighborListCommonChannelConfReq(MessageQueue queue)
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
		mNeighborBTSnumber = decodeUnsignedInt(msg,pos,2);
		pos+=2;
		// Each item takes at least one byte, so a count larger than the bytes left cannot fit. For
		// example, a count of 50 with 20 bytes remaining is rejected before 50 slots are
		// allocated.
		if(mNeighborBTSnumber > msg.length - pos)
			throw new MsgDecodeException();
		item = new HandoffBTSNBItem[mNeighborBTSnumber];
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			// Guards each item start, because a preceding item may have used up the rest of the
			// buffer.
			if(pos >= msg.length)
				throw new MsgDecodeException();
			item[i]=new HandoffBTSNBItem();
			item[i].decode(msg,pos);
			pos+=item[i].getCurrLength();
			if(pos > msg.length)
				throw new MsgDecodeException();
		}
	
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		// 16 covers the header and the count, and the items' summed lengths follow.
		byte[] msg = new byte[16+this.getvarlen()];

		encodeHead(msg);//head is 14 bytes
		int pos=14;
		encodeUnsignedInt2Bytes(mNeighborBTSnumber, msg,pos,2);
		pos+=2;
		// The loop runs to mNeighborBTSnumber, not item.length, so the count given to
		// setNeighborBTSnumber must match the array given to setItem.
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			item[i].encode(msg, pos);
			pos+=item[i].getCurrLength();
		}

		return msg;
	}

	public String toString() 
	{
		return "BTSNeighborListCommonChannelConfReq:" + headToString();
	}

	private int getvarlen()
	{
		int varlen=0;
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			varlen+=item[i].getCurrLength();
		}
		return varlen;
	}
	
	public int getNeighborBTSnumber() {
		return mNeighborBTSnumber;
	}
	public void setNeighborBTSnumber(int mNeighborBTSnumber) {
		this.mNeighborBTSnumber = mNeighborBTSnumber;
	}

	public HandoffBTSNBItem[] getItem() {
		return item;
	}

	public void setItem(HandoffBTSNBItem[] item) {
		this.item = item;
	}

}
