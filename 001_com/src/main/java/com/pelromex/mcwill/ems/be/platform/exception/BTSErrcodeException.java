package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * A BTS answered a configuration request with a non-zero result; the result code is carried in
 * errorcode (AlarmCodeUtil and BTSV1 skip the alarm for codes 2, 4 and 5).
 */
public class BTSErrcodeException extends Exception {

	private int errorcode;

	public BTSErrcodeException(int errorcode) {
		// The message carries the code, e.g. "BTS error code 4".
		super("BTS error code " + errorcode);
		this.errorcode = errorcode;
	}

	public int getErrorcode() {
		return errorcode;
	}
}
