/*
 * Checked exception with no fields and only the implicit no-argument constructor.
 */
package com.pelromex.mcwill.ems.front.platform;

public class DuplicateTransIDException extends Exception {
	
}
