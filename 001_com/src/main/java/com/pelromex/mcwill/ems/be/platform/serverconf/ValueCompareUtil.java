/*
 * Checks that a numeric string exceeds a minimum, returning empty text when it does or a localized
 * message naming the field.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.common.FrameCommon;

public class ValueCompareUtil {
	public static String valueIsLittle(String name,String value,int min){
		if (Integer.parseInt(value)>min) {
			return "";
		}else{
			String msg=FrameCommon.getProperty("checkmessage", "value_max");
			return (name+msg).replaceAll("\\[min\\]", min+"");
		}
	}
}
