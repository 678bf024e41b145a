package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a configuration parameter keyed by a composite
 * primary key.
 */

public abstract class BaseTDdConfParam2 implements Serializable {

	public static String PROP_PARAM_TYPE = "ParamType";
	public static String PROP_ID = "Id";

	/**
	 * Integer.MIN_VALUE means no cached hash yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// constructors
	public BaseTDdConfParam2() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfParam2(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	// fields
	private com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK _id;
	private java.lang.Integer _paramType;

	/**
	 * Return the unique identifier of this class
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK id) {
		this._id = id;
		// Resets the cached hash; changing fields inside the key object itself does not clear this
		// cache.
		hashCode = Integer.MIN_VALUE;
	}

	public java.lang.Integer getParamType() {
		return _paramType;
	}

	public void setParamType(java.lang.Integer paramType) {
		this._paramType = paramType;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTDdConfParam2))
			return false;
		else {
			BaseTDdConfParam2 tDdConfParam2 = (BaseTDdConfParam2) obj;
			// Equality rests only on the composite key; objects without a key are never equal.
			if (null == this.getId() || null == tDdConfParam2.getId())
				return false;
			else
				return (this.getId().equals(tDdConfParam2.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Identity hash when there is no key, not cached.
			if (null == this.getId())
				return super.hashCode();
			else {
				// Uses the key's own hashCode, prefixed by the class name.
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
