/*
 * Converts a 3-byte signed pair to and from a byte buffer: a 1-byte snr, then a 2-byte ci starting
 * one byte later. Both directions treat the values as signed and use the same order. The class is
 * Serializable, so its two int fields also travel through Java serialization.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class SNR_CI implements Serializable{

	/**
	 * 3 = 1 byte of snr + 2 bytes of ci.
	 */
	public static final int LENGTH = 3;
	
	int snr;  // 1byte
	int ci;   // 2bytes

    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos=off;
    	// Read as a signed byte, so snr ranges from -128 to 127.
    	snr = Message.decodeOneByteSignedInt(buf, pos);
    	pos+=1;
    	// ci starts at off + 1, and the cursor then moves two bytes to off + 3.
    	ci =Message.decodeSignedInt(buf, pos);
    	pos+=2;
    }
    
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int pos=off;
    	Message.encodeSignedInt2Byte(snr, buf, pos);
    	pos+=1;
    	Message.encodeSignedInt2Bytes(ci, buf, pos);
    	pos+=2;
    }
	public int getCi() {
		return ci;
	}
	public void setCi(int ci) {
		this.ci = ci;
	}
	public int getSnr() {
		return snr;
	}
	public void setSnr(int snr) {
		this.snr = snr;
	}
}
