/*
 * Converts an 11-byte record to and from a byte buffer: a 4-byte unsigned IP value, a 6-byte MAC
 * held in a long, and a 1-byte flag. decode and encode use the same order and widths, and the
 * class is Serializable for Java serialization of the decoded values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class UTIpItem implements Serializable{
	private long ipAddress; // 4bytes
	/**
	 * Six bytes fit in a long, since the largest value is 2^48 − 1, well under Long.MAX_VALUE.
	 */
	private long mac;   //6bytes
	private int dhcpflag;  //1byte
	/**
	 * 11 = 4 bytes of IP + 6 bytes of MAC + 1 flag byte.
	 */
	public final int LENGTH = 11;
	
	/**
	 * With offset = 0, the IP comes from bytes 0–3, the MAC from 4–9 and the flag from byte 10.
	 */
	public void decode(byte[] buf, int offset) throws MsgDecodeException {
		int pos=offset;
		ipAddress=Message.decodeUnsignedLong(buf, pos, 4);
		pos+=4;
		mac = Message.decodeUnsignedLong(buf, pos, 6);
		pos+=6;
		dhcpflag=Message.decodeUnsignedInt(buf, pos, 1);
		pos+=1;
	} 
	public void encode(byte[] buf, int offset) throws MsgEncodeException  {
		int pos=offset;
		Message.encodeUnsignedLong2Bytes(ipAddress, buf, pos, 4);
		pos+=4;
		Message.encodeUnsignedLong2Bytes(mac, buf, pos, 6);
		pos+=6;
		Message.encodeUnsignedInt2Bytes(dhcpflag, buf, pos, 1);
		pos+=1;
		
	}
	public int getDhcpflag() {
		return dhcpflag;
	}
	public void setDhcpflag(int dhcpflag) {
		this.dhcpflag = dhcpflag;
	}
	public long getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(long ipAddress) {
		this.ipAddress = ipAddress;
	}
	public long getMac() {
		return mac;
	}
	public void setMac(long mac) {
		this.mac = mac;
	}
}
