/*
 * Encodes a string as a 2-byte byte count followed by the string's bytes, and length holds the
 * total including the 2-byte count.
 */
package com.ixsarex.location.common.codemode;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.UdpMessageUtil;
import com.ixsarex.nms.common.util.ByteArrayUtil;

public class StringObject implements Codeable{
	
	private String value;
	
	private int length;
	
	public StringObject() {		
	}
	
	public int decode(byte[] packet, int pos) throws DecodeException {
		
		try {
			int length = ByteArrayUtil.toInt(packet, pos, 2);
			pos += 2;
			this.length = length+2;
			String v = UdpMessageUtil.decodeString(packet, pos, length);			
			this.value=v;			
			pos += length;
		} catch (Exception e) {			
			throw new DecodeException();
		}
		return pos;
	}

	public int encode(byte[] packet, int pos) throws EncodeException {
		UdpMessageUtil.putInt(packet, pos, this.length-2, 2);
		pos += 2;
		UdpMessageUtil.encodeString2Bytes(this.value, packet, pos, this.length-2);
		pos += this.length-2;
		return pos;
	}

	public int getLength() {
		return this.length;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value=value;
		// value must be non-null, and its byte count uses the platform default charset; for
		// example, "abc" gives length 5, and encode writes count 3 followed by 3 bytes.
		this.length = value.getBytes().length+2;
	}
	
	public String toString(){
		return value;
	}
}
