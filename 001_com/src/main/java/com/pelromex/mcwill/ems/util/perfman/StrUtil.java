/*
 * Static string, number and date helpers for web and database text, plus millisecond constants
 * built from the unit constants above them. Several helpers build on each other: replace does the
 * substitutions for toHtml and replaceSpecial, toDB converts the charset with toGbString and then
 * applies replaceSpecial, null2Zero(String) relies on str2Int's -1 result, and isNumberLegal
 * chains isStringLegal, isLengthLegal and isNaN. Several null helpers return "" or 0 where the
 * caller would otherwise see null or an exception.
 */
package com.pelromex.mcwill.ems.util.perfman;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

public class StrUtil {
	public static final int HOUR_IN_DAY = 24;

	public static final int MINUTES_IN_HOUR = 60;

	public static final int SECONDS_IN_MINUTE = 60;

	public static final int MS_IN_SECOND = 1000;

	/**
	 * Number of milliseconds in a second
	 */
	public static final int SECOND_TO_MS = MS_IN_SECOND;

	/**
	 * Number of milliseconds in a minute
	 */
	public static final int MINUTE_TO_MS = MS_IN_SECOND * SECONDS_IN_MINUTE;

	/**
	 * Number of milliseconds in an hour
	 */
	public static final int HOUR_TO_MS = MS_IN_SECOND * SECONDS_IN_MINUTE
			* MINUTES_IN_HOUR;

	/**
	 * Number of milliseconds in a day
	 */
	public static final int DAY_TO_MS = MS_IN_SECOND * SECONDS_IN_MINUTE
			* MINUTES_IN_HOUR * HOUR_IN_DAY;

	private static String dateFormat = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Scans left to right and never rescans text it has just inserted. For example,
	 * replace("aXbX", "X", "YY") gives "aYYbYY". A null str comes back as null.
	 */
	public static String replace(String str, String sub1, String sub2) {
		if (str == null)
			return str;

		StringBuffer sb = new StringBuffer();
		int slenr = str.length();
		int slens = sub1.length();
		int s = 0;
		int j;

		// Each match copies the text between the previous match and this one, then sub2, and
		// resumes just past the match, so matches never overlap.
		while ((j = str.indexOf(sub1, s)) >= 0) {
			sb.append(str.substring(s, j));
			sb.append(sub2);
			s = j + slens;
		}

		// When the last match ends exactly at the end of the string, s equals the length and
		// nothing remains to copy.
		if (s < slenr) {
			sb.append(str.substring(s));
		}

		return sb.toString();
	}

	// 连接放数据库的字符串处理函数
	public static String toDB(String s) {
		// Charset conversion runs before escaping, so the quote and dash rules see the converted
		// characters.
		s = toGbString(s);
		s = replaceSpecial(s);
		return s;
	}

	public static String toHtml(String s) {
		String temp = s;
		// & must be escaped first, or the & inside the entities added by later steps would be
		// escaped again.
		s = replace(s, "&", "&amp;");
		s = replace(s, "<", "&lt;");
		s = replace(s, ">", "&gt;");
		// CRLF is collapsed to LF first, so each line break gets exactly one <br>.
		s = replace(s, "\r\n", "\n");
		s = replace(s, "\n", "<br>\n");
		s = replace(s, "\t", "    ");
		// Each pair of spaces becomes " &nbsp;", so runs of spaces, including the four from a tab,
		// keep their width in HTML.
		s = replace(s, "  ", " &nbsp;");
		s = replace(s, "“", "&#147;");
		s = replace(s, "”", "&#148;");
		return s;
	}

	public static String replaceSpecial(String s) {
		// A single quote is doubled, and "--" becomes a full-width character, so it no longer
		// reads as two plain dashes.
		s = replace(s, "'", "''");
		s = replace(s, "--", "－");
		return s;
	}

	/**
	 * 转换字符集（ISO-8859－1到GBK）
	 * 
	 * @param str
	 *            源字符串
	 * @return 转换后字符串
	 */
	public static String toGbString(String str) {
		String strTemp = "";
		try {
			if (str == null) {
				strTemp = "";
			} else {
				// Reads the characters back as ISO-8859-1 bytes and decodes those bytes as GBK.
				// Any exception is swallowed and leaves the result as "".
				strTemp = new String(str.getBytes("ISO8859_1"), "GBK");
			}
		} catch (Exception e) {

		}
		return strTemp;
	}

	/**
	 * 转换字符集（GBK到ISO-8859-1）
	 * 
	 * @param str
	 *            源字符串
	 * @return 转换后字符串
	 */
	public static final String toISO(String str) {
		String strTemp = "";
		try {
			if (str == null) {
				strTemp = "";
			} else {
				// Does the reverse of toGbString by encoding as GBK and reading each byte as one
				// ISO-8859-1 character. null and failures give "".
				strTemp = new String(str.getBytes("GBK"), "ISO8859_1");
			}
		} catch (Exception e) {

		}
		return strTemp;
	}

