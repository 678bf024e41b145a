/*
 * Runs EMSValidator on a WebWork form whose `freq` field is checked against the frequency item of
 * a validation table. `check` sets up a fresh ActionContext with a value stack, then validates one
 * value. The test checks that one value leaves no field errors and another gets the default
 * message under the field name.
 */
package com.pelromex.mcwill.ems.webclient.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

import com.opensymphony.xwork.ActionContext;
import com.opensymphony.xwork.ActionSupport;
import com.opensymphony.xwork.util.OgnlValueStack;
import com.opensymphony.xwork.validator.DelegatingValidatorContext;

public class EMSValidatorTest {

	/**
	 * The validator reads this property through its field name "freq". ActionSupport keeps the
	 * field errors it reports.
	 */
	public static class Form extends ActionSupport {
		private String freq;
		public String getFreq() { return freq; }
		public void setFreq(String freq) { this.freq = freq; }
	}

	private Form check(String value) throws Exception {
		// Replacing the thread's context on every call keeps each check independent of the
		// previous one.
		ActionContext.setContext(new ActionContext(new HashMap()));
		ActionContext.getContext().setValueStack(new OgnlValueStack());
		Form form = new Form();
		form.setFreq(value);
		EMSValidator v = new EMSValidator();
		v.setTable("specialvalidator.cliValidator");
		v.setItem("frequency");
		v.setFieldName("freq");
		v.setDefaultMessage("frequency out of range");
		// The context passes the validator's field errors on to the form's own error list.
		v.setValidatorContext(new DelegatingValidatorContext(form));
		v.validate(form);
		return form;
	}

	@Test
	public void badFrequencyIsRejectedWithTheFieldMessage() throws Exception {
		assertFalse(check("1788.0").hasFieldErrors());
		// The rejected value yields exactly one message, the default one, under "freq".
		assertEquals(Collections.singletonList("frequency out of range"),
				check("1787.05").getFieldErrors().get("freq"));
	}
}
