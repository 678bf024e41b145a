/*
 * Checks StrUtil.toHtml's escaping of markup, spaces and line breaks, and that split keeps empty
 * fields, including a trailing one.
 */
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
}
