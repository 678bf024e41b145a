package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * when the corresponding front could not be found ,means not be start ,throw this exception
 * 
 *
 */
public class FrontNotExistedException extends java.lang.Exception {
	
	
}
