/*
 * Converts an 8-character hexadecimal UID string to and from 4 bytes, each byte holding two hex
 * digits with the earlier digit in the low nibble. decode rebuilds the string in upper case, so
 * lower-case input comes back upper-cased after a round trip.
 */
package com.pelromex.mcwill.ems.be.shlr.msg.type;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * UID
 *
 */
public class Uid {

	public static final int LENGTH = 4;
		
	private String Uid;
	
	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int p = offset;
		
		int v0 = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		int v1 = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		int v2 = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		int v3 = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		// Each byte yields its low nibble first, then its high nibble: 0xBA gives "A" then "B".
		Uid = "";
		
		Uid += Integer.toHexString(v0 & 0x0F).toUpperCase();
		Uid += Integer.toHexString(v0 >> 4).toUpperCase();
		Uid += Integer.toHexString(v1 & 0x0F).toUpperCase();
		Uid += Integer.toHexString(v1 >> 4).toUpperCase();
		Uid += Integer.toHexString(v2 & 0x0F).toUpperCase();
		Uid += Integer.toHexString(v2 >> 4).toUpperCase();
		Uid += Integer.toHexString(v3 & 0x0F).toUpperCase();
		Uid += Integer.toHexString(v3 >> 4).toUpperCase();
	}

	/**
	 * Needs Uid to be non-null with at least 8 hex characters. A shorter string throws
	 * StringIndexOutOfBoundsException and a non-hex character throws NumberFormatException, both
	 * before dest is touched. Characters past the eighth are ignored.
	 */
	public void encode(byte[] dest, int offset) throws MsgEncodeException {
		int v0 = 0;
		int v1 = 0;
		int v2 = 0;
		int v3 = 0;
		
		// "AB" packs to 0xA + 0xB * 16 = 186 (0xBA), the inverse of the nibble order used in
		// decode.
		v0 = Integer.parseInt(Uid.substring(0, 1), 16) + Integer.parseInt(Uid.substring(1, 2), 16) * 16;
		v1 = Integer.parseInt(Uid.substring(2, 3), 16) + Integer.parseInt(Uid.substring(3, 4), 16) * 16;
		v2 = Integer.parseInt(Uid.substring(4, 5), 16) + Integer.parseInt(Uid.substring(5, 6), 16) * 16;
		v3 = Integer.parseInt(Uid.substring(6, 7), 16) + Integer.parseInt(Uid.substring(7, 8), 16) * 16;
		
		int offset2 = offset;
		Message.encodeUnsignedInt2Bytes(v0, dest, offset2, 1);
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(v1, dest, offset2, 1);
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(v2, dest, offset2, 1);
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(v3, dest, offset2, 1);
		offset2 += 1;
	}

	public String getUid() {
		return Uid;
	}

	public void setUid(String uid) {
		Uid = uid;
	}
	
	/**
	 * Encodes "ABCD1234", decodes the same buffer and prints the result, which reads "ABCD1234"
	 * again.
	 */
	public static void main(String args[]) throws Exception {
		Uid uid = new Uid();
		uid.setUid("ABCD1234");
		byte[] buffer = new byte[8];
		uid.encode(buffer, 0);
		
		uid.decode(buffer, 0);
		System.out.println(uid.getUid());
	}
}
