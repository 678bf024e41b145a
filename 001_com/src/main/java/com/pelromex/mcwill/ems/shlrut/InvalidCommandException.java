/*
 * Checked exception whose text serves as both the exception message and the getDesc value.
 */
package com.pelromex.mcwill.ems.shlrut;

class InvalidCommandException extends Exception {

	private String mDesc;

	public InvalidCommandException(String desc) {
		super(desc);
		this.mDesc = desc;
	}

	public String getDesc() {
		return mDesc;
	}
}
