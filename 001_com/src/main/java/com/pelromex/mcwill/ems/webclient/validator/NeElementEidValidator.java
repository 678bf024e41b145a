package com.pelromex.mcwill.ems.webclient.validator;

import com.opensymphony.xwork.validator.ValidationException;
import com.opensymphony.xwork.validator.validators.FieldValidatorSupport;

public class NeElementEidValidator extends FieldValidatorSupport{
	private static final long minValue = 0L;
	private static final long maxValue = 0xffffffffL;

	public void validate(Object object) throws ValidationException {
		String fieldName = getFieldName();
        String fieldValue = (String) getFieldValue(fieldName, object);

        // Null and empty text are accepted without error.
        if(null == fieldValue)
        	return;
        if("".equals(fieldValue))
        	return;
        // The value is parsed as hexadecimal, so "ffffffff" is the largest accepted and
        // "100000000" fails the range test; text that is not hex is reported as a field error.
        long value;
        try {
        	value = Long.valueOf(fieldValue, 16);
        } catch (NumberFormatException e) {
        	addFieldError(fieldName, object);
        	return;
        }
        if(value < minValue || value > maxValue)
        	addFieldError(fieldName, object);
	}

}
