package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

/**
 * Error in a management information Excel file; the type tells what: 0 the file cannot be
 * created or read, 1 a number, 2 a date, 3 a base station id, 4 the hardware information.
 */
public class InvalidFileException extends Exception {

	private int type;

	/**
	 * The type is kept as given; its meaning is one of the codes listed above.
	 */
	public InvalidFileException(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
