/*
 * Converts 32-bit ids between a signed int and their unsigned value in a long; main prints a round
 * trip through both.
 */
package com.pelromex.mcwill.ems.simplenms.util;

public class IDlUtil {

	/**
	 * For example, -1 gives hex ffffffff and so 4294967295.
	 */
	public static long convertUnsignedInt2Long(int i) {
		String hexStr = Integer.toHexString(i);
		return Long.parseLong(hexStr, 16);
	}

	public static int convertlong2unsignedInt(long longId) {
		 return new Long(longId).intValue();
	}
	
	public static void main(String[] args){
		
		long longid2 = Long.parseLong("f0000111", 16);
		System.out.println(longid2);
		int intid = convertlong2unsignedInt(longid2);
		System.out.println(intid);
		long longid = convertUnsignedInt2Long(intid);
		System.out.println(longid);
	}

}
