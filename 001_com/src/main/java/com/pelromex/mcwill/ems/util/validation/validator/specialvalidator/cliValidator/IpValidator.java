/*
 * Validator that accepts only exactly four dot-separated parts, each of one to three digits with a
 * value of at most 255. Failures come back as a result carrying the error hint registered for this
 * class, and null counts as a failure.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

/**
 * The value must be an IPv4 address in dotted form, four numbers from 0 to 255; the parameter is
 * not used.
 */
public class IpValidator extends AbstractValidator {
	public ValidateResult validate(String value, String parameter) {
		ValidateResult result = new ValidateResult();
		// A limit of -1 keeps empty trailing parts, so "1.2.3." gives four parts with an empty
		// last one and fails. Null gives zero parts.
		String[] parts = value == null ? new String[0] : value.split("\\.", -1);
		boolean correct = parts.length == 4;
		for (int i = 0; correct && i < 4; i++)
			correct = parts[i].matches("\\d{1,3}") && Integer.parseInt(parts[i]) <= 255;
		if (!correct) {
			result.setCorrect(false);
			result.setErrorHint((String) ValidateFactory.validatorError.get(getClass().getName()));
		}
		return result;
	}
}
