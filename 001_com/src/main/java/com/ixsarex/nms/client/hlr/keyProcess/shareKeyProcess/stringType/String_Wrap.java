/*
 * Public entry points for ISO8859_1 string fields that delegate to StringWrapPublic; unpacked text
 * is trimmed.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType;

import java.nio.ByteBuffer;

public class String_Wrap extends StringWrapPublic {
	
	public static byte[] packString( String data, int len , String code) {
		// The class qualifier is needed because an unqualified call would recurse into this static
		// method.
		return StringWrapPublic.packString(data,len,code) ;
	}

	public static byte[] packTenStringNoEndCharacter( String data, int len) {
		return packStringNoEndCharacter(data,len);
	}
	
	public static String unPackString(ByteBuffer src, int len ) {
		return StringWrapPublic.unPackString(src,len).trim() ;
	}

}
