/*
 * Converts between the textual values OSS entries hold and Java types. The *2O methods turn values
 * into strings for setValue, and the g* methods parse values read back; some g* methods return
 * null for all-F hex, -1 or empty text. The two MAC methods map between dashed hex and dotted
 * decimal.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeConvertUtil {
	
	/**
	 * A null argument yields the text "null", because String.valueOf takes its Object overload.
	 */
	static public Object int2O(Integer value){
		return String.valueOf(value);
	}
	
	static public Object Long2O(Long value){
		return String.valueOf(value);
	}
	
	static public Object Str2O(Object value){
		return String.valueOf(value);
	}
	
	/**
	 * Returns the first element of a List, null for an empty List, and otherwise the value cast to
	 * String.
	 */
	static public String mergeList(Object listStr) {
		String hex = null;
		if (listStr instanceof List){
		List<String> list = (List<String>) listStr;
		if (list.size() > 0)
			hex =  list.get(0);
		}else{
			hex = (String)listStr;
		}
		return hex;

	}
	static public Integer gInt(Object hex) {
		return gInt(hex, 0);
	}
	
	/**
	 * With a nonzero length in bytes, a value whose hex form is exactly 2×length F digits means
	 * unset. Length 1 with 255 ("FF") gives null while 15 ("F") is returned, and length 4 with -1
	 * ("FFFFFFFF") gives null.
	 */
	static public Integer gInt(Object hex,int length) {
		if (hex == null)
			return null;
		int value = Integer.parseInt(String.valueOf(hex));
		if(length!=0){
			String hexValue = Integer.toHexString(value).toUpperCase();
			if (hexValue.matches("F+") && hexValue.length() == 2 * length)
				return null;
			else
				return value;
		}else{
			return value;
		}
		

	}
	
	static public Long gLong(Object hex) {
		return gLong(hex, 0);
	}

	
	/**
	 * Same rule on 64-bit values, so length 8 with -1 gives null.
	 */
	static public Long gLong(Object hex, int length) {
		if (hex == null)
			return null;
		long value = Long.parseLong(String.valueOf(hex));
		if(length!=0){
			String hexValue = Long.toHexString(value).toUpperCase();
			if (hexValue.matches("F+") && hexValue.length() == 2 * length)
				return null;
			else
				return value;
		}else{
			return value;
		}

	}
	
	static public String gStr(Object hex) {
		return  String.valueOf(hex);

	}
	
	/**
	 * Only digit strings are parsed, as yyyyMMddHHmmss; empty or non-digit text returns null, and
	 * a null argument throws.
	 */
	static public Date gDate(Object hex) throws Exception {
		
		Date date = null;
		String dateText = hex.toString().trim();
		Pattern p2 = Pattern.compile("[0-9]*");
		Matcher m2 = p2.matcher(dateText);
		if (!m2.matches())
			return null;
		else {
			if(dateText==null||dateText.equals(""))
				return null;
		}
		
		if (dateText.toUpperCase().matches(""))
			return null;
		DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		date = formatter.parse(dateText);
		return date;

	}

	/**
	 * Reads up to eight two-digit hex pairs and stops at the first "00", so "0102160000000000"
	 * gives [1, 2, 22]. Without an earlier "00" pair the string needs 16 characters or charAt
	 * throws.
	 */
	static public int[] gMgmGroupId(Object hex) throws Exception {
		 String s = String.valueOf(hex);
		List<Integer> lst = new ArrayList<Integer>();
		for (int i = 0; i < 8; i++) {
			char l = s.charAt(i * 2);
			char r = s.charAt(i * 2 + 1);
			if (!(l == '0' && r == '0'))
				lst.add(Integer.parseInt(l + "" + r, 16));
			else
				break;
		}
		Integer[] intArray = lst.toArray(new Integer[0]);
		int[] r = new int[intArray.length];
		for (int i = 0; i < intArray.length; i++) {
			r[i] = intArray[i];
		}
		return r;

	}

	/**
	 * Each id must be 1 to 255 to fit two hex digits, otherwise it throws, negatives included.
	 * Single digits are zero-padded and letters are lowercase, so [1, 2, 22] gives "010216".
	 */
	static public Object mgmGroupId2OSS(int[] mgmGroupID) throws Exception {
		String result = "";
		for (int i = 0; i < mgmGroupID.length; i++) {
			String hex = Integer.toHexString(mgmGroupID[i]);

			if (hex.length() > 2 || mgmGroupID[i] == 0)
				throw new Exception("invalid groupid");
			if (hex.length() == 1) {
				result = result + "0" + hex;
			} else {
				result += hex;
			}

		}
		return result;

	}

	static public long gPId(Object hex) throws Exception {
		return Long.parseLong(String.valueOf(hex), 16);
	}

	/**
	 * Lowercase hex left-padded to eight digits, so 255 gives "000000ff"; longer values are kept
	 * whole.
	 */
	static public Object pID2OSS(long id) throws Exception {
		String result = Long.toHexString(id);
		int i = result.length();
		while (i < 8) {
			result = "0" + result;
			i++;
		}
		return result;

	}
	
	/**
	 * The text is parsed as an int, so values outside int range throw; -1 returns null.
	 */
	static public Long gNullableRmTmpID(Object object) throws Exception {
		long value = Integer.parseInt(String.valueOf(object));

		if (value == -1L) {
			return null;
		} else {
			return (Long) value;
		}

	}

	   public static String convertOssMac2EMSCorba(
	      String ossMac)
	   {
	      String[] octets = ossMac.split("[-]");

	      int acount = 0;
	      String sum = "";
	      // 取最后4个字段，按十进制以"."连接
	      for (int i = octets.length - 1; i > octets.length - 4 -1; i--)
	      {

	         Short octBit = Short.valueOf(octets[i], 16);
	         if (sum.equals(""))
	         {
	            sum = String.valueOf(octBit);
	         }
	         else
	         {
	            sum = String.valueOf(octBit) + "." + sum;

	         }

	      }
	      return sum;

	   }
	   
	public static String convertEMSCorba2OssMac(
		      String corbaNo,
		      String deviceNO)
		   {
		      if (deviceNO == null)
		      {
		         deviceNO = "0-0-0-0-0-0";

		      }
		      String[] macs = deviceNO.split("[-]");
		      String[] octets = corbaNo.split("\\.");
		      for (int i = 0; i < octets.length; i++)
		      {
		         long a = Long.parseLong(octets[i]);
		         octets[i] = Long.toHexString(a);
		         macs[macs.length - 4 + i] = octets[i];
		      }
		      String sumArray = "";
		      for (int i = 0; i < macs.length; i++)
		      {
		         if (sumArray.equals(""))
		         {
		            sumArray = macs[i];
		         }
		         else
		         {
		            sumArray += "-" + macs[i];
		         }

		      }
		      return sumArray;
		   }

}
