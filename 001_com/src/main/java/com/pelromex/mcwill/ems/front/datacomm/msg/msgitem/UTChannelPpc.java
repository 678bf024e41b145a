/*
 * Converts a 2-byte pair to and from a byte buffer: an unsigned sub-channel number byte, then a
 * signed ppc byte. The class is Serializable, so its fields, LENGTH included, are also carried by
 * Java serialization.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class UTChannelPpc implements Serializable{
	private int subChannelNum;   // 1byte
	private int ppc;             // 1byte
	/**
	 * 2 = 1 byte of sub-channel number + 1 byte of ppc. It is an instance field rather than a
	 * constant, so it is read through an object.
	 */
	public int LENGTH = 2;
	
	public void decode(byte[] buf,int off)throws MsgDecodeException {
		int pos=off;
		subChannelNum=Message.decodeUnsignedInt(buf, pos, 1);
		pos+=1;
		// ppc is read as a signed byte, -128 to 127, while the sub-channel number before it is
		// unsigned, 0 to 255.
		ppc=Message.decodeOneByteSignedInt(buf, pos);
		pos+=1;
	}
	public void encode(byte[] buf,int off)throws MsgEncodeException  {
		int pos=off;
		Message.encodeUnsignedInt2Bytes(subChannelNum, buf,pos, 1);
		pos+=1;
		Message.encodeSignedInt2Byte(ppc,buf, pos);
		pos+=1;
	}
	public int getPpc() {
		return ppc;
	}
	public void setPpc(int ppc) {
		this.ppc = ppc;
	}
	public int getSubChannelNum() {
		return subChannelNum;
	}
	public void setSubChannelNum(int subChannelNum) {
		this.subChannelNum = subChannelNum;
	}
}
