package com.pelromex.mcwill.ems.webclient.action.performance.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

public class StrUtil {

  public static final int HOUR_IN_DAY               = 24;

  public static final int MINUTES_IN_HOUR           = 60;

  public static final int SECONDS_IN_MINUTE         = 60;

  public static final int MS_IN_SECOND              = 1000;

  public static final int SECOND_TO_MS              = MS_IN_SECOND;

  public static final int MINUTE_TO_MS              = SECONDS_IN_MINUTE * SECOND_TO_MS;

  public static final int HOUR_TO_MS                = MINUTES_IN_HOUR * MINUTE_TO_MS;

  public static final int DAY_TO_MS                 = HOUR_IN_DAY * HOUR_TO_MS;

  private static String   dateFormat                = "yyyy-MM-dd HH:mm:ss";

  /**
   * Returns null for null s. The pattern must be non-empty: with an empty pattern indexOf keeps
   * matching at k and the loop never ends.
   */
  public static String replace(String s, String one, String another) {
    // s may be null
    if (s == null) return s;

    StringBuffer stringbuffer = new StringBuffer();
    int i = s.length();
    int j = one.length();

    int k = 0;
    int l;
    // Matches do not overlap: each search resumes just past the previous match, so "aaa" with "aa"
    // replaced by "b" gives "ba".
    for (; (l = s.indexOf(one, k)) >= 0; k = l + j) {
      stringbuffer.append(s.substring(k, l));
      stringbuffer.append(another);
    }

    if (k < i) {
      stringbuffer.append(s.substring(k));
    }
    return stringbuffer.toString();
  }

  /** write into database */
  public static String toDB(String s) {
    // Re-decodes first, then escapes quotes, so the escaping works on the re-decoded text.
    return replaceSpecial(toGbString(s));
  }

  public static String toHtml(String s) {
    String html;
    // "&" must be replaced before "<" and ">", or the new entities would have their ampersands
    // escaped a second time.
    html = replace(s, "&", "&amp;");
    html = replace(html, "<", "&lt;");
    html = replace(html, ">", "&gt;");
    // CRLF is folded into LF first so each line break gets exactly one "<br>".
    html = replace(html, "\r\n", "\n");
    html = replace(html, "\n", "<br>\n");
    html = replace(html, "\t", "    ");
    // Tabs become four spaces before this step, so each tab ends up as two " &nbsp;" pairs.
    html = replace(html, "  ", " &nbsp;");
    html = replace(html, "“", "&#147;");
    html = replace(html, "”", "&#148;");
    return html;
  }

  /**
   * Do special character handing
   * 
   * @param s String
   * @return String
   */
  public static String replaceSpecial(String s) {
    String rtn;

    // Doubles single quotes for SQL literals and swaps "--" for a full-width dash so a comment
    // marker cannot form.
    rtn = replace(s, "'", "''");
    rtn = replace(rtn, "--", "－");

    return rtn;
  }

  public static String toGbString(String s) {
    String tG;

    try {
      if (s == null) {
        return "";
      }
      else {
        // Treats each char as an ISO-8859-1 byte and decodes those bytes as GBK. Null input or any
        // failure gives "".
        tG = new String(s.getBytes("ISO8859_1"), "GBK");
      }
      return tG;
    }
    catch (Exception e) {
      return "";
    }
  }

  public static final String toISO(String s) {
    String tI;

    try {
      if (s == null) {
        return "";
      }
      else {
        tI = new String(s.getBytes("GBK"), "ISO8859_1");
      }
      return tI;
    }
    catch (Exception e) {
      return "";
    }
  }

  /**
   * If the input argument is null, return the blank string.
   * 
   * @param str
   *            String
   * @return new String
   */
  public static String null2Blank(String str) {
    if (str == null) return "";
    return str;
  }

  /**
   * If the input argument is null, return the blank string.
   * 
   * @param date
   *            Date
   * @return new String
   */
  public static String null2Blank(java.util.Date date) {
    if (date == null) return "";
    return date.toString();
  }

