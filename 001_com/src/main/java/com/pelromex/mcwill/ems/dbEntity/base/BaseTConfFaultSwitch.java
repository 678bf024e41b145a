package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for the fault switch entity keyed by a Long id. Only the id takes part in equality and
 * hashing.
 */
public abstract class BaseTConfFaultSwitch  implements Serializable {

	public static String PROP_FLAG = "Flag";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfFaultSwitch () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfFaultSwitch (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfFaultSwitch (
		Long id,
		Integer _Flag,
		Integer _ConfigStatus) {

		// The required fields are set before initialize(), so an override sees them.
		this.setId(id);
		this.setFlag(_Flag);
		this.setConfigstatus(_ConfigStatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means no hash is cached yet. A computed hash of exactly that value is
	 * simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _flag;
	private Long _timestamp;
	private Integer _configstatus;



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
		// Clears the cached hash, since it was derived from the old id.
		this.hashCode = Integer.MIN_VALUE;
	}


	public Integer getFlag () {
		return _flag;
	}

	/**
	 * Set the flag
	 * @param _Flag the flag value
	 */
	public void setFlag (Integer _Flag) {
		this._flag = _Flag;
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

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfFaultSwitch)) return false;
		else {
			BaseTConfFaultSwitch baetConfFaultSwitch = (BaseTConfFaultSwitch) obj;
			// Two switches without an id are never equal, even when they are the same instance.
			if (null == this.getId() || null == baetConfFaultSwitch.getId()) return false;
			else return (this.getId().equals(baetConfFaultSwitch.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Unsaved entities fall back to the identity hash, which is not cached and differs
			// from the hash after an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 7 the hashed string is "<runtime class name>:7".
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
