/*
 * Unsigned 16-bit field codec built on ShortWrapPublic. It packs a short as is. When unpacking, it
 * widens the raw short through UnsignedNumberConvert instead of relying on Java's signed short.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.shortType;

import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class UnShort_Wrap extends ShortWrapPublic {
	public static byte[] packUnShort(short data, int len, boolean local) {
		byte b[] = packUnShortPublic(data, len, local);
		return b;
	}
	
	//对于公共包包体中的无符合short的解包，不用判断长度是否和标准匹配
	public static int unpackUnShort_uint(ByteBuffer src, int len, boolean local) {
		ByteBuffer buffer = unpackShortPublic(src, len, local);
		// This widening uses the unsigned helper, which sets it apart from Short_Wrap's
		// sign-extending result.
		int c = UnsignedNumberConvert.getUnsignedShortInBytes(buffer.getShort(0));
		return c;		
	}

	public static String unpackUnShort(ByteBuffer src, int len, boolean local) {
		ByteBuffer buffer = unpackShortPublic(src, len, local);
		// This is the same conversion as unpackUnShort_uint, returned as decimal text.
		String c = String.valueOf(UnsignedNumberConvert.getUnsignedShortInBytes(buffer.getShort(0)));
		return c;
	}

}
