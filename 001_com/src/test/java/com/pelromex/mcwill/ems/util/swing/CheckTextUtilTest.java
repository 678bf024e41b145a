/*
 * Checks that text fails when longer than the maximum (9 characters over 8), shorter than the
 * minimum (empty under 1) or off the pattern, and that a null pattern leaves only length checked.
 */
package com.pelromex.mcwill.ems.util.swing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckTextUtilTest {

	@Test
	public void lengthLimitsAndPatternDecide() {
		assertTrue(CheckTextUtil.checkText(null, "0A1B2C3D", "[0-9a-fA-F]+", 1, 8, "cpeeid"));
		assertFalse(CheckTextUtil.isValid("0A1B2C3D4", "[0-9a-fA-F]+", 1, 8));
		assertFalse(CheckTextUtil.isValid("", ".*", 1, 20));
		assertFalse(CheckTextUtil.isValid("0G", "[0-9a-fA-F]+", 1, 8));
		assertTrue(CheckTextUtil.isValid("any text", null, 1, 10));
	}
}
