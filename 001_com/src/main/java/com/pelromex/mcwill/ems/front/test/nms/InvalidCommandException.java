/*
 * Checked exception for rejected command input; getDesc returns the construction message.
 */
package com.pelromex.mcwill.ems.front.test.nms;

class InvalidCommandException extends Exception {
	public InvalidCommandException(String desc) {
		super(desc);
		this.mDesc = desc;
	}

	public String getDesc() {
		return mDesc;
	}

	private String mDesc;
	
}
