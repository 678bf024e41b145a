/*
 * Serializable entity for a TRmCpeAccount record keyed by a Long id. It holds a password string,
 * two Integer fields and a Long timestamp with plain accessors. equals and a cached hashCode are
 * based on the id alone.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRmCpeAccount implements Serializable {

	/**
	 * Each string is the matching field name with its first letter capitalised.
	 */
	public static String PROP_PASSWORD = "Password";
	public static String PROP_ENCRYPT_ARITHMETIC = "EncryptArithmetic";
	public static String PROP_FREE = "Free";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTRmCpeAccount () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmCpeAccount (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not computed; setId resets it so the next hashCode call
	 * uses the new id.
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
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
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







	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTRmCpeAccount)) return false;
		else {
			BaseTRmCpeAccount tRmCpeAccount = (BaseTRmCpeAccount) obj;
			// Returns false whenever either id is null, so accounts without an id never compare
			// equal.
			if (null == this.getId() || null == tRmCpeAccount.getId()) return false;
			else return (this.getId().equals(tRmCpeAccount.getId()));
		}
	}


	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned uncached; otherwise the hash of the
			// class name, ":" and the id's hash is stored.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Object.toString output, so fields such as the password do not appear in it.
		return super.toString();
	}


}
