/*
 * Checks DateButton's snapping: with MONTH and END a date shows as its month's last day, where
 * leap-year February gives 2024-02-29; with YEAR and START it shows January 1; and the
 * two-argument button shows and returns the date unchanged.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateButtonTest {

	@Test
	public void reportPeriodsSnapToTheirFirstAndLastDay() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		DateButton monthEnd = new DateButton(null, "end", DateButton.MONTH, DateButton.END);
		monthEnd.setDate(f.parse("2024-02-10"));
		assertEquals("2024-02-29", monthEnd.getText());
		DateButton yearStart = new DateButton(null, "start", DateButton.YEAR, DateButton.START);
		yearStart.setDate(f.parse("2023-07-15"));
		assertEquals("2023-01-01", yearStart.getText());
		DateButton day = new DateButton(null, "day");
		day.setDate(f.parse("2023-07-15"));
		assertEquals("2023-07-15", day.getText());
		assertEquals(f.parse("2023-07-15"), day.getDate());
	}
}
