package com.ixsarex.mcwill.stat.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateFormater {
	/** The date and time as yyyy-MM-dd HH:mm:ss. */
	public static String DateTimeToString(Date date) {
		// SimpleDateFormat keeps state while it formats, so a new one is made on each call rather
		// than shared between threads. It uses the default time zone, and a null date throws.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
