/*
 * Checked exception whose description the command handler prints when parsing rejects a command.
 */
package com.pelromex.mcwill.ems.corbaagent;

class InvalidCommandException extends Exception {

	private String mDesc;
	public InvalidCommandException(String desc) {
		super(desc);
		mDesc = desc;
	}

	public String getDesc() {
		return mDesc;
	}
}
