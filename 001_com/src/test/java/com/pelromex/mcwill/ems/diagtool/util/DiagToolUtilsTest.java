/*
 * Checks that longToHexString gives upper-case hex, zero-padded to the width and not cut when
 * longer.
 */
package com.pelromex.mcwill.ems.diagtool.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DiagToolUtilsTest {

	@Test
	public void eidIsUpperCaseHexPaddedToWidth() {
		assertEquals("000000FF", DiagToolUtils.longToHexString(255, 8));
		assertEquals("1A2B3C4D5", DiagToolUtils.longToHexString(0x1A2B3C4D5L, 8));
	}
}
