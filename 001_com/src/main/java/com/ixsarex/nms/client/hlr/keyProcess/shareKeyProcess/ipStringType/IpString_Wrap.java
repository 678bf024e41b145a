/*
 * Converts dotted IP text to a fixed-width byte field and back. Packing writes one byte per dotted
 * part for the first four parts and zero-fills the rest of the field; unpacking reads four bytes,
 * prints each as an unsigned decimal joined by dots, then hands the field length and the four
 * consumed bytes to the inherited unpackKeyByRestLength.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.ipStringType;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.StringWrap;
import com.ixsarex.nms.client.hlr.util.UnsignedNumberConvert;

import java.nio.ByteBuffer;

public class IpString_Wrap extends StringWrap {
	public static final int len = 4;

	/**
	 * 打包IP值，占len个字节
	 */
	public static byte[] packIpString(String value, int len) {
		ByteBuffer bf = ByteBuffer.allocate(len);

		if (len < IpString_Wrap.len) {
			ResUtil.info(ResUtil.getString("sys02"));
			return null;
		}

		String[] strArr = value.split("[.]");
		short localIpInt = 0;
		String localIp = "";
		for (int i = 0; i < len; i++) {
			if (i < IpString_Wrap.len) {
				bf.put(UnsignedNumberConvert.getSignedByteInBytes(Short
						.valueOf(strArr[i])));
			} else {
				bf.put((byte) 0);
			}
		}
		return bf.array();
	}

	/**
	 * 解包IP，获取指定长度的字节
	 */
	public static String unpackIpString(ByteBuffer src, int len) {

		StringBuffer sb = new StringBuffer("");
		String ip = "";
		for (int i = 0; i < IpString_Wrap.len; ++i) {
			int ten = UnsignedNumberConvert.getUnsignedByteInBytes(src.get());
			ip = (i < (IpString_Wrap.len - 1)) ? (ten + ".") : (ten + "");
			sb.append(ip);
		}
		unpackKeyByRestLength(src, len, IpString_Wrap.len);
		return sb.toString().trim();
	}
}
