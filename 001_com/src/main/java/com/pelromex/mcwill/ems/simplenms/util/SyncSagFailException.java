package com.pelromex.mcwill.ems.simplenms.util;

/**
 * Synchronising with the SAG side failed; the error code tells where.
 */
@SuppressWarnings("serial")
public class SyncSagFailException extends Exception {
	private int errorcode;

	public SyncSagFailException(int errorcode) {
		super("sync sag fail, errorcode=" + errorcode);
		// The code is kept in the message and in this field, so callers can test it without
		// parsing text.
		this.errorcode = errorcode;
	}

	public int getErrorcode() {
		return errorcode;
	}
}
