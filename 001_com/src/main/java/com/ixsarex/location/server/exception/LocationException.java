package com.ixsarex.location.server.exception;

/**
 * A failure of the location server; the code (LocationError) goes back to the client as the
 * response's error code.
 */
@SuppressWarnings("serial")
public class LocationException extends Exception {
	private int code;

	/**
	 * The message carries the code, e.g. "location error 5"; getCode returns the number itself.
	 */
	public LocationException(int code) {
		super("location error " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
