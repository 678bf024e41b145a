package com.ixsarex.shlr.net.exception;

/**
 * Stand-in for the HLR communication library: the HLR did not answer in time.
 */
@SuppressWarnings("serial")
public class NeResponseOvertimeException extends Exception {
	public NeResponseOvertimeException(String message) {
		super(message);
	}
}
