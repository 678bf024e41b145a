package com.ixsarex.common.udp.util;

import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * Stand-in for the maker's UDP message library: big-endian field helpers.
 */
public class UdpMessageUtil {

	/** Writes the low len bytes of value, most significant first. */
	public static void putInt(byte[] buf, int pos, int value, int len) {
		for (int i = len - 1; i >= 0; i--) {
			buf[pos + i] = (byte) value;
			value >>>= 8;
		}
	}

	/** Reads len bytes as an unsigned number. */
	public static int toInt(byte[] buf, int pos, int len) {
		return (int) decodeUnsignedLong(buf, pos, len);
	}

	public static long decodeUnsignedLong(byte[] buf, int pos, int len) {
		long v = 0;
		for (int i = 0; i < len; i++) {
			v = (v << 8) | (buf[pos + i] & 0xFF);
		}
		return v;
	}

	public static long decodeSignedLong(byte[] buf, int pos, int len) {
		if (len == 0) {
			return 0;
		}
		long v = buf[pos];
		for (int i = 1; i < len; i++) {
			v = (v << 8) | (buf[pos + i] & 0xFF);
		}
		return v;
	}

	/** Fails when value is negative or needs more than len bytes. */
	public static void encodeUnsignedLong2Bytes(long value, byte[] buf, int pos, int len)
			throws EncodeException {
		if (value < 0 || (len < 8 && (value >>> (8 * len)) != 0)) {
			throw new EncodeException();
		}
		for (int i = len - 1; i >= 0; i--) {
			buf[pos + i] = (byte) value;
			value >>>= 8;
		}
	}

	/** Two's complement in len bytes; fails when value does not fit. */
	public static void encodeSignedLong2Bytes(byte[] buf, int pos, long value, int len)
			throws EncodeException {
		if (len < 8) {
			long min = -(1L << (8 * len - 1));
			if (value < min || value > -min - 1) {
				throw new EncodeException();
			}
		}
		for (int i = len - 1; i >= 0; i--) {
			buf[pos + i] = (byte) value;
			value >>= 8;
		}
	}

	/** Writes the string's bytes (default charset) and zero-fills the rest of the len bytes. */
	public static void encodeString2Bytes(String value, byte[] buf, int pos, int len)
			throws EncodeException {
		if (value == null) {
			throw new EncodeException();
		}
		byte[] bytes = value.getBytes();
		if (bytes.length > len) {
			throw new EncodeException();
		}
		System.arraycopy(bytes, 0, buf, pos, bytes.length);
		for (int i = pos + bytes.length; i < pos + len; i++) {
			buf[i] = 0;
		}
	}

	/** Reads len bytes as a string (default charset), ending at the first zero byte. */
	public static String decodeString(byte[] buf, int pos, int len) {
		int n = 0;
		while (n < len && buf[pos + n] != 0) {
			n++;
		}
		return new String(buf, pos, n);
	}
}
