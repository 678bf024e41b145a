/*
 * Holds one alert row as a serializable bean of nullable Long, Integer and String fields, each
 * with a plain getter and setter, keyed by a Long id. Identity rests on the id alone: equals
 * compares ids, and hashCode builds a value from the runtime class name and the id, then caches it
 * in a private field that setId clears. Both constructors call the empty initialize() hook last,
 * so an override in a subclass runs after the key is in place.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlAlert implements Serializable {

	/**
	 * Each PROP_ string equals the accessor name without its get or set prefix, for example
	 * PROP_ACK_USER_ID is AckUserId for getAckUserId and setAckUserId.
	 */
	public static String PROP_STATUS = "Status";
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_TIME = "Time";
	public static String PROP_ALARM_CODE = "AlarmCode";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CLEAR_TIME = "ClearTime";
	public static String PROP_ENTITY_INDEX = "EntityIndex";
	public static String PROP_FAULT_CODE = "FaultCode";
	public static String PROP_CLEAR_USER_ID = "ClearUserId";
	public static String PROP_ACK_TIME = "AckTime";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ENTITY_TYPE_ID = "EntityTypeId";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_ACK_USER_ID = "AckUserId";

	// constructors
	public BaseTFlAlert() {
		// No id is set on this path, so this object equals nothing and uses the identity hash
		// until setId is called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlAlert(java.lang.Long id) {
		// The id is set before initialize() so that an overriding initialize can read it; the
		// hashCode field initializer has already run by this point, so setId's reset leaves it at
		// the sentinel.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE is the sentinel for no cached hash; if a computed hash happened to equal
	 * it, the value would simply be recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _time;
	private java.lang.Long _entityIndex;
	private java.lang.Long _timestamp;
	private java.lang.Long _ackTime;
	private java.lang.Long _ackUserId;
	private java.lang.Long _neId;
	private java.lang.Long _faultCode;
	private java.lang.Long _alarmCode;
	private java.lang.Integer _status;
	private java.lang.String _content;
	private java.lang.Long _clearTime;
	private java.lang.Long _entityTypeId;
	private java.lang.Integer _severity;
	private java.lang.Long _faultType;
	private java.lang.Long _clearUserId;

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
		// Clearing the cache forces the next hashCode call to rebuild from the new id instead of
		// returning a hash of the old one.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.Long getTime() {
		return _time;
	}

	public void setTime(java.lang.Long time) {
		this._time = time;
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

	public java.lang.Long getAckTime() {
		return _ackTime;
	}

	public void setAckTime(java.lang.Long ackTime) {
		this._ackTime = ackTime;
	}

	public java.lang.Long getAckUserId() {
		return _ackUserId;
	}

	public void setAckUserId(java.lang.Long ackUserId) {
		this._ackUserId = ackUserId;
	}

	public java.lang.Long getNeId() {
		return _neId;
	}

	public void setNeId(java.lang.Long neId) {
		this._neId = neId;
	}

	public java.lang.Long getFaultCode() {
		return _faultCode;
	}

	public void setFaultCode(java.lang.Long faultCode) {
		this._faultCode = faultCode;
	}

	public java.lang.Long getAlarmCode() {
		return _alarmCode;
	}

	public void setAlarmCode(java.lang.Long alarmCode) {
		this._alarmCode = alarmCode;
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

	public java.lang.Long getClearTime() {
		return _clearTime;
	}

	public void setClearTime(java.lang.Long clearTime) {
		this._clearTime = clearTime;
	}

	public java.lang.Long getEntityTypeId() {
		return _entityTypeId;
	}

	public void setEntityTypeId(java.lang.Long entityTypeId) {
		this._entityTypeId = entityTypeId;
	}

	public java.lang.Integer getSeverity() {
		return _severity;
	}

	public void setSeverity(java.lang.Integer severity) {
		this._severity = severity;
	}

	public java.lang.Long getFaultType() {
		return _faultType;
	}

	public void setFaultType(java.lang.Long faultType) {
		this._faultType = faultType;
	}

	public java.lang.Long getClearUserId() {
		return _clearUserId;
	}

	public void setClearUserId(java.lang.Long clearUserId) {
		this._clearUserId = clearUserId;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTFlAlert))
			return false;
		else {
			BaseTFlAlert tFlAlert = (BaseTFlAlert) obj;
			// An object with a null id equals nothing, itself included, and no field other than
			// the id takes part in the comparison.
			if (null == this.getId() || null == tFlAlert.getId())
				return false;
			else
				return (this.getId().equals(tFlAlert.getId()));
		}
	}

	public int hashCode() {
		// Example: with id 42 and runtime class C, hashStr is C's full name followed by ":42"
		// (Long 42 hashes to 42), and that string's hash is stored. With a null id the identity
		// hash is returned uncached, so the value changes once an id is assigned.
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
		// Object.toString calls the overridden hashCode, so once an id is set the hex suffix shows
		// the id-based hash rather than an identity hash.
		return super.toString();
	}

}
