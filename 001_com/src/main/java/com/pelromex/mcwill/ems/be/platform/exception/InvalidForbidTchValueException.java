/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package com.pelromex.mcwill.ems.be.platform.exception;

public class InvalidForbidTchValueException extends java.lang.Exception {
	
	
}
