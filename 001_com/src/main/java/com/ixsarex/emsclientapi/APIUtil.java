/*
 * Builds a text report of an exception: a header naming the operation and info, the exception
 * string, and (in the full form) each stack frame. An MBeanException is followed recursively by
 * its wrapped target under a "causeby:" marker.
 */
package com.ixsarex.emsclientapi;

import javax.management.MBeanException;

public class APIUtil
{
	public static String format(Exception e, String operation, String info)
	{
		String ret = operation + " failed: " + info + "\r\n";
		ret = ret + e.toString();
		for (int i = 0; i < e.getStackTrace().length; i++)
		{
			ret = ret + e.getStackTrace()[i].toString() + "\r\n";
		}
		// Only the full form echoes to standard error, and the outer block prints before the
		// recursive call prints the nested cause.
		System.err.print(ret);
		
		if (e instanceof MBeanException)
		{
			Exception e2 = ((MBeanException)e).getTargetException();
			ret += "\r\n" +  "causeby:" + format(e2,"","") + "\r\n";
		}
		
		return ret;
	}
	
	public static String formatBrief(Exception e, String operation, String info)
	{
		String ret = operation + " failed: " + info + "\r\n";
		ret = ret + e.toString();
		
		if (e instanceof MBeanException)
		{
			Exception e2 = ((MBeanException)e).getTargetException();
			ret += "\r\n" +  "causeby:" + formatBrief(e2,"","") + "\r\n";
		}
		
		return ret;
	}

}
