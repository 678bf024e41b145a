/*
 * Static conversions between numbers and their text or scaled forms: a fixed-point scale of 32767,
 * dotted IPv4 strings, zero-padded hex ids, dash-separated MAC addresses, comma-separated id lists
 * and byte arrays as hex. The boxed overloads map null to 0 and delegate to the primitive forms.
 */
package com.pelromex.mcwill.ems.util;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.ArrayList;

public class ConvertUtil
{
  private int value;

  /**
   * Scales by 32767 and truncates toward zero: 0.5 gives 16383.
   */
  public static int w02Int(double value)
  {
    return (int)(value * 32767.0D);
  }

  /**
   * Integer division runs first, keeping three truncated decimals: 16383 gives 16383000 / 32767 =
   * 499, then 0.499.
   */
  public static double w02Double(int value)
  {
    return value * 1000 /32767 / 1000.0D ;
  }

  public static String integerToIp(Integer ip)
  {
    long l = 0L;
    if (ip != null)
      l = ip.longValue();
    return integerToIp(l);
  }
  
  public static String longToIp(Long ip)
  {
    long l = 0L;
    if (ip != null)
      l = ip.longValue();
    return integerToIp(l);
  }

  public static String integerToIp(long ip)
  {
    StringBuffer sb = new StringBuffer();
    long temp = 0L;
    sb.append(ip >> 24 & 0xFF).append(".");
    sb.append(ip >> 16 & 0xFF).append(".");
    sb.append(ip >> 8 & 0xFF).append(".");
    sb.append(ip & 0xFF);
    return sb.toString();
  }

  public static long ipToLong(String ip)
  {
    if (ip == null) {
      return 0L;
    }
    String[] k = ip.trim().split("\\.");
    if (k.length != 4) {
      return 0L;
    }
    long iplong = 0L;
    try {
      for (int i = 0; i < k.length; i++) {
        iplong += (Long.parseLong(k[i]) << 8 * (3 - i));
      }
    }
    catch (Exception ex) {
      return 0L;
    }
    return iplong;
  }

  public static String eidToString(Long id, int length)
  {
    long longvalue;
    if (id == null)
      longvalue = 0L;
    else
      longvalue = id.longValue();
    return eidToString(longvalue, length);
  }

  /**
   * Positive ids become lowercase hex left-padded with zeros, never cut: 255 with length 8 gives
   * 000000ff. Zero or negative ids give eight zeros whatever length is.
   */
  public static String eidToString(long id, int length)
  {
    StringBuffer sb = new StringBuffer();
    if (id > 0L)
    {
      sb = new StringBuffer(Long.toHexString(id));
      while (sb.length() < length)
        sb.insert(0, "0");
    }
    else {
      sb.append("00000000");
    }

    return sb.toString();
  }

  /**
   * Negative ids give eight two's-complement digits; 10 with length 4 gives 000a.
   */
  public static String intToHexString(int id, int length)
  {
    StringBuffer sb = new StringBuffer(Integer.toHexString(id));
    while (sb.length() < length)
      sb.insert(0, "0");
    return sb.toString();
  }

  public static String macToString(long mac)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(Long.toHexString(mac));
    // Keeps the last 12 hex digits, the low 48 bits, and left-pads to 12.
    if (sb.length() > 12) sb.delete(0, sb.length() - 12);
    else if (sb.length() < 12) {
      int size = 12 - sb.length();
      for (int i = 0; i < size; i++) {
        sb.insert(0, "0");
      }
    }
    // Dashes go in from the right so earlier offsets stay valid: 9029 is hex 2345, padded to
    // 000000002345, giving 00-00-00-00-23-45.
    for (int i = 4; i >= 0; i--)
      sb.insert(2 + i * 2, "-");
    return sb.toString();
  }

  /**
   * Empty parts are skipped and unparsable ones logged and dropped: "1,,2,x" gives [1, 2].
   */
  public static ArrayList StringToBtsId(String smallpoints)
  {
    ArrayList li_btsids = new ArrayList();
    String[] strs_btsids = smallpoints.split(",");
    for (int i = 0; i < strs_btsids.length; i++) {
      if (strs_btsids[i].length() == 0) {
        continue;
      }
      try
      {
        li_btsids.add(new Long(strs_btsids[i]));
      } catch (Exception ex) {
        ClientConst.logger.info(ex);
      }
    }
    return li_btsids;
  }
  public static String byteToHexString(byte[] strbyte)
  {
	  String s=""; 
	  for(int i=0;i <strbyte.length ; i++) 
	  {
		  String sub =Integer.toHexString(Message.decodeUnsignedInt(strbyte, i, 1));
		  // Padding keeps each byte at two characters; an empty array gives an empty string.
		  if(sub.length()==1){
			  sub="0"+sub;
		  }
		  s=s+sub;
	  } 
	  return s; 
	  }
  public static void main(String args[])
  {
    long mac = Long.MAX_VALUE;
    System.out.println(Long.toHexString(mac));
    System.out.println(macToString(mac));
    System.out.println(macToString(9029L));
  }
}
