/*
 * Base entity for a complex configuration parameter keyed by a TDdConfParamComplexPK, with a
 * class-name field. Equality delegates to the key's own equals. The hash is built from the runtime
 * class name and the key's hash, and it is cached until setId replaces the key.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a complex configuration parameter.
 */

public abstract class BaseTDdConfParamComplex implements Serializable {

	public static String PROP_CLSNAME = "Clsname";
	public static String PROP_ID = "Id";

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// constructors
	public BaseTDdConfParamComplex() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfParamComplex(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	// fields
	private com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK _id;
	private String _clsname;

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK getId() {
		return _id;
	}

	/**
	 * Resetting the cache makes hashCode rebuild from the new key; mutating the key object itself
	 * in place does not reset it.
	 */
	public void setId(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK id) {
		this._id = id;
		hashCode = Integer.MIN_VALUE;
	}

	public String getClsname() {
		return _clsname;
	}

	public void setClsname(String clsname) {
		this._clsname = clsname;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTDdConfParamComplex))
			return false;
		else {
			BaseTDdConfParamComplex tDdConfParamComplex = (BaseTDdConfParamComplex) obj;
			// Null keys on either side make the objects unequal, so an entity without a key equals
			// nothing.
			if (null == this.getId() || null == tDdConfParamComplex.getId())
				return false;
			else
				return (this.getId().equals(tDdConfParamComplex.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// The cached value depends on the key's hashCode at the time of the first call
				// after setId.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	/**
	 * Delegates to Object.toString, which shows the class name and the hex of the overridden
	 * hashCode.
	 */
	public String toString() {
		return super.toString();
	}

}
