package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent class for TDdExtparamVersion, keyed by a String id, with a single Version field.
 */
public abstract class BaseTDdExtparamVersion  implements Serializable {

	public static String PROP_VERSION = "Version";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTDdExtparamVersion () {
		// A subclass override of initialize() runs before subclass field initializers have
		// executed.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdExtparamVersion (java.lang.String id) {
		// The id is set before initialize(), so an override of initialize() can read it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _id;

	// fields
	private java.lang.String _version;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this._id = id;
		// The cached hash is reset whenever the id changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of the Version property
	 */
	public java.lang.String getVersion () {
		return _version;
	}

	/**
	 * Set the value of the Version property
	 * @param version the new value
	 */
	public void setVersion (java.lang.String version) {
		this._version = version;
	}




	/**
	 * Equal only when both ids are non-null and equal. The Version value is ignored.
	 */
	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdExtparamVersion)) return false;
		else {
			BaseTDdExtparamVersion tDdExtparamVersion = (BaseTDdExtparamVersion) obj;
			if (null == this.getId() || null == tDdExtparamVersion.getId()) return false;
			else return (this.getId().equals(tDdExtparamVersion.getId()));
		}
	}

	/**
	 * The hash is cached and derived from the runtime class name plus ":" plus the id hash.
	 */
	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null, identity hashing is used and nothing is cached.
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
		return super.toString();
	}


}
