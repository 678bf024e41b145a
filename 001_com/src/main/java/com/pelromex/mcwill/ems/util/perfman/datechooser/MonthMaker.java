/*
 * Lays out a month as a 6×7 grid of day-number strings, with Sunday in column 0 and "" in empty
 * cells. It changes the DATE field of the Calendar passed in, and it keeps that Calendar in a
 * static field shared by all calls.
 */
package com.pelromex.mcwill.ems.util.perfman.datechooser;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 说明：用于生成月份的日历网格
 */

class MonthMaker {
	private static Calendar maker = null; // 日历生成器

	private MonthMaker() {
		// Null Constructor
	}

	/**
	 * 静态方法，用于生成月份的日历网格
	 */
	public static String[][] makeMonth(Calendar month) {
		int day = 1;
		maker = month;
		String[][] sDay = new String[6][7]; // 日历网格

		// 清空网格
		for (int i = 0; i < 6; i++) {
			Arrays.fill(sDay[i], "");
		}

		// 第一周
		maker.set(Calendar.DATE, day);
		// Column = DAY_OF_WEEK - 1. For example, if day 1 is a Wednesday (4), row 0 fills columns
		// 3–6 with 1–4, and rows 1–3 then hold days 5–25.
		for (int i = (maker.get(Calendar.DAY_OF_WEEK) - 1); i < 7; i++) {
			sDay[0][i] = day + "";
			day++;
		}

		// 第二至四周
		for (int i = 1; i < 4; i++) {
			for (int j = 0; j < 7; j++) {
				sDay[i][j] = day + "";
				day++;
			}
		}

		// 第五周
		for (int i = 0; (day <= maker.getActualMaximum(Calendar.DATE)) && (i < 7); day++, i++) {
			maker.set(Calendar.DATE, day);
			sDay[4][(maker.get(Calendar.DAY_OF_WEEK) - 1)] = day + "";
		}

		// 第六周
		for (; day <= maker.getActualMaximum(Calendar.DATE); day++) {
			maker.set(Calendar.DATE, day);
			sDay[5][(maker.get(Calendar.DAY_OF_WEEK) - 1)] = day + "";

		}

		return sDay;
	}
}
