package com.pelromex.mcwill.ems.exception.math;

/**
 * @Description: This is the exception will be thrown if any error was found in the process, 
 * which is to calculate an expression arithmetically.
 * 
 * */
public class ExpressionException extends Exception {


	/**
	 * Carries only a message; no underlying cause is attached to it.
	 */
	public ExpressionException(String message){
		super( message );
	}
}
