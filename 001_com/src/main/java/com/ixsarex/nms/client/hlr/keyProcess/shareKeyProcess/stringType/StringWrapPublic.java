/*
 * Shared fixed-width string field codecs. Each pack method writes exactly len bytes. Packing with
 * a terminator keeps the last byte zero. Unpacking reads len bytes and drops everything after the
 * first zero byte before decoding.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.StringWrap;
import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class StringWrapPublic extends StringWrap {

	protected static byte[] packString(String data, int len, String code) {

		// The value is first filled through stringOfValueAndFilleStr and then passed through
		// toCorbaEncode, so the length checks below apply to the encoded text.
		data = PublicKeyProcess.toCorbaEncode(stringOfValueAndFilleStr(data, code, len));

		if ((null == data) || (data.length() == 0)) {
			data = "\0";
		} else if (data.length() < len) {
			data = data + "\0";
		} else {
			// Over-long text is only logged and is still written, truncated to len-1 characters.
			ResUtil.info(ResUtil.getString("sys04"));
		}

		ByteBuffer bf = ByteBuffer.allocate(len);
		
		for (int i = 0; i < len - 1; i++) {
			if (data.length() > i) {
				// The cast keeps the low eight bits of each char. For example, with len 5,
				// "abcdefg" becomes "abcd" followed by 0.
				bf.put((byte) data.charAt(i));
			} else {
				bf.put((byte) 0);
			}
		}
		
		bf.put((byte) 0);

		return bf.array();
	}

	protected static byte[] packUTF8String(String data, int len, String code) {

		if ((null == data) || (data.length() == 0)) {
			data = "\0";
		} 

		try {          
    		byte[] ds = data.getBytes("UTF-8");
            
    		// The text is cut at len-1 bytes, which may split a multi-byte UTF-8 sequence.
    		if(ds.length >= len){
    			ResUtil.info(ResUtil.getStrRes("StringWrapPublic.0"));
    		}

    		ByteBuffer bf = ByteBuffer.allocate(len);
    		
    		for (int i = 0; i < len - 1; i++) {
    			if (ds.length > i) {
    				bf.put(ds[i]);
    			} else {
    				bf.put((byte) 0);
    			}
    		}
    		
    		bf.put((byte) 0);

    		return bf.array();            
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 encoding fails, the result is a field of len zero bytes.
            return ByteBuffer.allocate(len).array();
        }
	}

	protected static byte[] packStringNoEndCharacter(String data, int len) {

		data = PublicKeyProcess.toCorbaEncode(data);
		if ((null == data) || (data.length() != len)) {
			ResUtil.info(ResUtil.getString("sys07"));
		}

		ByteBuffer bf = ByteBuffer.allocate(len);

		for (int i = 0; i < len; i++) {
			// Text that does not match len exactly is written as all zeros, and no terminator is
			// added.
			if(data.length() == len){
				bf.put((byte) data.charAt(i));
			}else{
				bf.put((byte) 0);
			}
		}
		return bf.array();
	}

	protected static String unPackString(ByteBuffer src, int len) {
		return unPackString(src, len, "ISO8859_1");
	}
	
	protected static String unPackString(ByteBuffer src, int len, String encode) {

		byte[] b = new byte[len];

		// This always consumes len bytes from src, whatever the text length.
		src.get(b, 0, len);

		for (int i = 0; i < b.length; i++) {
			if (b[i] == 0) {
				// clean field after the terminator, prevent original values.
				for(int j = i ; j< b.length; j++ )
					b[j] = 0;
				break;
			}
		}
		// Any encoding other than UTF-8 falls back to toCorbaDecode.
		if("ISO8859_1".equalsIgnoreCase(encode)){
		    return PublicKeyProcess.toCorbaDecode(b);
        }else if("UTF-8".equalsIgnoreCase(encode)){
            return PublicKeyProcess.toUTF8Decode(b);
        }
		return PublicKeyProcess.toCorbaDecode(b);
		
	}
}
