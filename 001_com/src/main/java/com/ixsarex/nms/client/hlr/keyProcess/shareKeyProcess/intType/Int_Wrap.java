/*
 * Signed 32-bit field: a long is converted to an int by UnsignedNumberConvert and packed in the
 * chosen order; unpacking yields the int or its decimal string.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.intType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class Int_Wrap extends IntWrapPublic {
	public static byte[] packInt(long integer, int destBufferLen,
			boolean islittle) {// 打包
		int returnInt = UnsignedNumberConvert.getSignedIntegerInBytes(integer);
		return packUnIntPublic(returnInt, destBufferLen, islittle);
	}

	public static String unpackInt(ByteBuffer destBuffer, int destBufferLen,
			boolean islittle) {// 解包,输出字符串
		int returnInt = unpackIntPublic(destBuffer, destBufferLen, islittle)
				.getInt(0);
		return String.valueOf(returnInt);
	}

	public static int unpackInt_uint(ByteBuffer destBuffer, int destBufferLen,
			boolean islittle) {// 解包,输出int
		// Returns the same signed value as unpackInt, as an int instead of text.
		return unpackIntPublic(destBuffer, destBufferLen, islittle).getInt(0);
	}
}
