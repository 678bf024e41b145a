/*
 * Stores one threshold record as a serializable bean whose identity is its Long id alone. Only the
 * empty and id-only constructors exist, so every other value arrives through setters after
 * construction. equals compares ids, and hashCode derives a value from the runtime class name and
 * the id, caching it until setId clears the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a UT type threshold.
 */

public abstract class BaseTFlUttypeThreshold  implements Serializable {

	/**
	 * Property-name strings, one per field, spelled like the accessor suffix, so "PfInterval"
	 * matches getPfInterval.
	 */
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_VALUE = "Value";
	public static String PROP_PARAM_ID = "ParamId";
	public static String PROP_UT_TYPE = "UtType";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_COMPARE_TYPE = "CompareType";
	public static String PROP_ID = "Id";
	public static String PROP_PF_INTERVAL = "PfInterval";


	// constructors
	public BaseTFlUttypeThreshold () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlUttypeThreshold (
		Long id) {

		this.setId(id);
		// initialize runs after setId, so an override can read the id, but every other field is
		// still null.
		initialize();
	}

	/**
	 * Empty hook for subclasses, called at the end of each constructor before any subclass field
	 * initializers have run.
	 */
	protected void initialize () {}



	// primary key
	private Long _id;

	// fields
	private Integer _pfInterval;
	private Long _timestamp;
	private Long _compareType;
	/**
	 * _value is the only Double field; the others are Long or Integer wrappers, and all of them
	 * start as null.
	 */
	private Double _value;
	private Long _tableId;
	private Long _severity;
	private Long _utType;
	private Long _paramId;

	/**
	 * Cached hash code, where Integer.MIN_VALUE marks it as not yet computed.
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
		// Resetting the sentinel forces hashCode to recompute from the new id instead of returning
		// the hash of the old one.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Integer getPfInterval () {
		return _pfInterval;
	}

	public void setPfInterval (Integer pfInterval) {
		this._pfInterval = pfInterval;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public Long getCompareType () {
		return _compareType;
	}

	public void setCompareType (Long compareType) {
		this._compareType = compareType;
	}



	public Double getValue () {
		return _value;
	}

	public void setValue (Double value) {
		this._value = value;
	}



	public Long getTableId () {
		return _tableId;
	}

	public void setTableId (Long tableId) {
		this._tableId = tableId;
	}



	public Long getSeverity () {
		return _severity;
	}

	public void setSeverity (Long severity) {
		this._severity = severity;
	}



	public Long getUtType () {
		return _utType;
	}

	public void setUtType (Long utType) {
		this._utType = utType;
	}



	public Long getParamId () {
		return _paramId;
	}

	public void setParamId (Long paramId) {
		this._paramId = paramId;
	}






	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlUttypeThreshold)) return false;
		else {
			BaseTFlUttypeThreshold mObj = (BaseTFlUttypeThreshold) obj;
			// Any null id makes the result false, even when an object is compared with itself.
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}


	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id this returns the identity hash without caching it, so assigning an id
			// later switches to the id-based hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id 12 has Long hash 12, so hashStr is the runtime class name followed
				// by ":12", and the String hash of that text is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Object.toString uses the overridden hashCode, so the printed hex value reflects the id
		// once one is set.
		return super.toString();
	}


}
