/*
 * Public ISO8859_1 string field entry points, unlike String_Wrap, return unpacked text untrimmed.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType;

import java.nio.ByteBuffer;

public class TenString_Wrap extends StringWrapPublic {
	
	public static byte[] packTenString( String data, int len , String code) {
		return packString(data,len,code) ;
	}

	public static byte[] packTenStringNoEndCharacter( String data, int len) {
		return packStringNoEndCharacter(data,len);
	}
	
	public static String unPackTenString(ByteBuffer src, int len ) {
		return unPackString(src,len) ;
	}

}
