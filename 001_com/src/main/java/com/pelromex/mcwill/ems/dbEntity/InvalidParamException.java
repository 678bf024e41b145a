/*
 * Checked exception type that carries no message or cause.
 */
package com.pelromex.mcwill.ems.dbEntity;

public class InvalidParamException extends Exception {
	
	public InvalidParamException(){
		super();
	}
}
