/*
 * Static helpers for the web client: property lookups passed to FrameCommon, with "webclient" as
 * the default properties file; HTML escaping and percent-encoding of text; role privilege names;
 * and emptying the temporary background image, upload, download and calibration image folders
 * under the web application root.
 */
package com.pelromex.mcwill.ems.webclient.util;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;

import javax.servlet.ServletContext;

public class WebClientUtil
{
	public static final String BACKGROUND_IMAGE_PATH = "submapBackgroundImage";
	public static final String UPLOAD_PATH = "emsupload";
	public static final String DOWN_PATH = "emsdown";
	public static final String CALIBRATION_RESULT_IMAGE = "calibrationResultImg";

	public static String getProperty(String key)
	{
		return getProperty("webclient", key);
	}

	public static String getProperty(String filename, String key)
	{
		return FrameCommon.getProperty(filename, key);
	}

	public static String getNoneNullProperty(String key, String defaultvalue)
	{
		return getNoneNullProperty("webclient", key, defaultvalue);
	}

	public static String getNoneNullProperty(String filename, String key, String defaultvalue)
	{
		return FrameCommon.getNoneNullProperty(filename, key, defaultvalue);
	}

	public static String getSafeDisplayValue(Object obj)
	{
		return FrameCommon.getSafeDisplayValue(obj);
	}

	/**
	 * The text with the characters that HTML reads as markup written as entities, for a value
	 * put into a page as it is (a name in a title).
	 */
	public static String escapeHtml(String s)
	{
		// A null argument throws NullPointerException.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String getRoleResourcePrivilegeName(int privIndex)
	{
		// Indexes 0 to 2 map to priv.0 to priv.2 in addroleframe; any other index gives "".
		String result = "";
		switch (privIndex)
		{
		case 0:
			result = getProperty("addroleframe", "priv.0");
			break;
		case 1:
			result = getProperty("addroleframe", "priv.1");
			break;
		case 2:
			result = getProperty("addroleframe", "priv.2");
			break;
		}
		return result;
	}

	public static String toUtf8String(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// Characters up to 255 are copied unchanged; only the rest are percent-encoded.
			if (c >= 0 && c <= 255)
			{
				sb.append(c);
			} else
			{
				byte[] b;
				try
				{
					b = Character.toString(c).getBytes("utf-8");
				} catch (Exception ex)
				{
					// If encoding fails, the character is dropped.
					b = new byte[0];
				}
				for (int j = 0; j < b.length; j++)
				{
					// Java bytes are signed, so 0xE2 reads as -30 and adding 256 restores 226; '€'
					// becomes %E2%82%AC. Every byte of a multi-byte UTF-8 sequence is at least
					// 0x80, so each always gives two hex digits.
					int k = b[j];
					if (k < 0)
						k += 256;
					sb.append("%" + Integer.toHexString(k).toUpperCase());
				}
			}
		}
		return sb.toString();
	}
	public static void deleteTempFiles(ServletContext sc)
	{
		deleteSubFiles(new File(getRealPathByString(BACKGROUND_IMAGE_PATH, sc)));
		deleteSubFiles(new File(getRealPathByString(UPLOAD_PATH, sc)));
		deleteSubFiles(new File(getRealPathByString(DOWN_PATH, sc)));
		deleteSubFiles(new File(getRealPathByString(CALIBRATION_RESULT_IMAGE, sc)));
	}
	
	private static String getRealPathByString(String path, ServletContext sc)
	{
		if(null==sc)
		{
			// Without a given context, this falls back to the servlet context of the current
			// WebWork action context.
			return ServletActionContext.getServletContext().getRealPath(File.separator+path);
		}
		return sc.getRealPath(File.separator+path);
	}

	private static void deleteSubFiles(File floder)
	{
		// listFiles returns null when the path is not a directory or cannot be read.
		File[] files = floder.listFiles();
		// missing folder: nothing to delete
		if (files == null)
		{
			return;
		}
		for (File file : files)
		{
			// Only direct children are removed; a non-empty subdirectory stays, since delete
			// returns false instead of throwing.
			file.delete();
		}
	}
}
