/*
 * Serializable base entity holding a Long id, a flag, a configstatus and a timestamp; its identity
 * is the id alone. Each constructor assigns its arguments and then calls the empty initialize
 * hook, which subclasses may override. equals and hashCode key on the id, with the hash cached
 * until setId resets it. isMBMSBTS reads the flag.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfMBMSBts implements Serializable {

	public BaseTConfMBMSBts() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfMBMSBts(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfMBMSBts(Long id, Integer flag,
			Integer configstatus) {

		this.setId(id);
		this.setFlag(flag);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE is the sentinel for "not yet computed".
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Resetting the sentinel makes hashCode rebuild the hash from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Integer _flag;
	private Long _timestamp;
	private Integer _configstatus;

	public Integer getFlag() {
		return _flag;
	}

	public void setFlag(Integer f) {
		this._flag = f;
	}

	public Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Long t) {
		this._timestamp = t;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer c) {
		this._configstatus = c;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfMBMSBts))
			return false;
		else {
			BaseTConfMBMSBts tConfMBMSBts = (BaseTConfMBMSBts) obj;
			// A null id on either side gives false. The test uses this base class, so subclasses
			// with equal ids compare equal.
			if (null == this.getId() || null == tConfMBMSBts.getId())
				return false;
			else
				return (this.getId().equals(tConfMBMSBts.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// For id 7 the string is the runtime class name plus ":7", and its String hash is
				// cached. Without an id, the identity hash is returned uncached, so the value
				// shifts once an id is set.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

	/**
	 * These name each property by its getter and setter suffix.
	 */
	public static String PROP_FLAG = "Flag";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";

	// a flag of 1 marks an MBMS BTS
	public boolean isMBMSBTS(){
		// Any value other than 1 gives false. The flag is unboxed here, so a null flag throws
		// NullPointerException.
		if(_flag.intValue()==1)
			return true;
		return false;
	}

}
