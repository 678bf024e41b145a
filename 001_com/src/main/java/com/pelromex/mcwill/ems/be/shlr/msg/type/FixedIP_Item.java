/*
 * Reads and writes one fixed-IP table entry as a 14-byte record: a 4-byte fixed IP, then a 6-byte
 * MAC, then a 4-byte anchor BTS IP. decode and encode step through the same offsets in the same
 * order, so a record written by encode reads back unchanged through decode.
 */
package com.pelromex.mcwill.ems.be.shlr.msg.type;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * 固定IP表信息项
 *
 */
public class FixedIP_Item {

	public static final int MAC_LEN = 6;
	/**
	 * The field widths summed: 4 + 6 + 4 = 14 bytes, the space encode needs from offset.
	 */
	public static final int LENGTH = 14;
	
	/**
	 * Kept in a long so that the full unsigned 32-bit range fits without turning negative.
	 */
	private long fixed_ip;
	/**
	 * The 6 MAC bytes fit in the low 48 bits of this long.
	 */
	private long mac;
	private long anchor_bts_ip;
	
	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int p = offset;
		
		fixed_ip = Message.decodeUnsignedLong(src, p, 4);		
		p += 4;
		
		mac = Message.decodeUnsignedLong(src, p, 6);
		p += 6;
		
		anchor_bts_ip = Message.decodeUnsignedLong(src, p, 4);
		p += 4;
	}

	public void encode(byte[] dest, int offset) throws MsgEncodeException {
		int p = offset;
		
		Message.encodeUnsignedLong2Bytes(fixed_ip, dest, p, 4);		
		p += 4;
		
		Message.encodeUnsignedLong2Bytes(mac, dest, p, 6);
		p += 6;
		
		Message.encodeUnsignedLong2Bytes(anchor_bts_ip, dest, p, 4);
		p += 4;
	}

	public long getAnchor_bts_ip() {
		return anchor_bts_ip;
	}

	public void setAnchor_bts_ip(long anchor_bts_ip) {
		this.anchor_bts_ip = anchor_bts_ip;
	}

	public long getFixed_ip() {
		return fixed_ip;
	}

	public void setFixed_ip(long fixed_ip) {
		this.fixed_ip = fixed_ip;
	}

	public long getMac() {
		return mac;
	}

	public void setMac(long mac) {
		this.mac = mac;
	}
}
