/*
 * UTF-8 string field entry points: bytes are copied without CORBA encoding, and the unpacked text
 * is trimmed.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType;

import java.nio.ByteBuffer;

public class UTF8String_Wrap extends StringWrapPublic {
	
	public static byte[] packString(String data, int len , String code){
		return packUTF8String(data, len, code);
	}
	
	public static String unPackString(ByteBuffer src, int len ) {
		return unPackString(src,len,"UTF-8").trim() ;
	}

}
