/*
 * Static helpers that turn instants into text, parse "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss"
 * strings, and move dates to day, week, month and year boundaries with Calendar in the default
 * time zone and locale. Formatters are built per call rather than shared. The boundary methods
 * parse, adjust a Calendar and format back through getDate(Calendar), returning "" (or null, -1,
 * 0, an empty list or table) when parsing fails. getTimeUnitCounts counts periods by a numeric
 * type code. The three *DateTable methods group a range's dates by weekday, day of month or month
 * through getDay, getMonthDate and getYearMonth, whose output text follows the shared pattern that
 * setDateFormat changes.
 */
package com.pelromex.mcwill.ems.util.perfman;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class DateTimeUtil {

	public static final int HOUR_IN_DAY = 24;
	public static final int MINUTES_IN_HOUR = 60;
	public static final int SECONDS_IN_MINUTE = 60;
	public static final int MS_IN_SECOND =1000;
	public static final int SECOND_TO_MS = 1000;
	/**
	 * Derived sizes: a minute is 60,000 ms, an hour 3,600,000 and a day 86,400,000, all within int
	 * range; HOUR_TO_MS feeds getHourStarting and getHourEnding.
	 */
	public static final int MINUTE_TO_MS = SECOND_TO_MS * SECONDS_IN_MINUTE;
	public static final int HOUR_TO_MS = MINUTE_TO_MS * MINUTES_IN_HOUR;
	public static final int DAY_TO_MS = HOUR_TO_MS * HOUR_IN_DAY;

	/**
	 * Static pattern read by the getDateTime() and getDateTime(Date) overloads, so one
	 * setDateFormat call changes them for every caller, including the list builders getDay,
	 * getMonthDate and getYearMonth.
	 */
	private static String dateFormat = "yyyy-MM-dd";

	public DateTimeUtil() {
	}

	public static String getDateTime() {
		SimpleDateFormat df = new SimpleDateFormat(dateFormat);
		Date date = new Date();
		return df.format(date);
	}

	/**
	 * getYearMonth reads getDateTime(Date) output back as "yyyy-MM-dd", so with any other pattern
	 * set here its parse throws and it returns an empty list.
	 */
	public static void setDateFormat(String dateFormat) {
		DateTimeUtil.dateFormat = dateFormat;
	}

	public static String getDateTime(Date date) {
		SimpleDateFormat df = new SimpleDateFormat(dateFormat);
		return df.format(date);
	}

	public static String getDate() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		return df.format(date);
	}

	/**
	 * Fixed pattern, unaffected by setDateFormat; this is the common exit for the month, year and
	 * day shifting methods below.
	 */
	public static String getDate(Calendar cal) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(cal.getTime());
	}

	/**
	 * Packs local time as a 14-digit decimal, e.g. 2004-03-02 23:59:59 becomes 20040302235959;
	 * this is a readable number, not epoch milliseconds.
	 */
	public static long getLongNumberDate() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String s = df.format(date);
		return new Long(s).longValue();
	}

	public static String getLongNumberDate(Calendar cal) {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(cal.getTime());
	}

	public static String getShortStringDate(Date date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		return df.format(date);
	}

	/**
	 * Gives an eight-digit number such as 20040302, which getTimeUnitCounts splits by dividing by
	 * 10000 or 100.
	 */
	public static long getShortNumberDate(Date date) {
		return Long.parseLong(getShortStringDate(date));
	}

	public static String getCurrentDateTime(String format){
		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.format(new Date());
	}

	/**
	 * Appends Calendar.DAY_OF_WEEK (1 Sunday to 7 Saturday) to the 14 digits, giving 15
	 * characters; 2004-03-02 23:59:59, a Tuesday, yields "200403022359593".
	 */
	public static String getDateTime(long millis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date(millis);
		String result = df.format(date);
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return result + c.get(Calendar.DAY_OF_WEEK) + "";
	}

	public static String getDate(long millis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(millis);
		return df.format(date);
	}

	public static String getNumberDate() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(new Date());
	}

	public static String getDateFromTimeMill(String s,long timemill){
		Date date = new Date(timemill);
		SimpleDateFormat df = new SimpleDateFormat(s);
		return df.format(date);
	}


	public static long getNowDateNumber() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String s = df.format(date);
		return Long.parseLong(s);
	}


	/**
	 * Epoch milliseconds, unlike the yyyyMMddHHmmss numbers that getNowDateNumber and
	 * getLongNumberDate produce.
	 */
	public static long getNumberFromDate(Date date) {
		return date.getTime();
	}

	public static String getStringFromDate(Date date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(date);
	}

	/**
	 * Returns epoch milliseconds as decimal text; any exception yields "", which makes
	 * parseDateLong throw NumberFormatException.
	 */
	public static String parseNumber(String date) {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date d = df.parse(date);
			return getNumberFromDate(d) + "";
		} catch (Exception ex) {
		}
		return "";
	}

	/**
	 * On failure this returns the current time rather than null, so getStartTimeLong and
	 * getEndTimeLong give "now" for malformed input; default lenient parsing rolls out-of-range
	 * fields, e.g. month 13 of 2004 becomes January 2005.
	 */
	public static Date getFullDate(String date) {
		Date d = null;
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			d = df.parse(date);
			return d;
		} catch (Exception ex) {
		}
		return new Date();

	}

	public static long parseDateLong(String date) {
		return Long.parseLong(parseNumber(date));
	}

	/**
	 * Month is 1-based; it goes to the month's first day, adds a month and steps back a day, so
	 * year "2004" and month "2" give "29".
	 */
	public static String getLastDayOfMonth(String year, String month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

	}

	public static String getFirstDayOfYear(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.set(Calendar.MONTH, 0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}


	/**
	 * Returns null on failure where the sibling methods return ""; parse(String) does not need the
	 * whole text consumed, so a trailing time such as " 12:00:00" is ignored.
	 */
	public static Date getDate(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			return 	df.parse(date);

		} catch (ParseException ex) {
			return null;
		}
	}

	/**
	 * Adding a year, jumping to 1 January and stepping back a day lands on 31 December of the
	 * input year: 2004-06-15 becomes 2004-12-31.
	 */
	public static String getLastDayOfYear(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.YEAR, 1);
			cal.set(Calendar.MONTH, 0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}

	public static String getFirstDayOfNextYear(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.YEAR, 1);
			cal.set(Calendar.MONTH, 0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}

	/**
	 * Same steps with two years added, giving 31 December of the following year.
	 */
	public static String getLastDayOfNextYear(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.YEAR, 2);
			cal.set(Calendar.MONTH, 0);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}

	/**
	 * The day is reset to 1 after the month is added, then one day is taken off: 2004-01-31 goes
	 * to 2004-02-29 (clamped), then 2004-02-01, then 2004-01-31.
	 */
	public static String getLastDayOfMonth(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.MONTH, 1);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}

	}

	public static String getFirstDayOfMonth(String date) {
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			cal.setTime(d);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}


	}

	public static String getFirstDayOfNextMonth(String date) {

		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.MONTH, 1);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}
	/**
	 * Two months ahead, first of that month, minus one day: 2004-01-31 gives 2004-02-29.
	 */
	public static String getLastDayOfNextMonth(String date) {

		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.MONTH, 2);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}
	}


	/**
	 * Calendar.add clamps the day to the target month, so 2004-01-31 becomes 2004-02-29.
	 */
	public static String getNextMonth(String date) {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d = null;

		try {
			d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.MONTH, 1);

			return getDate(cal);

		} catch (ParseException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * A 29 February input clamps to 28 February of the next year.
	 */
	public static String getNextYear(String date) {

		Calendar cal = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date d = null;

		try {
			d = df.parse(date);
			cal.setTime(d);
			cal.add(Calendar.YEAR, 1);

			return getDate(cal);

		} catch (ParseException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * Counts periods between two "yyyy-MM-dd" dates by type code; malformed dates give -1 and an
	 * unlisted type falls through to return 0.
	 */
	public static int getTimeUnitCounts(String dateStart, String dateEnd, int type) {
		int count = 0;
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date start = df.parse(dateStart);
			Date end = df.parse(dateEnd);

			long shortStart = DateTimeUtil.getShortNumberDate(start);
			long shortEnd = DateTimeUtil.getShortNumberDate(end);


			// Types 1 to 3 count years, months and days inclusively and give 1 unless start is
			// before end; type 4 caps at 7, types 5 and 6 are fixed at 24 and 12, type 7 caps at
			// 31.
			switch (type) {
				case	1:
					if(start.before(end)){
						// Dividing yyyyMMdd by 10000 leaves the year, so 20031115 to 20050210
						// gives 2005 - 2003 + 1 = 3.
						int startYear = new Integer(shortStart/10000+"").intValue();
						int endYear   = new Integer(shortEnd/10000+"").intValue();
						if(startYear== endYear)
							return 1;
						else
							return endYear - startYear+1;

					}else
						return 1;
				case 2:
					if(start.before(end)){
						// Dividing yyyyMMdd by 100 leaves yyyyMM. A span across a year boundary
						// is rebuilt from year and month parts, so 200311 to
						// 200402 gives 1*12 + (2-11) + 1 = 4.
						int startMonth = new Integer(shortStart/100+"").intValue();
						int endMonth   = new Integer(shortEnd/100+"").intValue();
						if(endMonth/100 != startMonth/100)
							return (endMonth/100-startMonth/100)*12+(endMonth%100-startMonth%100)+1;
						else
							return endMonth - startMonth +1;

					}else
						return 1;
				case 3:
					if(start.before(end)){
						Calendar calStart = Calendar.getInstance();
						Calendar calEnd = Calendar.getInstance();
						// Start at the first second and end at the last second, so the span is
						// whole days minus one second; 2004-03-01 to 2004-03-03 divides to 2 full
						// days, plus one gives 3.
						String dateStartStr = dateStart+" 00:00:00";
						String dateEndStr = dateEnd+" 23:59:59";
						SimpleDateFormat dg = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date dStart = dg.parse(dateStartStr);
						Date dEnd = dg.parse(dateEndStr);
						calStart.setTime(dStart);
						calEnd.setTime(dEnd);
						long diffTime = calEnd.getTimeInMillis() - calStart.getTimeInMillis();
						if(diffTime/(24 * 3600 * 1000L)>0){
							if(diffTime/(24 * 3600 * 1000L)==0)
								return new Integer(diffTime/(24 * 3600 * 1000L)+"").intValue() ;
							else
								return new Integer(diffTime/(24 * 3600 * 1000L)+"").intValue()+1;
						}else
							return 1;
					}else
						return 1;
				case 4:
					{
						//按天查
						Calendar calStart = Calendar.getInstance();
						Calendar calEnd = Calendar.getInstance();

						SimpleDateFormat dg = new SimpleDateFormat("yyyy-MM-dd");
						Date dStart = dg.parse(dateStart);
						Date dEnd = dg.parse(dateEnd);
						calStart.setTime(dStart);
						calEnd.setTime(dEnd);
						long diffTime = calEnd.getTimeInMillis() - calStart.getTimeInMillis();
						// Whole days between the two midnights.
						long endCount = (diffTime)/(24 * 3600 * 1000L);//计算结束天数
						// A same-day range counts as a full week of 7; otherwise the difference is
						// used up to 6, so 2004-03-01 to 2004-03-04 gives 3 and ten days apart
						// gives 7.
						if(endCount ==0)
							return 7;
						else if(endCount<7){
							return new Integer(endCount+"").intValue();
						}else
							return 7;
					}
				// Returns the 24 hours of a day.
				case 5:
					{
						Calendar calStart = Calendar.getInstance();
						Calendar calEnd = Calendar.getInstance();

						SimpleDateFormat dg = new SimpleDateFormat("yyyy-MM-dd");
						// The dates are still parsed, so malformed input returns -1 instead of the
						// fixed 24.
						Date dStart = dg.parse(dateStart);
						Date dEnd = dg.parse(dateEnd);
						calStart.setTime(dStart);
						calEnd.setTime(dEnd);
						long diffTime = (calEnd.getTimeInMillis() - calStart.getTimeInMillis())/(60*60 * 1000L);
						int hours = 24;
						return hours;
					}
				case 6:
					{
						Calendar calStart = Calendar.getInstance();
						Calendar calEnd = Calendar.getInstance();

						SimpleDateFormat dg = new SimpleDateFormat("yyyy-MM-dd");
						Date dStart = dg.parse(dateStart);
						Date dEnd = dg.parse(dateEnd);
						calStart.setTime(dStart);
						calEnd.setTime(dEnd);
						long diffTime = (calEnd.getTimeInMillis() - calStart.getTimeInMillis())/(60*60 * 1000L);
						// Fixed at 12 whatever the range; parsing above still decides between this
						// and -1.
						count = 12;
						return count;
					}
				case 7:
					{
						Calendar calStart = Calendar.getInstance();
						Calendar calEnd = Calendar.getInstance();

						SimpleDateFormat dg = new SimpleDateFormat("yyyy-MM-dd");
						Date dStart = dg.parse(dateStart);
						Date dEnd = dg.parse(dateEnd);
						calStart.setTime(dStart);
						calEnd.setTime(dEnd);
						long diffTime = calEnd.getTimeInMillis() - calStart.getTimeInMillis();
						long endCount = (diffTime)/(24 * 3600 * 1000L);//计算结束天数
						// A same-day range gives 31; otherwise the day difference up to 31, so
						// 2004-03-01 to 2004-03-10 gives 9.
						if(endCount ==0)
							return 31;
						else if(endCount<=31){
							return new Integer(endCount+"").intValue();
						}else
							return 31;
					}

			}

		} catch (ParseException ex) {
			return -1;
		}
		return count;

	}


	/**
	 * Keys 1 to 7 are Calendar.DAY_OF_WEEK values with 1 as Sunday; each value is getDay's list of
	 * matching dates in the range. Parsing first makes malformed input return an empty table.
	 */
	public static Hashtable getWeekDateTable(String dateStart, String dateEnd) {
		Hashtable ht = new Hashtable();
		try {
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date start = df.parse(dateStart);
			Date end = df.parse(dateEnd);

			calStart.setTime(start);
			calEnd.setTime(end);

			for (int i = 0; i < 7; i++) {
				ArrayList data = getDay(dateStart, dateEnd, i + 1);
				ht.put(new Integer(i + 1), data);
			}
		}
		catch (Exception e) {
			return new Hashtable();
		}
		return ht;

	}

	/**
	 * Keys 1 to 31 are days of the month, each holding getMonthDate's dates in the range.
	 */
	public static Hashtable getMonthDateTable(String dateStart, String dateEnd) {
		Hashtable ht = new Hashtable();
		try {
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date start = df.parse(dateStart);
			Date end = df.parse(dateEnd);

			calStart.setTime(start);
			calEnd.setTime(end);

			for (int i = 0; i < 31; i++) {
				ArrayList data = getMonthDate(dateStart, dateEnd, i + 1);
				ht.put(new Integer(i + 1), data);
			}
		}
		catch (Exception e) {
			return new Hashtable();
		}
		return ht;
	}
	//得到每一年的
	public static Hashtable getYearDateTable(String dateStart, String dateEnd) {
		// getYearMonth receives the zero-based Calendar.MONTH index i, so key 1 holds January's
		// days and key 12 December's.
		Hashtable ht = new Hashtable();
		try {
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date start = df.parse(dateStart);
			Date end   = df.parse(dateEnd);

			calStart.setTime(start);
			calEnd.setTime(end);

			for (int i = 0; i < 12; i++) {
				ArrayList data = getYearMonth(dateStart, dateEnd, i);
				ht.put(new Integer(i + 1), data);
			}
		}
		catch (Exception e) {
			return new Hashtable();
		}
		return ht;
	}

	/**
	 * Previous calendar day, crossing month ends: 2004-03-01 gives 2004-02-29.
	 */
	public static String getLastDay(String date) {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}

	}

	public static String getNextDate(String date) {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d = df.parse(date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.DAY_OF_MONTH, 1);
			return getDate(cal);
		} catch (ParseException ex) {
			return "";
		}

	}

	/**
	 * Epoch milliseconds of local midnight; a malformed date yields the current time through
	 * getFullDate.
	 */
	public static long getStartTimeLong(String dateStart) {
		String fullDateStart = dateStart + " 00:00:00";

		return getFullDate(fullDateStart).getTime();
	}

	public static long getEndTimeLong(String dateEnd) {
		// The last whole second, 23:59:59.000, not the day's last millisecond.
		String fullDateEnd = dateEnd + " 23:59:59";
		return getFullDate(fullDateEnd).getTime();
	}
