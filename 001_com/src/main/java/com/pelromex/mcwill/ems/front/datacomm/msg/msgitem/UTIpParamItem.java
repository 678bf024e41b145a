/*
 * Maps a fixed 20-byte record of an address, a 6-byte hardware value, a mask, a gateway and a flag
 * to and from a byte array through the shared Message helpers. decode and encode walk the same
 * fields in the same order with the same widths, so encoding a record and then decoding it at the
 * same offset gives back the same field values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class UTIpParamItem implements Serializable{

	private long ipAddress;//4
	/**
	 * Six bytes fit in a long, so the full unsigned 48-bit value is kept with no sign loss.
	 */
	private long mac;//6
	long ipMask;//4
	long ipGateway;//4
	private int dhcpflag;//2
	
	/**
	 * Sum of the field widths, 4 + 6 + 4 + 4 + 2 = 20. decode and encode return nothing, so
	 * callers must advance by this constant themselves.
	 */
	public static final int LENGTH = 20;

	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		ipAddress = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		mac = Message.decodeUnsignedLong(src, pos, 6);
		pos += 6;
		ipMask = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		ipGateway = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		dhcpflag = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2; 
	}
	
	public void encode(byte[] target, int offset) throws MsgEncodeException {
		int pos = offset;
        Message.encodeUnsignedLong2Bytes(ipAddress, target, pos, 4);
        pos += 4;
		Message.encodeUnsignedLong2Bytes(mac, target, pos, 6);
		pos += 6;
		Message.encodeUnsignedLong2Bytes(ipMask, target, pos, 4);
		pos += 4;
		Message.encodeUnsignedLong2Bytes(ipGateway, target, pos, 4);
		pos += 4;
		Message.encodeUnsignedInt2Bytes(dhcpflag, target, pos, 2);
        pos += 2;  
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

	public long getIpGateway() {
		return ipGateway;
	}

	public void setIpGateway(long ipGateway) {
		this.ipGateway = ipGateway;
	}

	public long getIpMask() {
		return ipMask;
	}

	public void setIpMask(long ipMask) {
		this.ipMask = ipMask;
	}
	
	
	
}
