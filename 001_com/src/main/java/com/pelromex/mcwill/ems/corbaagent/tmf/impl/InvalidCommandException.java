package com.pelromex.mcwill.ems.corbaagent.tmf.impl;

/**
 * 无效命令异常
 * 
 */
class InvalidCommandException extends Exception {
	/**
	 * Holds the same text passed to Exception, so getDesc and getMessage return the same string.
	 */
	private String mDesc;

	/**
	 * Constructor for InvalidCommandException.
	 * @param message String
	 */
	public InvalidCommandException(String message) {
		super(message);
		mDesc = message;
	}

	/**
	 * Returns the desc.
	 * @return String
	 */
	public String getDesc() {
		return mDesc;
	}

}
