/*
 * Serializable base entity that holds a Long id along with scgindex, timeslot, configstatus and
 * timestamp values; identity depends on the id alone. Each constructor sets its arguments and then
 * calls the empty initialize hook, so a subclass override sees those fields already set. equals
 * and hashCode both key on the id, and hashCode caches its result until setId clears the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfLocResource implements
		Serializable {

	public BaseTConfLocResource() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfLocResource(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfLocResource(Long id, Integer scgindex,
			Integer timeslot, Integer configstatus) {

		this.setId(id);
		this.setScgindex(scgindex);
		this.setTimeslot(timeslot);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks that no hash is cached yet; hashCode fills this field only once an
	 * id exists.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Clearing the cache makes the next hashCode call recompute from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Integer _scgindex;
	private Integer _timeslot;
	private Integer _configstatus;
	private Long _timestamp;

	public Integer getScgindex() {
		return _scgindex;
	}

	public void setScgindex(Integer s) {
		this._scgindex = s;
	}

	public Integer getTimeslot() {
		return _timeslot;
	}

	public void setTimeslot(Integer t) {
		this._timeslot = t;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer c) {
		this._configstatus = c;
	}

	public Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Long t) {
		this._timestamp = t;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfLocResource))
			return false;
		else {
			BaseTConfLocResource tConfLocResource = (BaseTConfLocResource) obj;
			// An object with a null id equals nothing. The test is against this base class, so two
			// different subclasses with the same id count as equal.
			if (null == this.getId() || null == tConfLocResource.getId())
				return false;
			else
				return (this.getId().equals(tConfLocResource.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// For example, id 5 on a TConfLocResource gives the runtime class name plus ":5",
				// because a Long of 5 hashes to 5. Until an id is set, the identity hash is
				// returned and not cached, so the value changes once an id is assigned.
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
	 * These are property names spelled like the getter and setter suffixes, for code that refers
	 * to a property by string.
	 */
	public static String PROP_SCGINDEX = "Scgindex";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TIMESLOT = "Timeslot";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
}
