/*
 * Converts a phone number to and from an 8-byte block of packed decimal digits. The number is held
 * as a prefix of up to 4 digits and a number of up to 8 digits. The layout is a prefix length
 * byte, two prefix digit bytes, a number length byte and four number digit bytes. Each digit byte
 * holds two digits, with the earlier digit in the low nibble. decode rebuilds the digit strings
 * using the length bytes, and encode does the reverse.
 */
package com.pelromex.mcwill.ems.be.shlr.msg.type;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * 手机号码
 *
 */
public class TelNo {

	/**
	 * 1 + 2 + 1 + 4 = 8 bytes, the span that decode reads and encode writes from offset.
	 */
	public static final int LENGTH = 8;
	
	private String PreNo;
	private String No;
	
	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int p = offset;
		
		int preNoLength = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		int preNoValue0 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		int preNoValue1 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		int noLength = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		int noValue0 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		int noValue1 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		int noValue2 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		int noValue3 = Message.decodeUnsignedInt(src, p, 1);	
		p += 1;
		
		// Only as many nibbles as the length byte names are appended. A length of 3 takes both
		// nibbles of preNoValue0 and the low nibble of preNoValue1, and a length of 0 leaves an
		// empty string. Each nibble is appended as a decimal int.
		PreNo = "";
		if (preNoLength > 0)
			PreNo += preNoValue0 & 0x0F;
		if (preNoLength > 1)
			PreNo += preNoValue0 >> 4;
		if (preNoLength > 2)
			PreNo += preNoValue1 & 0x0F;
		if (preNoLength > 3)
			PreNo += preNoValue1 >> 4;
		
		No = "";
		if (noLength > 0)
			No += noValue0 & 0x0F;
		if (noLength > 1)
			No += noValue0 >> 4;
		if (noLength > 2)
			No += noValue1 & 0x0F;
		if (noLength > 3)
			No += noValue1 >> 4;
		if (noLength > 4)
			No += noValue2 & 0x0F;
		if (noLength > 5)
			No += noValue2 >> 4;
		if (noLength > 6)
			No += noValue3 & 0x0F;
		if (noLength > 7)
			No += noValue3 >> 4;
	}

	/**
	 * Requires PreNo and No to be non-null and made of decimal digits. A null field throws
	 * NullPointerException and a non-digit character throws NumberFormatException, both before
	 * anything is written to dest.
	 */
	public void encode(byte[] dest, int offset) throws MsgEncodeException {
		int preNoLength;
		// Digit bytes that no digit reaches stay 0, so a short number is padded with zero bytes.
		int preNoValue0 = 0;
		int preNoValue1 = 0;
		int noLength;
		int noValue0 = 0;
		int noValue1 = 0;
		int noValue2 = 0;
		int noValue3 = 0;
		
		preNoLength = PreNo.length();
		noLength = No.length();
		
		if (preNoLength > 0)
			preNoValue0 = Integer.parseInt(PreNo.substring(0, 1));
		// The second digit goes in the high nibble: a prefix "86" gives 8 + (6 << 4) = 104 (0x68),
		// which decode splits back into 8 and 6.
		if (preNoLength > 1)
			preNoValue0 += Integer.parseInt(PreNo.substring(1, 2)) << 4;
		if (preNoLength > 2)
			preNoValue1 = Integer.parseInt(PreNo.substring(2, 3));
		if (preNoLength > 3)
			preNoValue1 += Integer.parseInt(PreNo.substring(3, 4)) << 4;
		
		if (noLength > 0)
			noValue0 = Integer.parseInt(No.substring(0, 1));
		if (noLength > 1)
			noValue0 += Integer.parseInt(No.substring(1, 2)) << 4;
		if (noLength > 2)
			noValue1 = Integer.parseInt(No.substring(2, 3));
		if (noLength > 3)
			noValue1 += Integer.parseInt(No.substring(3, 4)) << 4;
		if (noLength > 4)
			noValue2 = Integer.parseInt(No.substring(4, 5));
		if (noLength > 5)
			noValue2 += Integer.parseInt(No.substring(5, 6)) << 4;
		if (noLength > 6)
			noValue3 = Integer.parseInt(No.substring(6, 7));
		if (noLength > 7)
			noValue3 += Integer.parseInt(No.substring(7, 8)) << 4;
		
		int offset2 = offset;
		// The string lengths are written as the length bytes; digits past the fourth prefix digit
		// or the eighth number digit are not packed.
		Message.encodeUnsignedInt2Bytes(preNoLength, dest, offset2, 1);
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(preNoValue0, dest, offset2, 1);		
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(preNoValue1, dest, offset2, 1);		
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(noLength, dest, offset2, 1);
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(noValue0, dest, offset2, 1);		
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(noValue1, dest, offset2, 1);		
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(noValue2, dest, offset2, 1);		
		offset2 += 1;
		
		Message.encodeUnsignedInt2Bytes(noValue3, dest, offset2, 1);		
		offset2 += 1;
	}

	public String getNo() {
		return No;
	}

	public void setNo(String no) {
		No = no;
	}

	public String getPreNo() {
		return PreNo;
	}

	public void setPreNo(String preNo) {
		PreNo = preNo;
	}
}
