package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType;

import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

import java.nio.ByteBuffer;

public class TenCompress_Wrap extends CompressWrapPublic {
	/**
	 * 
	 * @param value
	 * @param compressedLen
	 * @param attribute
	 *            如果定义长度不够是用做填充的属性
	 * @return
	 */
	public static byte[] packTenCompress(String value, int compressedLen,
			String attribute) {// 打包
		ByteBuffer temp = ByteBuffer.allocate(compressedLen);
		int textLen = 2 * compressedLen; // 压缩前的字符长度
		// Pads value with the attribute's fill character and cuts it to textLen; e.g.
		// compressedLen 3 gives 6 characters, 3 bytes.
		String destBuffer = PublicKeyProcess.joinTwoString(value,
				getFillStrByAttribute(attribute, textLen)).substring(0,
				textLen);
		byte b = 0;
		for (int i = 0; i < textLen; i++) {
			byte convertB = PublicKeyProcess.charToByte(destBuffer.charAt(i));
			if ((i + 1) % 2 != 0) {
				b = (byte) ((convertB & 0x0F) << 4 & 0xF0);

			} else {
				b += (convertB & 0x0F);
				temp.put(b);
			}
		}
		return temp.array();
	}

	/**
	 * get the String before the terminator
	 * 
	 * @param destBuffer
	 * @param destBufferLen
	 * @param terminator
	 * @return
	 */
	public static String unpackTenCompress(ByteBuffer destBuffer,
			int destBufferLen, String terminator) {

		// Both cases of the terminator's first character count as a match.
		char terminatorChar = terminator.toLowerCase().charAt(0);
		char termChar = Character.toUpperCase(terminatorChar);
		int actualPackBytes = 0;
		char convertedChar;
		byte b;
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < destBufferLen; i++) {
			// acquire two charactors at one time
			b = destBuffer.get();

			// fetch the previous in two charactors
			convertedChar = PublicKeyProcess
					.byteToChar((byte) ((b & 0xF0) >> 4));
			if (convertedChar == terminatorChar
					|| convertedChar == termChar) {
				sb.append(terminator);
				break;
			} else {
				sb.append(convertedChar);
			}
			// fetch the next in two charactors
			convertedChar = PublicKeyProcess.byteToChar((byte) (b & 0x0F));
			if (convertedChar == terminatorChar
					|| convertedChar == termChar) {
				sb.append(terminator);
				break;
			} else {
				sb.append(convertedChar);
			}

		}
		// move the position to right
		String src = sb.toString();
		// Skip the bytes not yet read. E.g. destBufferLen 4 and src "12" plus a one-char
		// terminator (length 3) means 2 bytes read, so move 2. With no terminator all bytes were
		// read and position stays.
		destBuffer.position(destBuffer.position() + destBufferLen
				- (src.length() / 2 + (src.length() % 2)));
		// Without a terminator the whole decoded text is returned.
		int index = src.indexOf(terminator);
		return src.substring(0, index < 0 ? src.length() : index);
	}
}
