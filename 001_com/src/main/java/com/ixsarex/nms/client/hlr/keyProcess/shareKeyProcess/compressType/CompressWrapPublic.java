/*
 * Packs characters two per byte, each mapped by PublicKeyProcess.charToByte with only its low 4
 * bits kept, first character in the high nibble.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType;

import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.StringWrap;
import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

import java.nio.ByteBuffer;

/**
 *我的打包思想就是11改成0x11
 *所以打包的字节数为明文字节数除二
 *但字符不能一半截一半的
 *
 */
public class CompressWrapPublic extends StringWrap {

	protected static byte[] packCompress(String value, int compressedLen) {
		ByteBuffer temp = ByteBuffer.allocate(compressedLen);
		int textLen = 2 * compressedLen;
		byte b = 0;
		// value needs at least 2 * compressedLen characters or charAt throws; any further
		// characters are ignored.
		for (int i = 0; i < textLen; i++) {
			byte convertB = PublicKeyProcess.charToByte(value.charAt(i));

			if ((i + 1) % 2 != 0) { // 奇数位字符放入高四位
				b = (byte) ((convertB & 0x0F) << 4 & 0xF0);

			} else {
				// The even-index character fills the low nibble, completing the byte before it is
				// stored.
				b += (convertB & 0x0F);
				temp.put(b);
			}
		}
		return temp.array();
	}

}
