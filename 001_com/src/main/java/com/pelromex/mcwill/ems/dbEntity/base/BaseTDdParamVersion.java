/*
 * Holds one record keyed by a String id with a single version string. Identity rests on the id
 * alone: equals compares ids, and hashCode caches a value built from the class name and the id.
 * setId clears that cache so the next hashCode call recomputes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTDdParamVersion implements Serializable {

	public static String PROP_VERSION = "Version";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTDdParamVersion() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdParamVersion(java.lang.String id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Cache for hashCode(). Integer.MIN_VALUE means not yet computed, which is why setId resets it
	 * to that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _id;

	// fields
	private java.lang.String _version;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(java.lang.String id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public java.lang.String getVersion() {
		return _version;
	}

	public void setVersion(java.lang.String version) {
		this._version = version;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTDdParamVersion))
			return false;
		else {
			BaseTDdParamVersion tddpv = (BaseTDdParamVersion) obj;
			// An object with a null id equals nothing, not even itself.
			if (null == this.getId() || null == tddpv.getId())
				return false;
			else
				return (this.getId().equals(tddpv.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is set.
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

}
