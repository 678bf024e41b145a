/*
 * Converts between text and a fixed-length buffer of packed nibbles, two characters per byte, high
 * nibble first; packing pads short input and unpacking trims the result.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType;

import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

import java.nio.ByteBuffer;

/**
 *我的打包思想就是11改成0x11
 *所以打包的字节数为明文字节数除二
 *但字符不能一半截一半的
 *注：参数为String时需要长度的字符补足而后去处理
 */
public class HexCompress_Wrap extends CompressWrapPublic{
	

	public static byte[] packHexCompress(String attribute,int destBufferLen) {// 打包
		ByteBuffer temp = ByteBuffer.allocate(destBufferLen);
		int textLen = 2 * destBufferLen;
		byte b = 0;
		// Characters beyond 2 * destBufferLen are dropped.
		for (int i = 0; i < textLen; i++) {
			byte convertB = 0;
			if (i < attribute.length()) {
				convertB = PublicKeyProcess.charToByte(attribute.charAt(i));
			} else {
				// Example: "123" packed into 2 bytes is treated as "1230", padded with the
				// character '0'.
				convertB = PublicKeyProcess.charToByte('0');
			}
			if ((i + 1) % 2 != 0) {
				b = (byte) ((convertB & 0x0F) << 4 & 0xF0);

			} else {
				b += (convertB & 0x0F);
				temp.put(b);
			}
		}
		return temp.array();
	}

	public static String unpackHexCompress(ByteBuffer destBuffer, int destBufferLen) {

		int textLen = 2 * destBufferLen;
		byte b = 0;
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < textLen; i++) {
			if (i % 2 == 0) {
				// Each byte is read once at the even index; the odd index reuses it for the low
				// nibble.
				b = destBuffer.get();
				sb.append(PublicKeyProcess.byteToChar((byte) ((b & 0xF0) >> 4)));
			} else {
				sb.append(PublicKeyProcess.byteToChar((byte) (b & 0x0F)));
			}
		}
		return sb.toString().trim();
	}

}
