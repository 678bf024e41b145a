/*
 * Checks the frequency item of specialvalidator.cliValidator: 1788.0 lies two 0.25 steps above
 * 1787.5 and passes, 1787.05 is off the step and gets the range hint, and 1803 lies above 1802.5
 * and fails.
 */
package com.pelromex.mcwill.ems.util.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidateFactoryTest {

	private ValidateResult frequency(String value) throws Exception {
		ValidateMessage msg = new ValidateMessage();
		msg.setItemTable("specialvalidator.cliValidator");
		msg.setItemName("frequency");
		msg.setValue(value);
		return ValidateFactory.getValidator().validateOne(msg);
	}

	@Test
	public void frequencyRuleAcceptsStepValueAndRejectsOthers() throws Exception {
		assertTrue(frequency("1788.0").isCorrect());
		ValidateResult off = frequency("1787.05");
		assertFalse(off.isCorrect());
		assertEquals("The frequency must be from 1787.5 to 1802.5 in steps of 0.25", off.getErrorHint());
		assertFalse(frequency("1803").isCorrect());
	}
}
