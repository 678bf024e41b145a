package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * simply has no any kind of constraints as the BERequestException does
 * it just tell the caller that the BTS is over time
 * 
 *
 */
public class BERequestTimeOutException extends java.lang.Exception {
	
	
}
