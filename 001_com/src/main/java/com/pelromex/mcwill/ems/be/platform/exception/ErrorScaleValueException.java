/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package com.pelromex.mcwill.ems.be.platform.exception;

public class ErrorScaleValueException extends java.lang.Exception {
	
	
}
