package com.pelromex.mcwill.ems.be.perfman;

/**
 * The data of a performance file record does not match the length its head declares.
 */
public class InvalidPerfDataException extends Exception {

	public InvalidPerfDataException(String message) {
		super(message);
	}
}
