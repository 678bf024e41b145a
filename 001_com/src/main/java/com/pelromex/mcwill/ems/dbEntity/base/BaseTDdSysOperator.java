/*
 * Holds one operator record keyed by a Long id, with an abbreviated, an English and a Chinese
 * name. Equality and hashing depend on the id only, and the hash is cached in a field that setId
 * resets to its Integer.MIN_VALUE marker.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTDdSysOperator implements Serializable {

	/**
	 * Property names that match the getters without get, e.g. PROP_NAME_ABV for getNameAbv.
	 */
	public static String PROP_NAME_ABV = "NameAbv";
	public static String PROP_NAME_EN = "NameEn";
	public static String PROP_NAME_CN = "NameCn";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTDdSysOperator() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdSysOperator(java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.String _nameAbv;
	private java.lang.String _nameEn;
	private java.lang.String _nameCn;

	/**
	 * Return the unique identifier of this class
     */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(java.lang.Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	public java.lang.String getNameAbv() {
		return _nameAbv;
	}

	public void setNameAbv(java.lang.String nameAbv) {
		this._nameAbv = nameAbv;
	}



	public java.lang.String getNameEn() {
		return _nameEn;
	}

	public void setNameEn(java.lang.String nameEn) {
		this._nameEn = nameEn;
	}



	public java.lang.String getNameCn() {
		return _nameCn;
	}

	public void setNameCn(java.lang.String nameCn) {
		this._nameCn = nameCn;
	}



	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdSysOperator)) return false;
		else {
			BaseTDdSysOperator tddso = (BaseTDdSysOperator) obj;
			// Null ids never compare equal, so two operators without ids are distinct even if all
			// their names match.
			if (null == this.getId() || null == tddso.getId()) return false;
			else return (this.getId().equals(tddso.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The hash string is the runtime class name, ':' and the id's hash. For id 3 that
				// is the class name followed by ':3', and the String hash of that is cached.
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
