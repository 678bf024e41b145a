/*
 * Holds one correlation policy row as a serializable bean that pairs alarmCode, neId, entityId and
 * entityIndex with correlateAlarmCode, correlatedNeId, correlatedEntityId and
 * correlatedEntityIndex, plus a timestamp, keyed by a Long id. Only the id drives equals and
 * hashCode, and the hash is cached in a private field that setId clears. The constructors call the
 * empty initialize() hook after any id is set.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlCorrelationPolicy implements Serializable {

	/**
	 * The constant spells CorrelateAlarmCode without a d, matching getCorrelateAlarmCode, while
	 * the other correlated properties use Correlated.
	 */
	public static String PROP_CORRELATE_ALARM_CODE = "CorrelateAlarmCode";
	public static String PROP_ENTITY_INDEX = "EntityIndex";
	public static String PROP_ENTITY_ID = "EntityId";
	public static String PROP_CORRELATED_ENTITY_ID = "CorrelatedEntityId";
	public static String PROP_ALARM_CODE = "AlarmCode";
	public static String PROP_CORRELATED_ENTITY_INDEX = "CorrelatedEntityIndex";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CORRELATED_NE_ID = "CorrelatedNeId";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";

	// constructors
	public BaseTFlCorrelationPolicy() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlCorrelationPolicy(java.lang.Long id) {
		// The id is set before initialize() so that an overriding initialize can see it.
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE is the sentinel meaning no hash has been cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _correlateAlarmCode;
	private java.lang.Long _alarmCode;
	/**
	 * Both entity index fields are Integer here, while BaseTFlAlert holds entityIndex as a Long,
	 * so copying a value between the two beans needs a conversion.
	 */
	private java.lang.Integer _correlatedEntityIndex;
	private java.lang.Long _entityId;
	private java.lang.Long _neId;
	private java.lang.Long _correlatedNeId;
	private java.lang.Long _correlatedEntityId;
	private java.lang.Integer _entityIndex;
	private java.lang.Long _timestamp;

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
		// Clears the cached hash so that it follows the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.Long getCorrelateAlarmCode() {
		return _correlateAlarmCode;
	}

	public void setCorrelateAlarmCode(java.lang.Long correlateAlarmCode) {
		this._correlateAlarmCode = correlateAlarmCode;
	}

	public java.lang.Long getAlarmCode() {
		return _alarmCode;
	}

	public void setAlarmCode(java.lang.Long alarmCode) {
		this._alarmCode = alarmCode;
	}

	public java.lang.Integer getCorrelatedEntityIndex() {
		return _correlatedEntityIndex;
	}

	public void setCorrelatedEntityIndex(java.lang.Integer correlatedEntityIndex) {
		this._correlatedEntityIndex = correlatedEntityIndex;
	}

	public java.lang.Long getEntityId() {
		return _entityId;
	}

	public void setEntityId(java.lang.Long entityId) {
		this._entityId = entityId;
	}

	public java.lang.Long getNeId() {
		return _neId;
	}

	public void setNeId(java.lang.Long neId) {
		this._neId = neId;
	}

	public java.lang.Long getCorrelatedNeId() {
		return _correlatedNeId;
	}

	public void setCorrelatedNeId(java.lang.Long correlatedNeId) {
		this._correlatedNeId = correlatedNeId;
	}

	public java.lang.Long getCorrelatedEntityId() {
		return _correlatedEntityId;
	}

	public void setCorrelatedEntityId(java.lang.Long correlatedEntityId) {
		this._correlatedEntityId = correlatedEntityId;
	}

	public java.lang.Integer getEntityIndex() {
		return _entityIndex;
	}

	public void setEntityIndex(java.lang.Integer entityIndex) {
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
		if (!(obj instanceof BaseTFlCorrelationPolicy))
			return false;
		else {
			BaseTFlCorrelationPolicy tFlCorrelationPolicy = (BaseTFlCorrelationPolicy) obj;
			// Objects without an id are never equal, and every field other than the id is ignored
			// in the comparison.
			if (null == this.getId() || null == tFlCorrelationPolicy.getId())
				return false;
			else
				return (this.getId().equals(tFlCorrelationPolicy.getId()));
		}
	}

	public int hashCode() {
		// Example: with id 3, hashStr is the runtime class name plus ":3", and its String hash is
		// stored for later calls. A null id returns the identity hash without storing it, so the
		// hash changes once an id is assigned.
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
		// Object.toString uses the overridden hashCode, so the printed hex part reflects the id
		// once one is set.
		return super.toString();
	}

}