  /**
   * If the input argument is null, return the blank string.
   * 
   * @param obj Object
   *            
   * @return new Object
   */
  public static Object null2Blank(Object obj) {
    if (obj == null) return "";
    return obj;
  }
  
  /**
   * If the input argument is null, return 0 string.
   * 
   * @param obj
   *            Object
   * @return new String
   */
  public static String null2Zero(Object obj) {

    String str = "0";
    if (obj == null) return str;
    return obj.toString();
  }

  /**
   * If the arugment string express integer If the input argument is null value, return 0.
   * 
   * @param str:The string value will convert to an integer value
   * @return str:The integer value of the input string parameter.
   */
  public static int null2Zero(String str) {
    // A real -1 also turns into 0, because str2Int uses -1 to mean failure.
    int n = str2Int(str);
    if (n == -1) {
      n = 0;
    }
    return n;
  }

  /**
   * If the arugment string express float If the input argument is not a valid value, return 0.
   * 
   * @param str
   *            The string value will convert to an float value
   * @return The float value of the input string parameter.
   */
  public static float null20(String str) {
    float k = 0.0f;
    try {
      k = Float.parseFloat(str);
    }
    catch (Exception ex) {
      k = 0.0f;
    }
    return k;
  }

  /**
   * deal with null value, return &nbsp if null, return the input if not null
   * 
   * @param str
   *            input string
   * @return if null return &nbsp, else return the input
   */
  public static String null2bsp(String str) {
    if (str == null) return "&nbsp;";
    return str;
  }

  /**
   * convert string to long integer
   * 
   * @param str
   *            input string
   * @return long integer
   */
  public static long str2Long(String str) {
    return Long.parseLong(str);
  }

  /**
   * convert string to integer
   * 
   * @param str
   *            input string
   * @return integer
   */
  public static int str2Int(String str) {
    // Returns -1 for null or unparsable input, so -1 cannot be told apart from a parsed "-1".
    int n = -1;
    try {
      if (str == null) {
        n = -1;
      }
      else {
        n = Integer.parseInt(str);
      }
    }
    catch (Exception ex) {
      n = -1;
    }
    return n;
  }

  /**
   * If the argument string is empty, return a full-width space, else return the input
   */
  public static String strToNull(String s) {
    String sDest;
    // Throws on null. An empty string becomes a single full-width space.
    if (s.length() == 0) {
      sDest = "　";
    }
    else {
      sDest = s;
    }
    return sDest;
  }

  /**
   * Check whether the length of a string is not greater than maxlength
   */
  public static boolean isLengthLegal(String s, int maxLength) {
    boolean bLength = true;
    if (s.length() > maxLength) bLength = false;
    return bLength;
  }

  /**
   * Check whether a string is valid
   */
  public static boolean isStringLegal(String s, int maxlength) {
    boolean bVLegal = true;
    if (s.length() == 0) bVLegal = false;
    if (bVLegal) bVLegal = isLengthLegal(s, maxlength);
    return bVLegal;
  }

  /**
   * Check whether a string is a valid number
   */
  public static boolean isNumberLegal(String s, int maxlength) {
    boolean bNLegal = isStringLegal(s, maxlength);
    if (bNLegal) bNLegal = isNaN(s);
    return bNLegal;
  }

  /**
   * True only when every char is a digit, so "" gives true. The name says the reverse of what it
   * tests.
   */
  public static boolean isNaN(String sSource) {
    boolean bNaN = true;
    char[] cTemp;
    cTemp = sSource.toCharArray();
    for (int i = 0; i < cTemp.length; i++) {
      if (!Character.isDigit(cTemp[i])) {
        bNaN = false;
      }
    }
    return bNaN;
  }

  public static boolean isNumber(String sSource) {
    boolean bNum = true;
    try {
      Float.parseFloat(sSource);
    }
    catch (NumberFormatException nfe) {
      bNum = false;
    }
    return bNum;
  }

