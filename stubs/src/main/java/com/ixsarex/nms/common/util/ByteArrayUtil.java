package com.ixsarex.nms.common.util;

/**
 * Stand-in for the maker's utility library: big-endian unsigned numbers in byte arrays.
 */
public class ByteArrayUtil {

	public static int toInt(byte[] buf, int pos, int len) {
		int v = 0;
		for (int i = 0; i < len; i++) {
			v = (v << 8) | (buf[pos + i] & 0xFF);
		}
		return v;
	}
}
