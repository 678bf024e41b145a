package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_CONF_REPEATER table.
 */
public abstract class BaseTConfRepeater  implements Serializable {

	/**
	 * Property names equal to the accessor names without "get"/"set".
	 */
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRepeater () {
		// initialize() is called last so overrides see the values set by the constructor.
		initialize();
	}

	// constructor
	public BaseTConfRepeater (
		Long id) {

		this.setId(id);
		initialize();
	}

	// constructor
	public BaseTConfRepeater (
		Long id,
		Integer configstatus) {

		this.setId(id);
		this.setConfigstatus(configstatus);
		initialize();
	}



	/**
	 * An empty hook, run before subclass field initializers.
	 */
	protected void initialize () {}



	private Long _id;

	// fields
	private Long _timestamp;
	private Integer _configstatus;
	

	
	/**
	 * Return the value associated with the column: ID
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: ID
	 * @param id the ID value
	 */
	public void setId (Long id) {
		this._id = id;
		// This resets the cached hash so it follows the new id. Objects already in hash
		// collections must not have their id changed.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: TIMESTAMP
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: TIMESTAMP
	 * @param timestamp the TIMESTAMP value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}


	/**
	 * Return the value associated with the column: CONFIGSTATUS
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: CONFIGSTATUS
	 * @param configstatus the CONFIGSTATUS value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}
	

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeater)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeater tConfRepeater= (com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeater) obj;
			// Equality is by id only; a null id on either side gives false, even for the same
			// object.
			if (null == this.getId() || null == tConfRepeater.getId()) return false;
			else return (this.getId().equals(tConfRepeater.getId()));		
		}
	}


	/**
	 * Integer.MIN_VALUE marks the hash as not computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Until an id is set, the identity hash is returned uncached, so the hash changes once
			// the id exists.
			if (null == this.getId()) return super.hashCode();
			else {				
				// For example, id 3 hashes "<class name>:3"; the class name separates equal ids of
				// different entities.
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
