package com.pelromex.mcwill.ems.shlrut;

/**
 * The SHLR's version does not offer the operation.
 */
@SuppressWarnings("serial")
public class SHLRVersionNotSupportException extends Exception {
	private int version;

	public SHLRVersionNotSupportException(int version) {
		super("SHLR version " + version + " not supported");
		// The same version is also in the message text; callers can branch on this field.
		this.version = version;
	}

	public int getVersion() {
		return version;
	}
}
