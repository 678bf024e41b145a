/*
 * Packs and unpacks a 121-byte roam list field. Packing removes the semicolons and delegates to
 * StringWrapPublic.packString. Unpacking rebuilds the text three characters per entry, with a
 * semicolon after each entry.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.stringType;

import java.nio.ByteBuffer;

public abstract class RoamListString_Wrap extends StringWrapPublic{
	public final static int len = 121;
	/**
	 * rejectList 和AcceptList 长度的定义是一致的，但字符串的格式为“manufacture:manufactureCode,profileNo,subgroupNo; ”如:"01 01 01 ;"
	 * 此处他语义解析的上层不一样，故将代码独立开来
	 */
	public static byte[] packRoamListString(String data, int len,String code) {
		String s = data.replaceAll(";","");
		return packString(s, len,code);
	}

	public static String unpackRoamListString(ByteBuffer src, int len) {
		StringBuffer sb = new StringBuffer("");
		byte c = 0;
		int i = 0;
		// For example, the bytes "ABCDEF" followed by 0 yield "ABC;DEF;".
		for (; i < RoamListString_Wrap.len; i++) {			
			c = src.get();
			if (c != 0) {
				sb.append((char) c);
				if((i + 1) % 3 == 0){
					sb.append(';');
				}
			} else {
				int tmp = i;
				//将剩余的无效字节抛除
				for(int  j= tmp; j < RoamListString_Wrap.len - 1 ; j++){
					try{
						src.get();
					}catch(RuntimeException  e){
						e.printStackTrace();						
					}
				}
				break;
			}
		}
		unpackKeyByRestLength(src, len, RoamListString_Wrap.len);
		return sb.toString();
	}
}
