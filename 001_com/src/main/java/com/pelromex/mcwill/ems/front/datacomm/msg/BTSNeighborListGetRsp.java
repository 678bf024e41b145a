/*
 * Reply that carries the BTS neighbor list: 14-byte header, 2-byte result code, 1-byte count, 1
 * filler byte, then 4 bytes per NeighborBTS entry, up to 20 entries. decode stops after the result
 * when decodeRspResult returns false and leaves the count and the array unchanged. encode always
 * writes the list section, sized from the current count.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTS;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

//BTS邻居列表获取回应
public class BTSNeighborListGetRsp extends ResponseMsg
{
	public static final int MOC = 0x0b;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0x00;
	public static final int MAX_BTSNEIGHBOR_SIZE = 20;

	public static int getLength(byte[] msg) throws MsgDecodeException{
	
		BTSNeighborListGetRsp bts= new BTSNeighborListGetRsp(null);
		bts.decode(msg);
		// The size is 14 header + 2 result + 2 for count and filler + 4 per entry. When the result
		// check returns false, the scratch count stays 0 and this returns 18.
		return 14 + 2 + 2 + bts.getvarlen();
	}
	
	
	private int mNeighborBTSnumber;
	private NeighborBTS[] mNeighborBTS;
	

	public BTSNeighborListGetRsp(MessageQueue queue)
	{
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] msg) throws MsgDecodeException 
	{
		// 16 bytes cover the header and the result, and list bytes are read only after the result
		// check.
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);

		if(!decodeRspResult(msg)){
			return;
		}
		int pos=14+2;
		mNeighborBTSnumber = decodeUnsignedInt(msg,pos,1);
		pos++;
		if(MAX_BTSNEIGHBOR_SIZE<mNeighborBTSnumber)
			throw new MsgDecodeException();
			
		// Skips the filler byte at offset 17, which encode writes as 0.
		pos++;
		mNeighborBTS=new NeighborBTS[mNeighborBTSnumber];
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			mNeighborBTS[i]=new NeighborBTS();
			// Entry i starts at 18 + 4*i, so the first entry occupies bytes 18–21.
			mNeighborBTS[i].decode(msg,pos+i*4);
		}
		pos+=mNeighborBTSnumber * 4;
	}
	
	public byte[] encode() throws MsgEncodeException 
	{
		// 18 bytes plus 4 per entry, so two neighbors give 26 bytes.
		byte[] msg = new byte[18+this.getvarlen()];

		encodeHead(msg);//head is 14 bytes
		encodeRspResult(msg);
		
		int pos=14+2;
		encodeUnsignedInt2Bytes(mNeighborBTSnumber, msg,pos,1);
		pos++;
		encodeUnsignedInt2Bytes(0,msg,pos,1);
		pos++;
		
		for(int i=0;i<mNeighborBTSnumber;i++)
		{
			mNeighborBTS[i].encode(msg, pos+i*4);
		}
		pos+=mNeighborBTSnumber * 4;

		return msg;
	}

	public String toString() 
	{
		return "BTSNeighborListGetRsp:" + headToString();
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
