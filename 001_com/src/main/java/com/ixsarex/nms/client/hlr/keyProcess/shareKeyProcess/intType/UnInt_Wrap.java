/*
 * Unsigned 32-bit field: packs an int in the chosen order and unpacks it through
 * UnsignedNumberConvert to a decimal string.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.intType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class UnInt_Wrap extends IntWrapPublic {

	public static byte[] packUnInt(int integer, int destBufferLen,
			boolean islittle) {// 打包

		// No conversion before packing; the int's bit pattern goes straight into the field.
		return packUnIntPublic(integer, destBufferLen, islittle);
	}

	public static String unpackUnInt(ByteBuffer destBuffer, int destBufferLen,
			boolean islittle) {// 解包,输出字符串
		int returnInt = unpackIntPublic(destBuffer, destBufferLen, islittle)
				.getInt(0);
		return String.valueOf(UnsignedNumberConvert
				.getUnsignedIntegerInBytes(returnInt));
	}
}
