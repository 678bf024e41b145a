package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Per-entity ACL summary row keyed by a Long id, carrying a config status and a timestamp.
 */
public abstract class BaseTConfAclTotal  implements Serializable {

	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfAclTotal () {
		// initialize() is a hook for subclasses and runs after any fields have been assigned.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfAclTotal (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfAclTotal (
		Long id,
		Integer configstatus) {

		// configstatus is required in this constructor; the timestamp is left null.
		this.setId(id);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed; only setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _configstatus;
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


	/**
	 * Return the value associated with the column: configStatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: configStatus
	 * @param configstatus the configStatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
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



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfAclTotal)) return false;
		else {
			BaseTConfAclTotal tConfAclTotal = (BaseTConfAclTotal) obj;
			// Instances without an id are never equal to each other.
			if (null == this.getId() || null == tConfAclTotal.getId()) return false;
			else return (this.getId().equals(tConfAclTotal.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so it changes after an
			// id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is prefixed so entity types that share a numeric id do not hash
				// alike.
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
