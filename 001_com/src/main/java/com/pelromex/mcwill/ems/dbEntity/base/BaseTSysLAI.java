/*
 * Base entity with a Long id and a name string, where identity rests on the id alone. setId resets
 * the cached hash, while setLaiName does not. equals accepts any BaseTSysLAI with the same
 * non-null id, and hashCode hashes the concrete class name joined to the id's hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTSysLAI  implements Serializable {

	public static String PROP_LAI_NAME = "LaiName";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTSysLAI () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSysLAI (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _id;

	// fields
	private String _laiName;


	// primary key methods


	public Long getId () {
		return _id;
	}

	/**
	 * Sets the unique identifier of this object
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Only the id feeds the hash, so only this setter clears the cache.
		this.hashCode = Integer.MIN_VALUE;
	}




	public String getLaiName () {
		return _laiName;
	}

	public void setLaiName (String laiName) {
		this._laiName = laiName;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTSysLAI)) return false;
		else {
			BaseTSysLAI tSysLAI = (BaseTSysLAI) obj;
			// A null id on either side means unequal, even when an object is compared with itself.
			if (null == this.getId() || null == tSysLAI.getId()) return false;
			else return (this.getId().equals(tSysLAI.getId()));
		}
	}


	private int hashCode = Integer.MIN_VALUE;
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned without caching it, so the hash changes
			// once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For a TSysLAI with id 5, the hashed string is
				// "com.pelromex.mcwill.ems.dbEntity.TSysLAI:5".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
