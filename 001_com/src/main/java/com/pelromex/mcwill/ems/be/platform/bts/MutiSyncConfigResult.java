/*
 * Holds the outcome of a configuration request for one network element: an error code, an optional
 * BERequestException, the requesting NE ID and two flags. The class is Serializable.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;

import java.io.Serializable;

public class MutiSyncConfigResult implements Serializable
{
  /**
   * These are possible values for errorcode; nothing in this class compares errorcode with them,
   * and the default 0 equals RESULT_SUCC.
   */
  public static final int RESULT_SUCC = 0; 
  public static final int RESULT_PRE_SUCC = -1; 
  public static final int RESULT_EXCEPTION = -2; 
  

  private int errorcode = 0;
  private boolean isModifiedBTS = false;
  private BERequestException targetException;
  private long requestNeId;
  private boolean tagDeletedForbidRegion = false;
  /**
   * Only the code and the exception are set here; requestNeId stays 0 and both flags stay false
   * until their setters are called.
   */
  public MutiSyncConfigResult(int errorcode,BERequestException targetException)
  {
	  this.errorcode = errorcode;
	  this.targetException = targetException;
  }

  /**
	 * @return errorcode
	 */
	public int getErrorcode() {
		return errorcode;
	}
	/**
	 * @param errorcode
	 *            errorcode
	 */
	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}
	

	/**
	 * @return targetException
	 */
	public BERequestException getTargetException() {
		return targetException;
	}
	/**
	 * @param targetException
	 *            targetException
	 */
	public void setTargetException(BERequestException targetException) {
		this.targetException = targetException;
	}
	
	/**
	 * @return requestNeId
	 */
	public long getRequestNeId() {
		return requestNeId;
	}

	/**
	 * @param requestNeId
	 *            requestNeId
	 */
	public void setRequestNeId(long requestNeId) {
		this.requestNeId = requestNeId;
	}
	
	/**
	 * @return tagDeletedForbidRegion
	 */
	public boolean isTagDeletedForbidRegion() {
		return tagDeletedForbidRegion;
	}

	/**
	 * @param tagDeletedForbidRegion
	 *            tagDeletedForbidRegion
	 */
	public void setTagDeletedForbidRegion(boolean tagDeletedForbidRegion) {
		this.tagDeletedForbidRegion = tagDeletedForbidRegion;
	}
	
	/**
	 * @return isModifiedBTS
	 */
	public boolean isModifiedBTS() {
		return isModifiedBTS;
	}

	/**
	 * @param isModifiedBTS
	 *            isModifiedBTS
	 */
	public void setModifiedBTS(boolean isModifiedBTS) {
		this.isModifiedBTS = isModifiedBTS;
	}
	
}