  public final static Vector split(String str, String delim) {
    // Empty pieces are kept: "a,,b" gives [a, , b], and a string with no delimiter gives a
    // one-element vector.
    int ix = str.indexOf(delim);
    int ix0 = 0;
    Vector vec = new Vector();
    while (ix != -1) {
      vec.add(str.substring(ix0, ix));
      ix0 = ix + delim.length();
      ix = str.indexOf(delim, ix0);
    }
    vec.add(str.substring(ix0));
    return vec;
  }

  public static boolean IsNull(String sInputString) {
    if (sInputString == null) {
      return true;
    }
    else {
      return false;
    }
  }

  public static String appendString(int iLength, String sInput, String sAppend) {
    int i = 0;
    // Prepends sAppend until the string reaches iLength. For example, length 3, "7" and "0" gives "007".
    int iLast = iLength - sInput.length();
    for (i = 0; i < iLast; i++) {
      sInput = sAppend + sInput;
    }
    return sInput;
  }

  public static Vector splitString(String s) {
    int nLength = s.length();
    Vector vs = new Vector();
    for (int i = 0; i < nLength; i++) {
      vs.add(s.charAt(i) + "");
    }
    return vs;
  }

  /**
   * double round
   * 
   * @param dValue
   *            double
   * @param iScale
   *            int
   * @return double
   */
  public static double doubleRound(double dValue, int iScale) {
    Double d1 = new Double(dValue);
    Integer i1 = new Integer(iScale);

    double r = Math.pow(10, i1.doubleValue());
    // The scaled value is cut to int, so results past about 2.1e9 after scaling wrap. Example:
    // 3.14159 at scale 2 gives 314 / 100.0 = 3.14.
    return ((new Double(Math.round(d1.doubleValue() * r))).intValue()) / r;
  }

  private static void splitString(String str, String spl, Vector paramVector) {
    int tempIndex = str.indexOf(spl);
    String[] strArray = null;

    // indexOf has already run, so a null spl throws before it reaches this check.
    if (spl.length() == 0 || spl == null) {
      return;
    }

    if (tempIndex >= 0) {
      strArray = new String[2];
      strArray[0] = str.substring(0, tempIndex);
      strArray[1] = str.substring(tempIndex + spl.length(), str.length());
      paramVector.add(strArray[0]);
      splitString(strArray[1], spl, paramVector);
    }
    else {
      paramVector.add(str);
    }
  }

  /**
   * Splits on every occurrence of spl by recursion. Unlike split, a trailing delimiter adds no
   * empty last element, because the recursion returns early on "".
   */
  public static String[] splitString(String str, String spl) {
    Vector vSplitString = new Vector();
    int tempIndex = str.indexOf(spl);
    String[] strArray = null;
    if (tempIndex != -1) {
      strArray = new String[2];
      strArray[0] = str.substring(0, tempIndex);
      strArray[1] = str.substring(tempIndex + spl.length(), str.length());
      vSplitString.add(strArray[0]);
      splitString(strArray[1], spl, vSplitString);
    }
    else {
      vSplitString.add(str);
    }

    String[] arr = new String[vSplitString.size()];
    for (int i = 0; i < vSplitString.size(); i++)
      arr[i] = (String) vSplitString.elementAt(i);

    return arr;
  }

  public static boolean hasInArrayList(Object strid, ArrayList arr) {
    boolean has = false;
    for (int i = 0; i < arr.size(); i++) {
      // Calls equals on each element, so a null element throws.
      if (arr.get(i).equals(strid)) {
        has = true;
        break;
      }
    }
    return has;
  }

  public static boolean StrInArray(String str, String strMatch) {
    boolean boolfind = false;
    // Matches whole comma-separated tokens exactly, with no trimming.
    String tempstr[] = str.split(",");
    String tempstr2[] = tempstr;
    for (int x = 0; x < tempstr2.length; x++) {
      if (tempstr2[x].equals(strMatch)) {
        boolfind = true;
        break;
      }
    }

    return boolfind;
  }

  public static boolean StrInStr(String str, String strMatch) {
    return str.indexOf(strMatch) == -1 ? false : true;
  }

}
