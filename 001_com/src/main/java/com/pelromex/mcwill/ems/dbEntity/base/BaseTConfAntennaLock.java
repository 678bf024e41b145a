/*
 * Holds an antenna-lock row as a serializable entity: a Long key, an integer flag, a config status
 * and a Long timestamp. Constructors assign values through the setters and then run the empty
 * initialize hook. Equality uses only the id, and hashCode caches a value built from the runtime
 * class name and id until setId resets it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfAntennaLock  implements Serializable {

	public static String PROP_FLAG = "Flag";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfAntennaLock () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfAntennaLock (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfAntennaLock (
		Long id,
		Integer flag,
		Integer configStatus) {

		// The timestamp is not a required field and stays null here.
		this.setId(id);
		this.setFlag(flag);
		this.setConfigstatus(configStatus);
		initialize();
	}

	protected void initialize () {}



	// cached hash code, reset when the id changes
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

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
		// Restores the sentinel so the next hashCode call rebuilds the value from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Integer _flag;
	private Long _timestamp;
	private Integer _configstatus;

	public Integer getFlag () {
		return _flag;
	}

	public void setFlag (Integer flag) {
		this._flag = flag;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public Integer getConfigstatus () {
		return _configstatus;
	}

	public void setConfigstatus (Integer configStatus) {
		this._configstatus = configStatus;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfAntennaLock)) return false;
		else {
			BaseTConfAntennaLock tConfAntennaLock = (BaseTConfAntennaLock) obj;
			// A null id on either side gives false, even when an object is compared with itself.
			if (null == this.getId() || null == tConfAntennaLock.getId()) return false;
			else return (this.getId().equals(tConfAntennaLock.getId()));
		}
	}

	public int hashCode () {
		// Example: id 7 yields the class name plus ":7", whose String hash is cached; with a null
		// id the identity hash is returned and nothing is cached.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Prints Object's default form, not the flag or status.
		return super.toString();
	}


}
