package com.pelromex.mcwill.ems.util.validation.validator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * The whole value must match the regular expression given as parameter; an empty parameter
 * allows any text. "[reg]" in the hint becomes the expression.
 */
public class TextValidator extends AbstractValidator {
	public ValidateResult validate(String value, String parameter) throws ValidateException {
		ValidateResult result = new ValidateResult();
		// With no pattern there is no rule, and the result passes even for a null value.
		if (parameter == null || parameter.length() == 0)
			return result;
		// String.matches needs the whole value to match, so "12a" fails "[0-9]+". A null value
		// fails too.
		if (value == null || !value.matches(parameter)) {
			result.setCorrect(false);
			String hint = (String) ValidateFactory.validatorError.get(getClass().getName());
			if (hint != null)
				hint = hint.replace("[reg]", parameter);
			result.setErrorHint(hint);
		}
		return result;
	}
}
