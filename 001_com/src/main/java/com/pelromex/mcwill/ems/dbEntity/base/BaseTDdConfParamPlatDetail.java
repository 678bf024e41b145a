/*
 * Base entity identified only by a TDdConfParamPlatDetailPK, and equality and hashing depend on
 * that key alone. setId clears the cached hash, and hashCode then recomputes it from the class
 * name and the key's hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamPlatDetailPK;

import java.io.Serializable;

public abstract class BaseTDdConfParamPlatDetail implements Serializable {

	public static String PROP_ID = "Id";


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TDdConfParamPlatDetailPK _id;


	public BaseTDdConfParamPlatDetail () {
		// Both constructors end with the initialize hook, which subclasses may override; the keyed
		// constructor sets the id first, so the hook already sees it.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfParamPlatDetail (TDdConfParamPlatDetailPK id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}


	public TDdConfParamPlatDetailPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (TDdConfParamPlatDetailPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdConfParamPlatDetail)) return false;
		else {
			BaseTDdConfParamPlatDetail mObj = (BaseTDdConfParamPlatDetail) obj;
			if (null != this.getId() && null != mObj.getId()) {
				// Two objects without ids never compare equal.
				return (this.getId().equals(mObj.getId()));
			}
		}
		return false;
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// Prefixing the runtime class name gives different subclasses with the same key
			// different input strings.
			sb.append(this.getClass().getName())
				.append(":");
			if (null != this.getId())
				sb.append(this.getId().hashCode());
			else
				return super.hashCode();
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
