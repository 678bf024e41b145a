/*
 * Converts a variable-length frequency segment to and from a byte buffer. The segment is a 2-byte
 * start frequency, a 1-byte count, then that many 1-byte entries. Unlike the fixed-size items,
 * decode and encode return the buffer position just past the segment, so callers can chain
 * segments, and getLen reports the encoded size.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class SysFreqSeg {
	
	/**
	 * 开始频点
	 */
	private int startfreq ;
	
	/**
	 * 单个系统中频点序号列表
	 */
	private int freqitem[] ;
	
	/**
	 * Encoded size is 2 + 1 header bytes plus one byte per entry, so 4 entries give 7. freqitem
	 * must be set first, or this call throws.
	 */
	public int getLen(){
		return 3 + freqitem.length;
	}
	
	public int decode(byte[] buf, int offset) throws MsgDecodeException {
    	int pos = offset;
    	startfreq=Message.decodeUnsignedInt(buf, pos,  2);
    	pos+=2;
    	// The 1-byte count limits a decoded list to 0–255 entries. A count of 0 gives an empty
    	// array, and the method then returns offset + 3.
    	int freqitemlen=Message.decodeUnsignedInt(buf, pos, 1);
    	pos+=1;
    	freqitem=new int[freqitemlen];
    	for(int i=0;i<freqitemlen;i++){
    		int fqnum=Message.decodeUnsignedInt(buf, pos, 1);
    		pos+=1;
    		freqitem[i]=fqnum;
    	}
    	// Returns the next read position, not the length. With offset = 5 and 4 entries, the
    	// method returns 12.
    	return pos;
	}

	 public int encode(byte[] buf, int offset) throws MsgEncodeException  { 
    	 int pos = offset;
    	 Message.encodeUnsignedInt2Bytes(startfreq, buf, pos, 2);
    	 pos+=2;
    	 // The array length is written as the count, so decode later builds an array of that same
    	 // size.
    	 Message.encodeUnsignedInt2Bytes(freqitem.length, buf, pos, 1);
     	 pos+=1;
     	 for(int i=0;i<freqitem.length;i++){
     		Message.encodeUnsignedInt2Bytes(freqitem[i], buf, pos, 1);
    		pos+=1;
     	 }
    	 return pos;
     }

	public int[] getFreqitem() {
		return freqitem;
	}

	public void setFreqitem(int[] freqitem) {
		this.freqitem = freqitem;
	}

	public int getStartfreq() {
		return startfreq;
	}

	public void setStartfreq(int startfreq) {
		this.startfreq = startfreq;
	}
    
}
