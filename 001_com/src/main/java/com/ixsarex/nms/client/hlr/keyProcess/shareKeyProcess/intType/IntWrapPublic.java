/*
 * Packs a 4-byte int into the front of a zero-filled field in the chosen byte order, and reads one
 * back, skipping the field's padding.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.intType;

import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.NumberWrap;

import java.nio.ByteBuffer;

public class IntWrapPublic extends NumberWrap {
	public static final int len = 4;

	protected static byte[] packUnIntPublic(int integer, int destBufferLen,
			boolean islittle) {
		ByteBuffer temp = allocTempBuffer(destBufferLen);
		// the byte order must be set before writing to take effect
		temp = makeByteOrder(temp, islittle);
		temp.putInt(integer);
		return temp.array();
	}

	protected static ByteBuffer unpackIntPublic(ByteBuffer destBuffer,
			int destBufferLen, boolean islittle) {
		ByteBuffer temp = ByteBuffer.allocate(len);
		temp.putInt(destBuffer.getInt());
		// Order is set after the write, so with islittle true the caller's getInt(0) reverses the
		// bytes: 00 00 00 01 reads as 16777216.
		temp = makeByteOrder(temp, islittle);
		unpackKeyByRestLength(destBuffer, destBufferLen, len);
		return temp;
	}
}
