/*
 * Holds one performance-event record as a serializable bean whose identity rests only on its Long
 * id. Constructors store the values they are given and then call the overridable initialize hook;
 * the other fields are filled through setters. equals and hashCode both read the id, and hashCode
 * caches its result in a field that setId clears, so the cached value follows the current id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a UT performance event.
 */

public abstract class BaseTFlUtperfevent  implements Serializable {

	/**
	 * Property-name strings, one per field, spelled like the accessor suffix, so "NeId" matches
	 * getNeId.
	 */
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_STATUS = "Status";
	public static String PROP_TIME = "Time";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_EID = "Eid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";


	// constructors
	public BaseTFlUtperfevent () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlUtperfevent (
		Long id) {

		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and main fields
	 */
	public BaseTFlUtperfevent (
		Long id,
		Long time,
		Long timestamp,
		String content,
		Long neId,
		Long eid) {

		this.setId(id);
		this.setTime(time);
		this.setTimestamp(timestamp);
		this.setContent(content);
		this.setNeId(neId);
		this.setEid(eid);
		// initialize runs after all six setters, so an override can read these values; severity,
		// status, tableId and faultType are still null at this point.
		initialize();
	}

	/**
	 * Empty hook for subclasses. It runs inside the base constructor, before any subclass field
	 * initializers, so an override must not rely on them.
	 */
	protected void initialize () {}



	// primary key
	private Long _id;

	// fields
	private Long _time;
	private Integer _status;
	private Long _timestamp;
	private String _content;
	private Long _tableId;
	private Integer _severity;
	private Long _neId;
	private Long _eid;
	private Integer _faultType;

	/**
	 * Cached hash code, where Integer.MIN_VALUE means it has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key methods
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Clearing the cache makes hashCode rebuild from the new id; without it the object would
		// keep the hash of its old id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getTime () {
		return _time;
	}

	public void setTime (Long time) {
		this._time = time;
	}



	public Integer getStatus () {
		return _status;
	}

	public void setStatus (Integer status) {
		this._status = status;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public String getContent () {
		return _content;
	}

	public void setContent (String content) {
		this._content = content;
	}



	public Long getTableId () {
		return _tableId;
	}

	public void setTableId (Long tableId) {
		this._tableId = tableId;
	}



	public Integer getSeverity () {
		return _severity;
	}

	public void setSeverity (Integer severity) {
		this._severity = severity;
	}



	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public Long getEid () {
		return _eid;
	}

	public void setEid (Long eid) {
		this._eid = eid;
	}



	public Integer getFaultType () {
		return _faultType;
	}

	public void setFaultType (Integer faultType) {
		this._faultType = faultType;
	}






	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlUtperfevent)) return false;
		else {
			BaseTFlUtperfevent mObj = (BaseTFlUtperfevent) obj;
			// Returns false whenever either id is null, so an object without an id equals nothing,
			// including the same instance.
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}


	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id this falls back to Object's identity hash and caches nothing, so a later
			// setId still produces the id-based hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// Uses the runtime class name. Example: id 5 gives Long hash 5, so hashStr is that
				// class name followed by ":5", and the String hash of that text is cached. If that
				// hash happens to equal Integer.MIN_VALUE, it is recomputed on every call.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Object.toString prints the class name and the hex form of hashCode(), so once an id is
		// set it shows the id-based hash.
		return super.toString();
	}


}
