/*
 * Serializable base entity for performance logging settings: a Long id plus collecting and report
 * intervals, server address and port, username, password, configstatus and timestamp. Each
 * constructor assigns its arguments and then calls the empty initialize hook, which subclasses can
 * override. equals and hashCode depend only on the id, and hashCode caches its value until setId
 * clears it. An extra realtimePeriod value is stored alongside the other fields.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfPerflogging implements
		Serializable {

	public BaseTConfPerflogging() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfPerflogging(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfPerflogging(Long id,
			Integer perfcollectinginterval, String perfpassword,
			Long perfserveripaddress, Integer configstatus,
			Integer perfreportinterval, String perfusername,
			Integer perfserverportnum) {

		this.setId(id);
		this.setPerfcollectinginterval(perfcollectinginterval);
		this.setPerfpassword(perfpassword);
		this.setPerfserveripaddress(perfserveripaddress);
		this.setConfigstatus(configstatus);
		this.setPerfreportinterval(perfreportinterval);
		this.setPerfusername(perfusername);
		this.setPerfserverportnum(perfserverportnum);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; it is only filled once an id exists.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Resetting the cache makes the next hashCode call recompute it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Integer _perfcollectinginterval;
	private String _perfpassword;
	/**
	 * The server address is held as a Long, not a String, and this class does no conversion of it.
	 */
	private Long _perfserveripaddress;
	private Long _timestamp;
	private Integer _configstatus;
	private Integer _perfreportinterval;
	private String _perfusername;
	private Integer _perfserverportnum;

	public Integer getPerfcollectinginterval() {
		return _perfcollectinginterval;
	}

	public void setPerfcollectinginterval(Integer p) {
		this._perfcollectinginterval = p;
	}

	public String getPerfpassword() {
		return _perfpassword;
	}

	public void setPerfpassword(String p) {
		this._perfpassword = p;
	}

	public Long getPerfserveripaddress() {
		return _perfserveripaddress;
	}

	public void setPerfserveripaddress(Long p) {
		this._perfserveripaddress = p;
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

	public Integer getPerfreportinterval() {
		return _perfreportinterval;
	}

	public void setPerfreportinterval(Integer p) {
		this._perfreportinterval = p;
	}

	public String getPerfusername() {
		return _perfusername;
	}

	public void setPerfusername(String p) {
		this._perfusername = p;
	}

	public Integer getPerfserverportnum() {
		return _perfserverportnum;
	}

	public void setPerfserverportnum(Integer p) {
		this._perfserverportnum = p;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfPerflogging))
			return false;
		else {
			BaseTConfPerflogging tConfPerflogging = (BaseTConfPerflogging) obj;
			// A null id on either side makes the objects unequal. Because the test is against this
			// base class, different subclasses with the same id compare equal.
			if (null == this.getId() || null == tConfPerflogging.getId())
				return false;
			else
				return (this.getId().equals(tConfPerflogging.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// For id 3 this gives the runtime class name plus ":3", since a Long of 3 hashes
				// to 3, and the String hash is cached. With no id, the identity hash is returned
				// uncached, so the result changes once an id is set.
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
	 * These name each property by its getter and setter suffix, for code that refers to properties
	 * by string.
	 */
	public static String PROP_PERFSERVERPORTNUM = "Perfserverportnum";
	public static String PROP_PERFCOLLECTINGINTERVAL = "Perfcollectinginterval";
	public static String PROP_PERFREPORTINTERVAL = "Perfreportinterval";
	public static String PROP_PERFPASSWORD = "Perfpassword";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_PERFUSERNAME = "Perfusername";
	public static String PROP_PERFSERVERIPADDRESS = "Perfserveripaddress";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";

	/**
	 * No constructor sets this value and it has no PROP_ constant; only its setter assigns it, and
	 * it stays null until that setter is called.
	 */
	private Integer realtimePeriod;

	public Integer getRealtimePeriod() {
		return realtimePeriod;
	}

	public void setRealtimePeriod(Integer realtimePeriod) {
		this.realtimePeriod = realtimePeriod;
	}

}
