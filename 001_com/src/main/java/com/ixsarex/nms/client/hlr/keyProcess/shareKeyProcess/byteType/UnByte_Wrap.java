/*
 * Unsigned one-byte field: packs a byte as given, and unpacks it through UnsignedNumberConvert's
 * unsigned byte conversion to an int or decimal text.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.byteType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class UnByte_Wrap extends ByteWrapPublic {
	/**
	 * The caller supplies the raw byte; unlike Byte_Wrap.packByte, no conversion happens before
	 * packing.
	 */
	public static byte[] packUnByte(byte attribute, int destBufferLen) { // 打包
		return packBytePublic(attribute, destBufferLen);
	}

	public static int unpackUnByte_ubyte(ByteBuffer destBuffer, int destBufferLen)
			throws NullPointerException { // 解包,输出int
		byte unPackByte;
		try {
			unPackByte = unpackBytePublic(destBuffer ,
					 destBufferLen);
		} catch (NullPointerException e) {
			throw e;
		}
		return UnsignedNumberConvert.getUnsignedByteInBytes(unPackByte);

	}

	public static String unpackUnByte(ByteBuffer destBuffer, int destBufferLen)
			throws NullPointerException { // 解包,输出字符串
		byte unPackByte;
		try {
			unPackByte = unpackBytePublic(destBuffer ,
					 destBufferLen);
		} catch (NullPointerException e) {
			throw e;
		}
		// Same read and conversion as unpackUnByte_ubyte, returned as decimal text.
		return Integer.toString(UnsignedNumberConvert
				.getUnsignedByteInBytes(unPackByte));
	}
}
