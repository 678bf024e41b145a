/*
 * Converts request string parameters to boxed values and objects back to strings; null or empty
 * yields null numbers, non-numeric text throws NumberFormatException.
 */
package com.pelromex.mcwill.ems.corbaagent;

public class CorbaUtil {

	public static Long p2L(String para) {
		if (para == null || para.equals("")) {
			return null;
		} else {
			return Long.parseLong(para);
		}

	}

	public static Integer p2I(String para) {
		if (para == null || para.equals("")) {
			return null;
		} else {
			return Integer.parseInt(para);
		}
	}

	public static String p2S(String para) {
		return para;
	}

	public static Boolean p2B(String para) {
		// Only a case-insensitive true yields true; null gives false.
		return Boolean.parseBoolean(para);
	}

	public static String O2CorbaStr(Object para) {
		if (para == null) {
			return "";
		}
		return String.valueOf(para);
	}
}
