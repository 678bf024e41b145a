package com.pelromex.mcwill.ems.util.perfman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StrUtilTest {

	@Test
	public void htmlEscapesEachMarkOnceAndKeepsEmptyFields() {
		assertEquals("a&lt;b&gt; &amp; &nbsp;'<br>\nc", StrUtil.toHtml("a<b> &  '\r\nc"));
		assertEquals(3, StrUtil.split("a,,b", ",").size());
		assertEquals("", StrUtil.split("a,", ",").get(1));
	}

	/** Padding and the period counts of the time units reach exactly the asked length: 5 characters, 24 hours of a day. */
	@Test
	public void paddingAndHoursOfADayHaveTheirLength() {
		assertEquals("000ab", StrUtil.appendString(5, "ab", "0"));
		assertEquals(24, DateTimeUtil.getTimeUnitCounts("2026-12-01", "2026-12-02", 5));
	}
}
