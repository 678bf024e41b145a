package com.pelromex.mcwill.ems.util.validation.validator;

import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * A rule for one text value; the parameter is the rule's setting (a range, a pattern, ...) as
 * written in conf/validator/validator.xml. The error hint of a validator is
 * ValidateFactory.validatorError under its class name.
 */
public abstract class AbstractValidator {
	/**
	 * Each shown implementation builds a fresh result per call, so one instance can check any
	 * number of values.
	 */
	public abstract ValidateResult validate(String value, String parameter) throws Exception;
}
