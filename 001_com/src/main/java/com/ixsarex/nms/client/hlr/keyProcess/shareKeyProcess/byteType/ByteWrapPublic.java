/*
 * Writes one byte at the front of a zero-filled field and reads it back, stepping over the field's
 * padding so the buffer reaches the next field.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.byteType;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.NumberWrap;

import java.nio.ByteBuffer;

public class ByteWrapPublic extends NumberWrap {
	public static final int len = 1; // 该变量所占用的字节数

	protected static byte[] packBytePublic(byte attribute, int destBufferLen) {
		ByteBuffer temp = allocTempBuffer(destBufferLen);
		// Length 3 gives the byte followed by two zeros; length 0 makes put overflow.
		temp.put(attribute);
		return temp.array();
	}

	protected static byte unpackBytePublic(ByteBuffer destBuffer,
			int destBufferLen) throws NullPointerException {
		byte returnByte;
		try {
			returnByte = destBuffer.get();
			unpackKeyByRestLength(destBuffer, destBufferLen, len);
		} catch (NullPointerException e) {
			ResUtil.info(ResUtil.getString("sys01"));
			throw e;
		}

		return returnByte;
	}
}