	public static String null2Blank(String s) {
		if (s == null)
			return "";
		return s;
	}

	public static String null2Blank(Date d) {
		if (d == null)
			return "";
		return d.toString();
	}

	public static Object null2Blank(Object o) {
		if (o == null)
			return "";
		return o;
	}

	public static String null2Zero(Object s) {
		String swap = "0";
		if (s == null)
			return swap;
		return s.toString();
	}

	public static int null2Zero(String s) {
		int num = str2Int(s);
		// str2Int returns -1 for null or unparsable text, so those cases, and the literal "-1",
		// all come back as 0.
		if (num == -1) {
			return 0;
		} else {
			return num;
		}

	}

	/**
	 * null or any text that Float.parseFloat rejects yields 0.0f.
	 */
	public static float null20(String s) {
		if (s == null) {
			return (float) 0.0;
		} else {
			try {
				return Float.parseFloat(s);
			} catch (Exception e) {
				return (float) 0.0;
			}
		}
	}

	public static String null2bsp(String s) {
		if (s == null)
			return "&nbsp;";
		else
			return s;
	}

	public static long str2Long(String str) {
		return Long.parseLong(str);
	}

	/**
	 * -1 marks both null and unparsable input, so callers cannot tell those apart from a real -1.
	 */
	public static int str2Int(String str) {
		int s = 0;
		try {
			if (str == null) {
				s = -1;
			} else {
				s = Integer.parseInt(str);
			}
		} catch (Exception e) {
			s = -1;
		}
		return s;
	}

	public static String strToNull(String s) {
		String swap;
		// An empty string is replaced by a single full-width space, and any other string is
		// returned unchanged.
		int i = s.length();
		if (i == 0)
			swap = "　";
		else
			swap = s;
		return swap;
	}

	/**
	 * 
	 * @param s
	 *            输入的字符串
	 * @param size
	 *            限定的字符个数
	 * @return 如果字符串的个数大于size，返回false，表示不合法；返回true则合法。
	 */
	public static boolean isLengthLegal(String s, int size) {
		boolean result = true;
		int i = s.length();
		if (i > size) {
			result = false;
		}
		return result;
	}

	/**
	 * 
	 * @param s
	 *            输入的字符串
	 * @param size
	 *            限定的字符个数
	 * @return 如果字符串为空或者长度大于size，返回false，表示不合法；返回true则合法。
	 */
	public static boolean isStringLegal(String s, int size) {
		boolean result = true;
		if (s.length() == 0) { // 字符串为空
			result = false;
		} else {
			// An empty string fails outright, and anything else passes when its length is at most
			// size.
			result = isLengthLegal(s, size);
		}
		return result;
	}

	/**
	 * 
	 * @param s
	 *            输入的字符串
	 * @param size
	 *            限定的字符个数
	 * @return 如果字符串为空、包含非数字字符或者长度大于size，返回false，表示不合法；返回true则合法。
	 */
	public static boolean isNumberLegal(String s, int size) {
		boolean result;
		boolean isNaN;
		result = isStringLegal(s, size);
		if (result) {
			// isNaN returns true only when every character is a digit, so here true means the text
			// is all digits.
			isNaN = isNaN(s);
			result = isNaN;
		}
		return result;
	}

	/**
	 * @param s
	 *            输入的字符串
	 * @return 如果字符串为包含非数字字符，返回false，表示不合法；返回true则合法。
	 */
	public static boolean isNaN(String s) {
		boolean result = true;
		// No early exit, so the loop visits every character. An empty string gives true.
		char c[] = s.toCharArray();
		for (int i = 0; i < c.length; i++) { // s为字符串
			if (!Character.isDigit(c[i]))
				result = false;
		}
		return result;
	}

