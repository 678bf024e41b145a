/*
 * Checked exception that carries only a message text.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

public class OSSMessageDecodeException extends Exception {
	public OSSMessageDecodeException(String message) {
		super(message);
	}
}
