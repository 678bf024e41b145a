package com.ixsarex.common.utils;

/**
 * Stand-in for the maker's utility library: big-endian numbers in byte arrays (doubles as IEEE
 * 754 bits).
 */
public class ByteArrayUtil {

	public static void putInt(byte[] buf, int pos, int value) {
		putLong(buf, pos, value, 4);
	}

	public static void putDouble(byte[] buf, int pos, double value) {
		putLong(buf, pos, Double.doubleToLongBits(value), 8);
	}

	public static int toInt(byte[] buf, int pos, int len) {
		return (int) toLong(buf, pos, len);
	}

	/** Reads len bytes as an unsigned number. */
	public static long toLong(byte[] buf, int pos, int len) {
		long v = 0;
		for (int i = 0; i < len; i++) {
			v = (v << 8) | (buf[pos + i] & 0xFF);
		}
		return v;
	}

	public static double toDouble(byte[] buf, int pos, int len) {
		return Double.longBitsToDouble(toLong(buf, pos, len));
	}

	private static void putLong(byte[] buf, int pos, long value, int len) {
		for (int i = len - 1; i >= 0; i--) {
			buf[pos + i] = (byte) value;
			value >>>= 8;
		}
	}
}