	public static boolean isNumber(String str) {
		try {
			// Accepts whatever Float.parseFloat accepts, for example "1.5e3" or " 2 ".
			float f = Float.parseFloat(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static final Vector split(String s, String delim) {
		int index;
		int i;
		int len;
		int delimLength = delim.length();

		index = s.indexOf(delim);
		len = 0;

		Vector tokens = new Vector();

		// Adjacent delimiters produce empty pieces. For example, "a,,b" split on "," gives ["a",
		// "", "b"].
		for (i = 0; index != -1; i++) {
			tokens.add(s.substring(len, index));
			len = index + delimLength;
			index = s.indexOf(delim, len);
		}

		// Whatever follows the last delimiter is always added, so a trailing delimiter yields a
		// final "", and text with no delimiter yields one element.
		tokens.add(s.substring(len));

		return tokens;
	}

	/**
	 * 该函数用来判断等处理的字符串是否为NULL
	 * 
	 * @param str
	 * @return
	 */
	public static boolean IsNull(String str) {
		if (str == null) {
			return true;
		}
		return false;
	}

	/**
	 * 这个函数用来对字符串前面追加指定的字符串
	 * 
	 * @param length
	 * @param WorkingStr
	 * @param addition
	 * @return
	 */
	public static String appendString(int length, String WorkingStr,
			String addition) {
		// Prepends addition until WorkingStr reaches length; for example length 5, "ab" and "0"
		// gives "000ab".
		int count = length - WorkingStr.length();
		for (int i = 0; i < count; i++) {
			WorkingStr = addition + WorkingStr;
		}
		return WorkingStr;

	}

	/**
	 * 这个函数用来把整个字符串分割成字符，并把字符放入Vector中
	 * 
	 * @param str
	 */
	public static Vector splitString(String str) {
		int strLength = str.length();

		Vector splitedVector = new Vector();
		for (int i = 0; i < strLength; i++) {
			splitedVector.add(str.charAt(i) + "");
		}

		return splitedVector;
	}

	/**
	 * 这个函数把原传入的数字按指定的小数位数四舍五入
	 * 
	 * @param money
	 * @param format
	 *            保留的小数位数
	 * @return
	 */
	public static double doubleRound(double money, int format) {
		Double D_money = new Double(money);
		// doubleFormat = 10 ^ format
		double doubleFormat = Math.pow(10, new Integer(format).doubleValue());

		// double_converted = Round(money*doubleFormat)
		Double D_converted = new Double(Math.round(D_money.doubleValue()
				* doubleFormat));

		// convertedValue = double_converted/doubleFormat
		double convertedValue = D_converted.intValue() / doubleFormat;

		return convertedValue;

	}

	private static void splitString(String des, String delim, Vector array) {
		int index = des.indexOf(delim);
		String[] tempArr = new String[2];

		if (delim.length() == 0 || delim == null) {
			tempArr = null;
		} else {
			if (index >= 0) {
				tempArr[0] = des.substring(0, index);
				tempArr[1] = des.substring(index + delim.length(), delim
						.length());

				array.add(tempArr[0]);
				splitString(tempArr[1], delim, array);
			} else {
				array.add(delim);
			}
		}
		return;
	}

	/**
	 * splitString 这个函数用来将一个字符串按照指定字符进行分割，将分割后的数据放入一个字符串数组中
	 * 
	 * @param des
	 *            需要分割的字符串
	 * @param delim
	 *            分割关键字
	 * @return String[]
	 */
	public static String[] splitString(String des, String delim) {
		String tempDes = des;
		Vector array = new Vector();
		String[] tempArr = new String[2];

		int index = tempDes.indexOf(delim);

		// Each pass trims off the piece before the first delimiter and keeps searching in the
		// remainder. The result matches split() but comes back as an array.
		while (index != -1) {
			tempArr[0] = tempDes.substring(0, index);
			tempArr[1] = tempDes.substring(index + delim.length(), tempDes
					.length());
			array.add(tempArr[0]);// 数据存入Vector
			tempDes = tempArr[1];
			index = tempDes.indexOf(delim);
		}

		array.add(tempDes);// 最后一个分割字段存入Vector

		String[] returnStr = new String[array.size()];

		for (int i = 0; i < array.size(); i++) {
			returnStr[i] = (String) array.elementAt(i);
		}

		return returnStr;
	}

	/**
	 * 这个函数用来判断在指定的ArrayList中是否存在该元素
	 * 
	 * @param element
	 * @param array
	 * @return
	 */
	public static boolean hasInArrayList(Object element, ArrayList array) {
		boolean hasInList = false;

		for (int i = 0; i < array.size(); i++) {

			// Calls equals on each list element rather than on element, and stops at the first
			// match.
			if (array.get(i).equals(element)) {
				hasInList = true;
				break;
			}

		}
		return hasInList;

	}

	/**
	 * 这个函数用来判断字符串strDest是否在字符串数组con中
	 * 
	 * @param con
	 *            : 以逗号分隔的字符串
	 * @param strDest
	 *            : 要比较的字符串
	 * @return boolean : 是否存在
	 */

	public static boolean StrInArray(String con, String strDest) {
		boolean flag = false;
		// String.split drops trailing empty pieces, so "a,b," checks only "a" and "b".
		String[] strArray1 = con.split(",");
		for (int i = 0; i < strArray1.length; i++) {
			if (strArray1[i].equals(strDest)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	public static boolean StrInStr(String strSource, String strDest) {
		boolean flag = true;
		// True whenever strDest occurs anywhere in strSource, and also when strDest is empty.
		int i = strSource.indexOf(strDest);
		if (i == -1) {
			flag = false;
		}
		return flag;
	}

	/**
	 * 这个函数用来处理日期 把去掉首尾空白后的字符串按第5-6位、第1-4位、第7-10位的顺序重新拼接
	 * 
	 * @param str
	 * @return
	 */
	public static String dateStrParse(String str) {
		String year;
		String month;
		String day;
		str = str.trim();

		// Needs at least 10 characters after trimming, or substring throws. For example,
		// "ABCDEFGHIJ" becomes "EFABCDGHIJ".
		month = str.substring(4, 6);
		day = str.substring(6, 10);

		year = str.substring(0, 4);

		return month + year + day;
	}
}
