/*
 * Static helpers that convert an IPv4 address between dotted text and a long, and write a count of
 * seconds as hours, minutes and seconds.
 */
package com.pelromex.mcwill.ems.webclient.util;

public class ConvertUtil
{
	/**
	 * Convert ip long to string.
	 * 
	 * @param ip
	 * @return
	 */
	public static String longToIp(Long ip)
	{
		long v = 0;
		if (ip != null)
		{
			v = ip.longValue();
		}
		return integerToIp(v);
	}

	/**
	 * Convert ip intger to string.
	 * 
	 * @param value
	 * @return
	 */
	public static String integerToIp(long value)
	{
		StringBuffer buffer = new StringBuffer();
		long temp = (value >> 24) & 0xff;
		buffer.append(temp).append(".");
		temp = (value >> 16) & 0xff;
		buffer.append(temp).append(".");
		temp = (value >> 8) & 0xff;
		buffer.append(temp).append(".");
		temp = (value >> 0) & 0xff;
		buffer.append(temp);
		return buffer.toString();
	}

	public static long ipToLong(String ip)
	{
		if (ip == null)
			return 0;
		String arr[] = ip.trim().split("\\.");
		if (arr.length != 4)
			return 0;
		long res = 0;
		try
		{
			for (int i = 0; i < arr.length; i++)
				res += (Long.parseLong(arr[i])) << ((3 - i) * 8);
		} catch (Exception e)
		{
			res = 0;
		}
		return res;
	}

	public static String convertSecond(String value, String dimesion)
	{
		String result = "";
		String[] dims = { "h", "m", "s" };
		int v = 0;
		if (dimesion == null)
		{
			dimesion = " ";
		}
		if (value != null && !"".equals(value))
		{
			v = Integer.parseInt(value);
			// Recurses on the remainder: 3661 gives "1h" plus "1m" plus "1s", that is "1h1m1s";
			// 3600 gives just "1h" because nothing remains.
			if (v >= 3600)
			{
				result += (v / 3600) + dims[0];
				int laver = (v - v / 3600 * 3600);
				if (laver > 0)
				{
					result += convertSecond(String.valueOf(laver), dimesion);
				}
			} else if (v >= 60)
			{
				result += (v / 60) + dims[1];
				int laver = (v - v / 60 * 60);
				if (laver > 0)
				{
					result += convertSecond(String.valueOf(laver), dimesion);
				}
			} else
			{
				// Below 60 the input text is kept as given, so "05" gives "05s"; null or empty
				// gives "0", and non-numeric text throws NumberFormatException.
				result = value + dims[2];
			}
		} else
		{
			result = "0";
		}
		return result;
	}
	
	public static void main(String[] args)
	{
		System.out.println("----------------------"+ConvertUtil.convertSecond("28", "-"));
		System.out.println("----------------------"+ConvertUtil.convertSecond("270", "-"));
		System.out.println("----------------------"+ConvertUtil.convertSecond("26001", "-"));
	}
}
