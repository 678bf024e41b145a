/*
 * Carries an API failure as an error code, the sub-operation it happened in, and a reason text.
 * EMSClientAPIExceptionHandler fills in a missing sub-operation and reason from a properties
 * resource keyed by operation and code.
 */
package com.ixsarex.emsclientapi;

public class EMSClientAPIException extends Exception 
{
	private String subOperation;
	private String errorCode;
	private String reason;
	
	public EMSClientAPIException()
	{
		// "api0" is also the code the handler gives when wrapping an exception of any other type.
		this.errorCode = "api0"; //undef error
	}
	
	public EMSClientAPIException(String subOperation,String errorCode)
	{
		this.subOperation = subOperation;
		this.errorCode = errorCode;
	}
	
	public EMSClientAPIException(String errorCode)
	{
		this.errorCode = errorCode;
	}
	
	public String getErrorCode() 
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode) 
	{
		this.errorCode = errorCode;
	}

	public String getSubOperation() 
	{
		return subOperation;
	}

	public void setSubOperation(String subOperation) 
	{
		this.subOperation = subOperation;
	}

	public String getReason() 
	{
		return reason;
	}

	public void setReason(String reason) 
	{
		this.reason = reason;
	}
}
