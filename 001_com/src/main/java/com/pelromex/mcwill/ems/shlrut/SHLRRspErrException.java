/*
 * Checked exception carrying an error code as a string. The int constructor stores the code
 * through String.valueOf, so ERROR_LOWER_SHLR_VERSION is kept as the text -1.
 */
package com.pelromex.mcwill.ems.shlrut;

public class SHLRRspErrException extends Exception {

	public static final int ERROR_LOWER_SHLR_VERSION = -1;

	private String errorcode = null;

	public SHLRRspErrException(int errcode) {
		super();
		errorcode = String.valueOf(errcode);
	}

	public SHLRRspErrException(String errcode) {
		super();
		errorcode = errcode;
	}

	@Override
	public String toString() {
		// No message is passed to super, so for code -1 this gives the fully qualified class name
		// followed directly by errorcode:-1.
		return super.toString() + "errorcode:" + errorcode;
	}

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

}
