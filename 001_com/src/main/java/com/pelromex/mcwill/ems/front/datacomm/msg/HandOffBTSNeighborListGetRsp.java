/*
 * Parses and builds a variable-length reply: a two-byte count at offset 16, followed by that many
 * HandoffBTSNBItem entries, each sized by its own getCurrLength. decode reads the count and then
 * lets each item read itself while a running offset advances. encode sizes its buffer as 18 bytes
 * plus the items' summed lengths and writes them in the same order. getLength runs decode on a
 * throwaway instance to report a buffer's total length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.HandoffBTSNBItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class HandOffBTSNeighborListGetRsp extends ResponseMsg
{
	public static final int MOC = 0xBB;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x01;
	
	public static int getLength(byte[] msgbuf) throws MsgDecodeException
	{
		HandOffBTSNeighborListGetRsp msg = new HandOffBTSNeighborListGetRsp(null);
		msg.decode(msgbuf);
		// The 18 covers everything up to and including the count; with two items of 10 and 12
		// bytes the result is 40. If decodeRspResult returns false, the count stays 0 and the
		// result is 18.
		return 18 + msg.getvarlen();
	}
	
	private int mNeighborBTSnumber;
	private HandoffBTSNBItem[] item;
	
	public HandOffBTSNeighborListGetRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		if (msgbuf.length < 16)
			throw (new MsgDecodeException());
		decodeHead(msgbuf);
		
		if(!decodeRspResult(msgbuf) ) return;	
		
		int off = 16;
		mNeighborBTSnumber = decodeUnsignedInt(msgbuf, off, 2);
		off +=2;
		
		// A count of 0 gives an empty array and no items are read.
		item = new HandoffBTSNBItem[mNeighborBTSnumber];
		for(int i=0; i<mNeighborBTSnumber; i++)
		{
			item[i] = new HandoffBTSNBItem();
			item[i].decode(msgbuf, off);
			off+=item[i].getCurrLength();
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The buffer is sized exactly, so the items fill it to the last byte.
		byte msgbuf[] = new byte[18+getvarlen()];
		encodeHead(msgbuf);
		
		encodeRspResult(msgbuf);
		int off = 16;
		
		encodeUnsignedInt2Bytes(mNeighborBTSnumber, msgbuf, off, 2);
		off+=2;
		
		for(int i=0; i<mNeighborBTSnumber; i++)
		{
			item[i].encode(msgbuf, off);
			off+=item[i].getCurrLength();
		}
		
		return msgbuf;
	}
	
	public String toString()
	{
		return "HandOffBTSNeighborListGetRsp:"+headToString();
	}
	
	/**
	 * item must hold at least mNeighborBTSnumber entries; setNeighborBTSnumber and setItem have to
	 * be kept consistent before encode is called.
	 */
	private int getvarlen()
	{
		int total=0;
		for(int i=0; i<mNeighborBTSnumber; i++)
		{
			total+=item[i].getCurrLength();
		}
		return total;
	}

	public int getNeighborBTSnumber() {
		return mNeighborBTSnumber;
	}

	public void setNeighborBTSnumber(int btSnumber) {
		mNeighborBTSnumber = btSnumber;
	}

	public HandoffBTSNBItem[] getItem() {
		return item;
	}

	public void setItem(HandoffBTSNBItem[] item) {
		this.item = item;
	}
}
