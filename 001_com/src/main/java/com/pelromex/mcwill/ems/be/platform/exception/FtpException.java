package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * An FTP transfer with a front failed; the failure of the FTP client is kept as the target
 * exception.
 */
public class FtpException extends Exception {

	private Exception targetException;

	public FtpException(String message, Exception targetException) {
		// Kept both as the cause and in targetException, so either accessor gives the same
		// exception.
		super(message, targetException);
		this.targetException = targetException;
	}

	public Exception getTargetException() {
		return targetException;
	}
}
