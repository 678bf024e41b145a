/*
 * Builds a fixed-width string by joining a value to a fill string, where the fill repeats the
 * attribute's first character, then cutting the result to a length reduced by the value's extra
 * encoded bytes.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess;

import com.ixsarex.nms.client.hlr.msgBody.PublicKeyProcess;

public class StringWrap extends WrapPublic {
	/**
	 * 从实例化属性中得到起填充作用的字符串
	 * 
	 * @param attribute
	 *            实例化的属性
	 * @param byteOutLength
	 *            输出二进制长度
	 * 
	 */
	protected static String getFillStrByAttribute(String attribute,
			int byteOutLength) {

		StringBuffer sb = new StringBuffer("");
		// A null or empty attribute fills with NUL characters, and a zero or negative
		// byteOutLength yields an empty fill.
		if (attribute == null || attribute.equals("")) {
			// 没有属性则用空字符来层充
			for (int i = 0; i < byteOutLength; i++) {
				sb.append("\0");
			}
		} else {
			// 以第一个字符为填充字符
			char fillChar = attribute.charAt(0);
			for (int i = 0; i < byteOutLength; i++) {
				sb.append(fillChar);
			}
		}
		return sb.toString();

	}

	/**
	 * 得到由value和属性为填充字符串组成的长度为byteOutLength的字符串
	 * 
	 * @param value
	 * @param attribute
	 * @param byteOutLength
	 * @return
	 */
	protected static String stringOfValueAndFilleStr(String value,
			String attribute, int byteOutLength) {
		// The cut point drops by the bytes beyond one per char in the default charset:
		// byteOutLength 8 with a 2-char value encoding to 4 bytes gives 8-1-2=5, clamped at 0.
		return PublicKeyProcess.joinTwoString(value,
				getFillStrByAttribute(attribute, byteOutLength)).substring(0,
				Math.max(0, byteOutLength - 1 - (value.getBytes().length - value.length())));
	}
}
