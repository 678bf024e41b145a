/*
 * Holds one alarm code definition as a serializable bean whose primary key is the Long alarmCode
 * itself, alongside the contentCn/contentEn and abvCn/abvEn string pairs, resolven, and Long
 * severity, entityId, faultType and timestamp. equals and hashCode depend only on alarmCode:
 * hashCode caches a value built from the runtime class name and that key, and setAlarmCode clears
 * the cache. The constructors call the empty initialize() hook after any key is set.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlAlertCode implements Serializable {

	public static String PROP_SEVERITY = "Severity";
	public static String PROP_ABV_CN = "AbvCn";
	public static String PROP_ABV_EN = "AbvEn";
	public static String PROP_ENTITY_ID = "EntityId";
	public static String PROP_CONTENT_EN = "ContentEn";
	public static String PROP_CONTENT_CN = "ContentCn";
	public static String PROP_ALARM_CODE = "AlarmCode";
	public static String PROP_RESOLVEN = "Resolven";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_TIMESTAMP = "Timestamp";

	// constructors
	public BaseTFlAlertCode() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlAlertCode(java.lang.Long alarmCode) {
		// The key is assigned before initialize() so that an overriding initialize can already
		// read it.
		this.setAlarmCode(alarmCode);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; setAlarmCode restores it whenever the
	 * key changes.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _alarmCode;

	// fields
	private java.lang.String _contentCn;
	private java.lang.String _abvEn;
	private java.lang.String _abvCn;
	private java.lang.String _contentEn;
	private java.lang.String _resolven;
	private java.lang.Long _severity;
	private java.lang.Long _entityId;
	private java.lang.Long _faultType;
	private java.lang.Long _timestamp;

	/**
	 * Return the unique identifier of this class
	 * 
	 */
	public java.lang.Long getAlarmCode() {
		return _alarmCode;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param alarmCode
	 *            the new ID
	 */
	public void setAlarmCode(java.lang.Long alarmCode) {
		this._alarmCode = alarmCode;
		// Resetting here keeps a cached hash from outliving the key it was computed from.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getContentCn() {
		return _contentCn;
	}

	public void setContentCn(java.lang.String contentCn) {
		this._contentCn = contentCn;
	}

	public java.lang.String getAbvEn() {
		return _abvEn;
	}

	public void setAbvEn(java.lang.String abvEn) {
		this._abvEn = abvEn;
	}

	public java.lang.String getAbvCn() {
		return _abvCn;
	}

	public void setAbvCn(java.lang.String abvCn) {
		this._abvCn = abvCn;
	}

	public java.lang.String getContentEn() {
		return _contentEn;
	}

	public void setContentEn(java.lang.String contentEn) {
		this._contentEn = contentEn;
	}

	public java.lang.String getResolven() {
		return _resolven;
	}

	public void setResolven(java.lang.String resolven) {
		this._resolven = resolven;
	}

	/**
	 * Severity is a Long in this bean, whereas BaseTFlAlert stores severity as an Integer.
	 */
	public java.lang.Long getSeverity() {
		return _severity;
	}

	public void setSeverity(java.lang.Long severity) {
		this._severity = severity;
	}

	public java.lang.Long getEntityId() {
		return _entityId;
	}

	public void setEntityId(java.lang.Long entityId) {
		this._entityId = entityId;
	}

	public java.lang.Long getFaultType() {
		return _faultType;
	}

	public void setFaultType(java.lang.Long faultType) {
		this._faultType = faultType;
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
		if (!(obj instanceof BaseTFlAlertCode))
			return false;
		else {
			BaseTFlAlertCode tFlAlertCode = (BaseTFlAlertCode) obj;
			// A null alarmCode on either side makes the objects unequal, even when both refer to
			// the same instance.
			if (null == this.getAlarmCode() || null == tFlAlertCode.getAlarmCode())
				return false;
			else
				return (this.getAlarmCode().equals(tFlAlertCode.getAlarmCode()));
		}
	}

	public int hashCode() {
		// Example: with alarmCode 7, hashStr is the runtime class name plus ":7" and its String
		// hash is cached; with a null key the identity hash is returned and nothing is cached.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getAlarmCode())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":"
						+ this.getAlarmCode().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		// The inherited toString prints the class name and, through the overridden hashCode, the
		// key-based hash in hex.
		return super.toString();
	}

}
