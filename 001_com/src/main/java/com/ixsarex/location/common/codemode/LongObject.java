/*
 * Encodes an unsigned integer as a 2-byte byte count followed by that many value bytes, and length
 * holds the whole size including the count. setValue resets length to 6, so another width must be
 * set with setLength afterwards. For example, after setValue(7) and then setLength(4), encode
 * writes count 4 and four value bytes, and getLength returns 6.
 */
package com.ixsarex.location.common.codemode;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.UdpMessageUtil;

public class LongObject implements Codeable {

	private long value;

	private int length = 4;

	public LongObject() {
	}

	public void setLength(int length) {
		this.length = length + 2;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
		this.length = 6;
	}

	public int decode(byte[] packet, int pos) throws DecodeException {
		int length = UdpMessageUtil.toInt(packet, pos, 2);
		pos += 2;
		this.length = length + 2;
		long v = UdpMessageUtil.decodeUnsignedLong(packet, pos, length);
		this.value = v;
		pos += length;
		return pos;
	}

	public int encode(byte[] packet, int pos) throws EncodeException {
		UdpMessageUtil.putInt(packet, pos, this.length - 2, 2);
		pos += 2;
		UdpMessageUtil.encodeUnsignedLong2Bytes(this.value, packet, pos, this.length - 2);
		pos += this.length - 2;
		return pos;
	}

	public int getLength() {
		return length;
	}

	public String toString() {
		return Long.toString(value);
	}
}
