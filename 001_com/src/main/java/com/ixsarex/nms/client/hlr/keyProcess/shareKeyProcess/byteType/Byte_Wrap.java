/*
 * Signed one-byte field: an int is converted by UnsignedNumberConvert before packing, and
 * unpacking yields the raw byte or its signed decimal string.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.byteType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class Byte_Wrap extends ByteWrapPublic {
	public static byte[] packByte(int attribute, int destBufferLen) { // 打包
		byte returnByte = UnsignedNumberConvert.getSignedByteInBytes(attribute);
		return packBytePublic(returnByte, destBufferLen);
	}

	public static byte unpackByte_byte(ByteBuffer destBuffer, int destBufferLen)
			throws NullPointerException { // 解包,输出byte
		try {
			return unpackBytePublic(destBuffer, destBufferLen);
		} catch (NullPointerException e) {
			// The null-buffer exception was already logged by unpackBytePublic and is only passed
			// on here.
			throw e;
		}
	}

	public static String unpackByte(ByteBuffer destBuffer, int destBufferLen)
			throws NullPointerException { // 解包,输出字符串
		byte returnByte;
		try {
			returnByte = unpackBytePublic(destBuffer, destBufferLen);
		} catch (NullPointerException e) {
			throw e;
		}
		// String.valueOf keeps the sign, so a stored 0xFF becomes "-1".
		return String.valueOf(returnByte);
	}
}
