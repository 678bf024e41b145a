package com.pelromex.mcwill.ems.util.validation.validator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * The value must be a number (decimals allowed) from min to max, the parameter being "min~max".
 * "min" and "max" in the hint become the bounds.
 */
public class DoubleRangeValidator extends AbstractValidator {
	public ValidateResult validate(String value, String parameter) throws ValidateException {
		ValidateResult result = new ValidateResult();
		// With "10~20" the bounds are "10" and "20".
		String[] bounds = parameter.split("~");
		boolean correct;
		try {
			double v = Double.parseDouble(value.trim());
			// Both ends are inclusive, so 10 and 20 pass and 9.5 and 20.01 fail.
			correct = v >= Double.parseDouble(bounds[0].trim()) && v <= Double.parseDouble(bounds[1].trim());
		} catch (NumberFormatException e) {
			// A value or bound that is not a number fails the check instead of throwing.
			correct = false;
		}
		if (!correct) {
			result.setCorrect(false);
			String hint = (String) ValidateFactory.validatorError.get(getClass().getName());
			if (hint != null)
				hint = hint.replaceAll("min", bounds[0]).replaceAll("max", bounds[1]);
			result.setErrorHint(hint);
		}
		return result;
	}
}
