/*
 * Holds one event row as a serializable bean keyed by a Long id, with fields much like the alert
 * bean plus an alertId. Unlike the other beans here, every non-key field starts non-null. equals
 * and hashCode use only the id, and the hash is cached until setId clears it. The constructors run
 * the empty initialize() hook last.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlEvent implements Serializable {

	public static String PROP_STATUS = "Status";
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_TIME = "Time";
	public static String PROP_ENTITY_INDEX = "EntityIndex";
	public static String PROP_FAULT_CODE = "FaultCode";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ENTITY_TYPE_ID = "EntityTypeId";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_ALERT_ID = "AlertId";

	// constructors
	public BaseTFlEvent() {
		// The id stays null on this path, so the object equals nothing until setId is called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlEvent(java.lang.Long id) {
		// Field initializers, including the numeric defaults below, have already run before this
		// body, so setId and an overriding initialize see them in place.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _entityTypeId = 0L;
	private java.lang.Long _time = 0L;
	private java.lang.Integer _severity = 0;
	private java.lang.Integer _status = 0;
	private java.lang.String _content = "";
	private java.lang.Long _faultCode = 0L;
	private java.lang.Long _alertId = 0L;
	private java.lang.Long _neId = 0L;
	private java.lang.Long _faultType = 0L;
	private java.lang.Long _entityIndex = 0L;
	private java.lang.Long _timestamp = 0L;

	/**
	 * Return the unique identifier of this class
	 * 
	 */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(java.lang.Long id) {
		this._id = id;
		// Resetting the cache makes the next hashCode reflect the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.Long getEntityTypeId() {
		return _entityTypeId;
	}

	public void setEntityTypeId(java.lang.Long entityTypeId) {
		this._entityTypeId = entityTypeId;
	}

	public java.lang.Long getTime() {
		return _time;
	}

	public void setTime(java.lang.Long time) {
		this._time = time;
	}

	public java.lang.Integer getSeverity() {
		return _severity;
	}

	public void setSeverity(java.lang.Integer severity) {
		this._severity = severity;
	}

	public java.lang.Integer getStatus() {
		return _status;
	}

	public void setStatus(java.lang.Integer status) {
		this._status = status;
	}

	public java.lang.String getContent() {
		return _content;
	}

	public void setContent(java.lang.String content) {
		this._content = content;
	}

	public java.lang.Long getFaultCode() {
		return _faultCode;
	}

	public void setFaultCode(java.lang.Long faultCode) {
		this._faultCode = faultCode;
	}

	public java.lang.Long getAlertId() {
		return _alertId;
	}

	public void setAlertId(java.lang.Long alertId) {
		this._alertId = alertId;
	}

	public java.lang.Long getNeId() {
		return _neId;
	}

	public void setNeId(java.lang.Long neId) {
		this._neId = neId;
	}

	public java.lang.Long getFaultType() {
		return _faultType;
	}

	public void setFaultType(java.lang.Long faultType) {
		this._faultType = faultType;
	}

	public java.lang.Long getEntityIndex() {
		return _entityIndex;
	}

	public void setEntityIndex(java.lang.Long entityIndex) {
		this._entityIndex = entityIndex;
	}

	public java.lang.Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTFlEvent))
			return false;
		else {
			BaseTFlEvent tFlEvent = (BaseTFlEvent) obj;
			// A null id on either side gives false, even for the same instance, and the default
			// field values play no part.
			if (null == this.getId() || null == tFlEvent.getId())
				return false;
			else
				return (this.getId().equals(tFlEvent.getId()));
		}
	}

	public int hashCode() {
		// Example: with id 10, hashStr is the runtime class name plus ":10" and its String hash is
		// cached. With a null id the identity hash is returned uncached, so it differs from the
		// value computed after an id is assigned.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		// The inherited Object.toString prints the class name and the overridden hashCode in hex,
		// so it shows the id-based hash once an id exists.
		return super.toString();
	}

}
