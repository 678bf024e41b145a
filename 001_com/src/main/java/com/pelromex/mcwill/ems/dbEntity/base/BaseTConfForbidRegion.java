package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for the forbid region entity keyed by a Long id. Only the id drives equality and hashing.
 */
public abstract class BaseTConfForbidRegion  implements Serializable {

	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfForbidRegion () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfForbidRegion (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfForbidRegion (
		Long id,
		Integer _ConfigStatus) {

		// The id and config status are set before initialize(), so an override can rely on them.
		this.setId(id);
		this.setConfigstatus(_ConfigStatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet cached.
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
	 * @param _Id the new ID
	 */
	public void setId (Long _Id) {
		this._id = _Id;
		// Clears the hash computed from the old id.
		this.hashCode = Integer.MIN_VALUE;
	}


	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the config status
	 * @param _Configstatus the configstatus value
	 */
	public void setConfigstatus (Integer _Configstatus) {
		this._configstatus = _Configstatus;
	}

	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the timestamp
	 * @param _Timestamp the timestamp value
	 */
	public void setTimestamp (Long _Timestamp) {
		this._timestamp = _Timestamp;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfForbidRegion)) return false;
		else {
			BaseTConfForbidRegion baetConfForbidRegion = (BaseTConfForbidRegion) obj;
			// If either side has no id, the objects are not equal, even for the same instance.
			if (null == this.getId() || null == baetConfForbidRegion.getId()) return false;
			else return (this.getId().equals(baetConfForbidRegion.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Unsaved regions use the identity hash, which is not cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 12 the hashed string is "<runtime class name>:12", because the Long hash
				// of 12 is 12.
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
