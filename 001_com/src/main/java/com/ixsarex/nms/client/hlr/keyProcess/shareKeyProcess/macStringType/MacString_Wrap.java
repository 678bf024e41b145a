/*
 * Converts dash-separated hex MAC text to a fixed-width byte field and back. Packing parses the
 * first six parts as hex bytes and zero-fills the rest of the field. Unpacking reads six
 * single-byte hex pieces through HexCompress_Wrap, joins them with dashes, then passes the field
 * length and the six consumed bytes to unpackKeyByRestLength.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.macStringType;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.StringWrap;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.compressType.HexCompress_Wrap;
import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class MacString_Wrap extends StringWrap {
	public static final int len = 6;

	/**
	 * 打包MAC值，占len个字节
	 */
	public static byte[] packMacString(String value, int len) {
		ByteBuffer bf = ByteBuffer.allocate(len);

		if (len < MacString_Wrap.len) {
			ResUtil.info(ResUtil.getString("sys03"));
			return null;
		}

		String[] strArr = value.split("[-]");

		short localIpInt = 0;
		String localIp = "";
		for (int i = 0; i < len; i++) {
			if (i < MacString_Wrap.len) {
				// Each part is parsed in base 16, so "0A-1B-..." yields 10 and 27. With fewer than
				// six parts, the array index throws.
				bf.put(UnsignedNumberConvert.getSignedByteInBytes(Short
						.valueOf(strArr[i], 16)));
			} else {
				bf.put((byte) 0);
			}
		}
		return bf.array();
	}

	/**
	 * 解包MAC，获取指定长度的字节
	 */
	public static String unpackMacString(ByteBuffer src, int len) {

		StringBuffer sb = new StringBuffer("");
		String ip = "";
		for (int i = 0; i < MacString_Wrap.len; ++i) {
			// Each call consumes exactly one byte of src, so the loop consumes six bytes.
			ip = HexCompress_Wrap.unpackHexCompress(src, 1);
			(ip = (i < (MacString_Wrap.len - 1)) ? (ip + "-") : (ip + "")).trim();
			sb.append(ip);
		}
		unpackKeyByRestLength(src, len, MacString_Wrap.len);
		return sb.toString().trim();
	}
}
