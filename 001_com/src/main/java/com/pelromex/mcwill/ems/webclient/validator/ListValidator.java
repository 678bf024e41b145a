/*
 * Field validator that adds a field error when the named field holds a null or empty List.
 */
package com.pelromex.mcwill.ems.webclient.validator;

import com.opensymphony.xwork.validator.ValidationException;
import com.opensymphony.xwork.validator.validators.FieldValidatorSupport;

import java.util.List;

public class ListValidator extends FieldValidatorSupport {

	@SuppressWarnings("unchecked")
	public void validate(Object object) throws ValidationException {
		String fieldName = getFieldName();
		// A value that is not a List throws ClassCastException here instead of adding a field
		// error.
		List list = (List) getFieldValue(fieldName, object);
		if(null == list){
			addFieldError(fieldName, object);
		}else if(0 == list.size()){
			addFieldError(fieldName, object);
		}
		return;
	}

}
