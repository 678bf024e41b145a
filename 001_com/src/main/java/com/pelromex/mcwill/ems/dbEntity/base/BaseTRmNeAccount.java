/*
 * Holds one TRmNeAccount row as nullable wrapper fields with plain accessors and string constants
 * for each property name. Equality and hashing depend only on the Long id, and the hash is cached
 * until setId changes the id. Both constructors end by calling the empty initialize hook, which
 * subclasses may override.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRmNeAccount implements Serializable {

	/**
	 * These are capitalized property names. They are public and not final, so code can overwrite
	 * them.
	 */
	public static String PROP_PASSWORD = "Password";
	public static String PROP_ENCRYPT_ARITHMETIC = "EncryptArithmetic";
	public static String PROP_FREE = "Free";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTRmNeAccount () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmNeAccount (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks an empty cache. The field is serialized together with the object.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private String _password;
	private Integer _free;
	private Integer _encryptArithmetic;
	private Long _timestamp;



	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (Long id) {
		this._id = id;
		// Clearing the cache here keeps hashCode consistent with the id that was just set.
		this.hashCode = Integer.MIN_VALUE;
	}




	public String getPassword () {
		return _password;
	}

	public void setPassword (String password) {
		this._password = password;
	}



	public Integer getFree () {
		return _free;
	}

	public void setFree (Integer free) {
		this._free = free;
	}



	public Integer getEncryptArithmetic () {
		return _encryptArithmetic;
	}

	public void setEncryptArithmetic (Integer encryptArithmetic) {
		this._encryptArithmetic = encryptArithmetic;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTRmNeAccount)) return false;
		else {
			BaseTRmNeAccount baseTRmNeAccount = (BaseTRmNeAccount) obj;
			// Two objects are equal only when both have an id and the ids match. A null id makes
			// equals false, even against the same object.
			if (null == this.getId() || null == baseTRmNeAccount.getId()) return false;
			else return (this.getId().equals(baseTRmNeAccount.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The identity hash is used while the id is null and is not stored.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, class name Y with id 7 gives the string "Y:7", whose String hash is
				// cached.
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
