/*
 * Converts one fixed 12-byte neighbour load record to and from a byte buffer. The record is a
 * 4-byte unsigned ID followed by four unsigned 2-byte averages. decode and encode walk the same
 * layout with a local cursor, so the field order in one method must match the other, and the
 * getters and setters only expose the decoded or to-be-encoded values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class NeighborBTSLoadInfo {

	/**
	 * 12 = 4 bytes for btsId + 4 × 2 bytes for the averages, so the buffer must hold off + 12
	 * bytes.
	 */
	public static final int LENGTH = 12;
	
	/**
	 * Kept as a long because the 4-byte value is read as unsigned and can exceed
	 * Integer.MAX_VALUE; for example, all four bytes at 0xFF give 4294967295.
	 */
	private long btsId;   
	private int averageusernumber; 
	private int averagefreeDLchannel;
	private int averagefreeULchannel;
	private int averagefreepowerusage;
	
    /**
     * Each read advances pos by its width. With off = 10, btsId comes from bytes 10–13 and the
     * averages from 14–15, 16–17, 18–19 and 20–21, in field order.
     */
    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos = off;
    	btsId = Message.decodeUnsignedLong(buf, pos,4);
    	pos+=4;
    	averageusernumber=Message.decodeUnsignedInt(buf, pos,2);
    	pos+=2;    	
    	averagefreeDLchannel=Message.decodeUnsignedInt(buf, pos,2);
    	pos+=2; 
    	averagefreeULchannel=Message.decodeUnsignedInt(buf, pos,2);
    	pos+=2; 
    	averagefreepowerusage=Message.decodeUnsignedInt(buf, pos,2);
    	pos+=2; 
    }
    /**
     * Writes the same layout as decode, in the same order. Reordering these steps without changing
     * decode would shift every later field.
     */
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;
    	Message.encodeUnsignedLong2Bytes(btsId, buf,pos, 4);
    	pos+=4;
    	Message.encodeUnsignedInt2Bytes(averageusernumber, buf,pos, 2);
    	pos+=2;
    	Message.encodeUnsignedInt2Bytes(averagefreeDLchannel, buf,pos, 2);
    	pos+=2;
    	Message.encodeUnsignedInt2Bytes(averagefreeULchannel, buf,pos, 2);
    	pos+=2;
    	Message.encodeUnsignedInt2Bytes(averagefreepowerusage, buf,pos, 2);
    	pos+=2;    	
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
	public long getBtsId() {
		return btsId;
	}
	public void setBtsId(long btsId) {
		this.btsId = btsId;
	}

}
