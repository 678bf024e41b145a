package com.pelromex.mcwill.ems.util.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of a validation: correct until a check fails; errorObjectKey lists the failing
 * properties of a validated object.
 */
public class ValidateResult {
	/**
	 * A new result counts as passed. The validators shown only ever set it to false, so an
	 * untouched result means the value is valid.
	 */
	private boolean correct = true;
	private String errorHint;
	/**
	 * Starts as an empty list, not null, so failing keys can be added without a check. The setter
	 * can replace it.
	 */
	private List errorObjectKey = new ArrayList();

	public boolean isCorrect() { return correct; }
	public void setCorrect(boolean correct) { this.correct = correct; }
	public String getErrorHint() { return errorHint; }
	public void setErrorHint(String errorHint) { this.errorHint = errorHint; }
	public List getErrorObjectKey() { return errorObjectKey; }
	public void setErrorObjectKey(List errorObjectKey) { this.errorObjectKey = errorObjectKey; }
}
