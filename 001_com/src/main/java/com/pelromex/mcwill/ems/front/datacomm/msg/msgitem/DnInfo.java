/*
 * Maps a 6-byte record: five bytes that pack up to ten prefix characters as nibbles, then a 1-byte
 * dn_len. BCD2char and char2BCD are inverse maps between the nibbles 'a', 'b', 'c' and the
 * characters '0', '*', '#'. A nibble of F serves as filler and ends the prefix.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class DnInfo {
	public static final int LENGTH = 6;
	private String prefix;
	private int dn_len;

	public void decode(byte[] b, int off) throws MsgDecodeException {
		int index = off;
		int[] prefixs = new int[5];
		for (int i = 0; i < 5; i++) {
			prefixs[i] = Message.decodeUnsignedInt(b, index, 1);
			index++;
		}
		dn_len = Message.decodeUnsignedInt(b, index, 1);
		index++;
		prefix = "";
		// each byte holds two BCD digits, low nibble first; 'f' ends the prefix
		for (int i = 0; i < prefixs.length; i++) {
			// Padded to two hex chars so that charAt(1) is always the low nibble; e.g. 0xA1 adds
			// '1' and then '0'.
			String p = Integer.toHexString(prefixs[i]).toLowerCase();
			if (p.length() == 1) {
				p = "0" + p;
			}
			char te = BCD2char(p.charAt(1));
			if (te == 'f') {
				break;
			}
			prefix = prefix + te;
			te = BCD2char(p.charAt(0));
			if (te == 'f') {
				break;
			}
			prefix = prefix + te;
		}
	}

	private static char BCD2char(char te) {
		if (te == 'a') {
			te = '0';
		} else if (te == 'b') {
			te = '*';
		} else if (te == 'c') {
			te = '#';
		}
		return te;
	}
	private static char char2BCD(char te) {
		if (te == '0') {
			te = 'a';
		} else if (te == '*') {
			te = 'b';
		} else if (te == '#') {
			te = 'c';
		}
		return te;
	}

	public void encode(byte[] b, int off) throws MsgEncodeException {
		if(prefix == null){
			prefix = "";
		}
		int p = 0;
		int index = off;
		for (int i = 0; i < 5; i++) {
			char j1 = 'F';
			char j2 = 'F';
			// Prefix char 2i goes in the low nibble and char 2i+1 in the high nibble, and unused
			// nibbles stay F. So "123" encodes as 0x21, then 0xF3, then three 0xFF bytes, and any
			// chars past the tenth are dropped.
			if(i * 2 < prefix.length()) {
				j2 = char2BCD(prefix.charAt(i * 2));
				if(i * 2 + 1 < prefix.length()) {
					j1 = char2BCD(prefix.charAt(i * 2 + 1));
				}
			}
			// Any prefix char other than a hex digit, '*' or '#' makes parseInt throw
			// NumberFormatException.
			p = Integer.parseInt(j1+""+j2,16);
			Message.encodeUnsignedInt2Bytes(p, b, index, 1);
			index++;
		}
		Message.encodeUnsignedInt2Bytes(dn_len, b, index, 1);
		index++;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public int getDn_len() {
		return dn_len;
	}
	public void setDn_len(int dn_len) {
		this.dn_len = dn_len;
	}
}
