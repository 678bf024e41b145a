/*
 * Encodes a command carrying a list of frequency values. After the 14-byte header it writes a
 * 2-byte count at offset 14, then one 2-byte value per list entry. Only encode produces content;
 * decode reads nothing.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.util.List;

public class FreqVolumeConfReq extends CommandMsg {

	private static final long serialVersionUID = 3848136149852453293L;

	public static final int MOC = 2008;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 1;
	
	
	private List freqList;
		
	public FreqVolumeConfReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void  decode(byte[] buf) throws MsgDecodeException {
	
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int len = freqList.size();
		// The frame is 14 header bytes, 2 bytes for the count and 2 per entry; three entries give
		// 14 + 2*(3+1) = 22 bytes.
		byte[] buf = new byte[14 + 2*(len + 1)];
		encodeHead(buf);
		int offset = 14;
		
		encodeUnsignedInt2Bytes(len, buf, offset, 2);offset+=2;
		
		for(int i=0;i<freqList.size();i++){
			// Each entry is turned to text and parsed as a Long, so the list may hold any objects
			// whose toString is a decimal number; a non-numeric entry throws
			// NumberFormatException.
			encodeUnsignedLong2Bytes(new Long((freqList.get(i)).toString()), buf, offset, 2); offset+=2;
		}
		
		return buf;
	}

	@Override
	public String toString() {
		return null;
	}

	public List getFreqList() {
		return freqList;
	}

	public void setFreqList(List freqList) {
		this.freqList = freqList;
	}

	
}
