/*
 * Base persistent bean for a VLAN configuration row: a Long id plus EnableQinQ, EType,
 * Configstatus and timestamp values held as boxed numbers. Constructors set fields and then call
 * initialize. Equality and hashing rest on the id alone, and setId is the only setter that clears
 * the cached hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfVlan  implements Serializable {

	/**
	 * Property names matching the bean getters, one for each of the five properties.
	 */
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_ENABLEQINQ = "EnableQinQ";
	public static String PROP_ETYPE = "EType";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfVlan () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfVlan (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for the primary key and field values
	 */
	public BaseTConfVlan (
		java.lang.Long id,
		java.lang.Integer enableQinQ,
		java.lang.Integer eType,
		java.lang.Integer configstatus) {

		// Setter order here does not matter: only setId touches shared state, the cached hash, and
		// the timestamp is left null.
		this.setEnableQinQ(enableQinQ);
		this.setId(id);
		this.setConfigstatus(configstatus);
		this.setEType(eType);
		initialize();
	}

	/**
	 * Empty hook called at the end of each constructor, for subclasses to override.
	 */
	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _enableqinq;
	private java.lang.Integer _etype;
	private java.lang.Integer _configstatus;
	private java.lang.Long _timestamp;






	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param in_id the new ID
	 */
	public void setId (java.lang.Long in_id) {
		this._id = in_id;
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Integer getEnableQinQ () {
		return _enableqinq;
	}

	public void setEnableQinQ (java.lang.Integer in_enableqinq) {
		this._enableqinq = in_enableqinq;
	}



	public java.lang.Integer getEType () {
		return _etype;
	}

	public void setEType (java.lang.Integer in_etype) {
		this._etype = in_etype;
	}



	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	public void setConfigstatus (java.lang.Integer in_configstatus) {
		this._configstatus = in_configstatus;
	}



	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long in_timestamp) {
		this._timestamp = in_timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass of BaseTConfVlan can match; a null id on either side makes the result
		// false.
		if (!(obj instanceof BaseTConfVlan)) return false;
		else {
			BaseTConfVlan tConfVlan = (BaseTConfVlan) obj;
			if (null == this.getId() || null == tConfVlan.getId()) return false;
			else return (this.getId().equals(tConfVlan.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id yet the identity hash is returned uncached; with id 7 the hash of the
			// class name plus ":7" is computed and cached instead.
			if (null == this.getId()) return super.hashCode();
			else {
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