//get the n days before
	public static final String getBefDateString(int day_number) {
		// Subtracts a fixed 86,400,000 ms per day from now; 24L makes the product long, so large
		// day counts do not wrap.
		Date currentDate = new Date(System.currentTimeMillis() -
				day_number * 24L * 60 * 60 * 1000);
		SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(currentDate);
	}
	public static long Interval(long dateStart,long dateEnd){
		try
		{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Each long becomes its decimal text before being parsed with the dashed pattern; a
			// ParseException returns 0.
			Date start = df.parse(dateStart+"");
			Date end = df.parse(dateEnd+"");

			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();
			calStart.setTime(start);
			calStart.setTime(end);
			long day = calEnd.getTimeInMillis()-calStart.getTimeInMillis();

			return day;

		}
		catch (ParseException ex)
		{
			return 0;
		}
	}

	/**
	 * Which week is meant follows the default locale's first day of the week, since Calendar
	 * resolves DAY_OF_WEEK within that week; a failure returns "".
	 */
	public static String getTheWeekFirstDay(String date){
		String retDate = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date myDate = formatter.parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(myDate);

			calendar.set(Calendar.DAY_OF_WEEK, 1); //Sunday of the date's week
			retDate = getDateFromTimeMill("yyyy-MM-dd",calendar.getTimeInMillis());
		}
		catch (Exception e) {
		}
		return retDate;

	}

	/**
	 * Same week resolution as getTheWeekFirstDay, with DAY_OF_WEEK 7; a failure returns "".
	 */
	public static String getTheWeekLast(String date){
		String retDate = "";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date myDate = formatter.parse(date);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(myDate);

			calendar.set(Calendar.DAY_OF_WEEK, 7); //Saturday of the date's week
			retDate = getDateFromTimeMill("yyyy-MM-dd",calendar.getTimeInMillis());
		}
		catch (Exception e) {
		}
		return retDate;

	}

	//取得当前日期的下周
	public static String getNextWeek(String theDate){
		// Adds seven days and formats as "yyyy-MM-dd"; any failure returns "".
		Date date;
		try {
			SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
			date = s.parse(theDate);

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(Calendar.DAY_OF_MONTH,7);
			return getDateFromTimeMill("yyyy-MM-dd", calendar.getTimeInMillis());

		}
		catch (Exception e) {
			return "";
		}
	}

	//取得当前日期的下周
	public static String getNextWeek(Date date){
		// getDay parses this "yyyy-MM-dd" result back to step one week at a time.
		try {

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(Calendar.DAY_OF_MONTH,7);
			return getDateFromTimeMill("yyyy-MM-dd", calendar.getTimeInMillis());

		}
		catch (Exception e) {
			return "";
		}
	}

	//取得当前整小时
	public static long getHourEnding(long theDate,int i){
		try {

			// Last millisecond of hour i after theDate: theDate 0 and i 0 give 3,599,999. The
			// product is int arithmetic before widening, so i + 1 must stay below 597 to avoid
			// wrap.
			return new Date(theDate + HOUR_TO_MS * (i + 1) - 1).getTime();

		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	//取得当前整小时
	public static long getHourStarting(long theDate,int i){
		try {

			// Start of hour i after theDate, e.g. theDate 0 and i 2 give 7,200,000; the same int
			// limit applies, so i stays below 597.
			return new Date(theDate + HOUR_TO_MS * i).getTime();

		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Lists every date in the range on weekday day (1 Sunday to 7 Saturday). It first moves start
	 * to that weekday within start's week, which may lie before start, then adds it if it equals
	 * start or end, or steps a week when it falls outside; the loop then adds weekly dates up to
	 * end. Start 2004-03-03 (Wednesday), end 2004-03-20, day 2 gives Monday 2004-03-01, stepped to
	 * 2004-03-08, then 2004-03-08 and 2004-03-15. Dates are formatted with the shared getDateTime
	 * pattern.
	 */
	public static  ArrayList getDay(String dateStart,String dateEnd,int day){
		ArrayList dayString = new ArrayList();
		try{
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();


			SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
			Date start = d.parse(dateStart);
			Date end = d.parse(dateEnd);
			calEnd.setTime(end);

			calStart.setTime(start);

			calStart.set(Calendar.DAY_OF_WEEK, day);

			Date temp = calStart.getTime();
			Calendar startD = Calendar.getInstance();
			startD.setTime(temp);
			if(temp.after(start)&&temp.before(end)){

			}
			else if(temp.compareTo(start) == 0||temp.compareTo(end) == 0){
				dayString.add(getDateTime(temp));
				temp = d.parse(DateTimeUtil.getNextWeek(temp));
				startD.setTime(temp);
			}
			else{
				temp = d.parse(DateTimeUtil.getNextWeek(temp));
				startD.setTime(temp);
			}
			// calStart now holds the first weekday candidate, not the original start, so it is the
			// loop's lower bound.
			while(startD.getTimeInMillis() >= calStart.getTimeInMillis()&&
			startD.getTimeInMillis() <= calEnd.getTimeInMillis()){
				dayString.add(getDateTime(temp));
				temp = d.parse(getNextWeek(temp));
				startD.setTime(temp);
			}




		}
		catch(Exception e){
			return new ArrayList();
		}
		return dayString;
	}


	/**
	 * Like getDay, but matches day of month and steps one month at a time. A month shorter than
	 * the day is skipped.
	 */
	public static ArrayList getMonthDate(String dateStart,String dateEnd,int date){
		ArrayList dayString = new ArrayList();
		try{
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();


			SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
			Date start = d.parse(dateStart);
			Date end = d.parse(dateEnd);
			calEnd.setTime(end);

			calStart.setTime(start);

			// Lenient set: a day past the month's end rolls over, so 31 in April 2004 gives
			// 2004-05-01.
			calStart.set(calStart.DAY_OF_MONTH, date);
			int months = 0;

			Date temp = calStart.getTime();
			Calendar startD = Calendar.getInstance();
			startD.setTime(temp);
			if(temp.after(start)&&temp.before(end)){

			}
			else if(temp.compareTo(start) == 0||temp.compareTo(end) == 0){
				dayString.add(getDateTime(temp));
				// Months are always counted from start rather than from temp, so rolled-over dates
				// never shift later steps.
				temp = getMonthDay(start, ++months, date);
				startD.setTime(temp);
			}
			else{
				temp = getMonthDay(start, ++months, date);
				startD.setTime(temp);
			}
			while(startD.getTimeInMillis() >= calStart.getTimeInMillis()&&
			startD.getTimeInMillis() <= calEnd.getTimeInMillis()){
				// Rejects rolled-over candidates, so months without that day are skipped.
				if(startD.get(Calendar.DAY_OF_MONTH) == date)
					dayString.add(getDateTime(temp));
				temp = getMonthDay(start, ++months, date);
				startD.setTime(temp);
			}




		}
		catch(Exception e){
			return new ArrayList();
		}
		return dayString;

	}

	/**
	 * Moving to day 1 before adding months keeps the add from clamping; the lenient final set can
	 * then roll over, e.g. from 2004-01-31 with months 1 and date 31: 2004-02-01, then 2004-03-02.
	 */
	private static Date getMonthDay(Date from, int months, int date) {
		Calendar c = Calendar.getInstance();
		c.setTime(from);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.add(Calendar.MONTH, months);
		c.set(Calendar.DAY_OF_MONTH, date);
		return c.getTime();
	}

	/**
	 * Lists every day of zero-based month in each year of the range. From start 2004-01-15 to end
	 * 2004-03-05, month 1 gives 2004-02-01 to 2004-02-29 (29 dates), and month 0 gives 2004-01-15
	 * to 2004-01-31.
	 */
	public static ArrayList getYearMonth(String dateStart,String dateEnd,int month){
		ArrayList dayString = new ArrayList();
		try{
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();


			SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
			Date start = d.parse(dateStart);
			Date end = d.parse(dateEnd);
			calEnd.setTime(end);

			calStart.setTime(start);

			Date s = calStart.getTime();
			String startOfLastMonth = getFirstDayOfNextMonth(getDateTime(s));
			// This parse requires getDateTime(Date) to produce "yyyy-MM-dd"; otherwise it throws
			// and the list comes back empty.
			d.parse(startOfLastMonth);

			Calendar startM = Calendar.getInstance();


			startM.setTime(s);
			startM.set(Calendar.MONTH, month);
			startM.set(Calendar.DAY_OF_MONTH,1);
			Date m = startM.getTime();
			// When day 1 of the month lies strictly inside the range, the loop starts there with
			// nothing added yet.
			if(m.after(start)&&m.before(end)){

			}
			else if(m.compareTo(start) == 0||m.compareTo(end) == 0){
				dayString.add(getDateTime(m));
				m = d.parse(getNextDate(getDateTime(m)));
				startM.setTime(m);
			}
			else{
				// Day 1 lies outside the range, so the month is retried keeping start's day, which
				// covers a range beginning mid-month.
				s.setTime(start.getTime());
				startM.setTime(s);
				startM.set(Calendar.MONTH, month);

				Date dayD = startM.getTime();
				if(dayD.after(start)&&dayD.before(end)){

				}
				else if(dayD.compareTo(start) == 0||dayD.compareTo(end) == 0){
					dayString.add(getDateTime(dayD));
					dayD = d.parse(getNextDate(getDateTime(dayD)));
					startM.setTime(dayD);
				}
				else{
					// Neither candidate fits, so the search moves to day 1 of that month in the
					// following year.
					s.setTime(start.getTime());
					startM.setTime(s);
					startM.set(Calendar.MONTH, month);
					startM.set(Calendar.DAY_OF_MONTH,1);
					startM.add(Calendar.YEAR,1);
					m = startM.getTime();
				}

			}

			while(startM.getTimeInMillis() >= calStart.getTimeInMillis()&&
			startM.getTimeInMillis() <= calEnd.getTimeInMillis()){
				Date curDate = startM.getTime();
				dayString.add(getDateTime(curDate));

				Calendar day = Calendar.getInstance();
				day.setTime(curDate);
				day.set(Calendar.MONTH, month);
				day.set(Calendar.DAY_OF_MONTH,1);

				// Last day of the target month: day 1, plus a month, minus a day, e.g. February
				// 2004 gives 2004-02-29.
				day.add(Calendar.MONTH, 1);
				day.add(Calendar.DATE, -1);
				Date endDay = day.getTime();
				//判断是否为一个月的最后一天
				if(endDay.compareTo(curDate) != 0){
					endDay = d.parse(getNextDate(getDateTime(curDate)));
					startM.setTime(endDay);

				}
				else{
					// After the month's last day the walk jumps to day 1 of the same month next
					// year, until that passes end.
					startM.add(Calendar.YEAR, 1);
					startM.set(Calendar.MONTH, month);
					startM.set(Calendar.DAY_OF_MONTH,1);
					m = startM.getTime();
				}

			}




		}
		catch(Exception e){
			return new ArrayList();
		}
		return dayString;

	}


	/**
	 * 判断是否为闰年
	 * @param year int
	 */
	public static boolean isLeapYear(int year){
		// Gregorian rule: 2000 and 2004 are leap years, 1900 is not.
		if(year % 400 == 0||(year % 4 == 0 && year % 100 != 0)){
			return true;
		}

		return false;
  }

  public static void main(String[] args){

	  String date="2004-03-02 23:59:59";
	  SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
	  try
	  {
		  SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
		  Date d= df2.parse("2005-12-08");
		  long dd = 947365360920L;
		  // Prints epoch milliseconds of local midnight on the sample day, a value that depends on
		  // the default time zone.
		  System.out.println("result2:"+ getStartTimeLong("2006-01-21"));
	  }catch(Exception ex){
		  ex.printStackTrace();
	  }



	}

}
