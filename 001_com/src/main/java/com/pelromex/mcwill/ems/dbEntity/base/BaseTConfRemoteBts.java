package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_CONF_REMOTE_BTS table.
 */
public abstract class BaseTConfRemoteBts  implements Serializable {

	/**
	 * Property names matching the accessors without "get"/"set", for use in queries and criteria.
	 */
	public static String PROP_FLAG = "Flag";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRemoteBts () {
		// initialize() runs after any fields the constructor sets, so overrides can depend on
		// them.
		initialize();
	}

	// constructor
	public BaseTConfRemoteBts (
		Long id) {

		this.setId(id);
		initialize();
	}

	// constructor
	public BaseTConfRemoteBts (
		Long id,
		Integer flag,
		Integer configstatus) {

		this.setId(id);
		this.setFlag(flag);
		this.setConfigstatus(configstatus);
		initialize();
	}



	/**
	 * An empty hook for subclasses. It runs before subclass field initializers.
	 */
	protected void initialize () {}



	private Long _id;

	// fields
	private Integer _flag;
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
		// This clears the cached hash so it is recomputed from the new id. Do not change the id of
		// an object already stored in a hash collection.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: FLAG
	 */
	public Integer getFlag () {
		return _flag;
	}

	/**
	 * Set the value related to the column: FLAG
	 * @param flag the FLAG value
	 */
	public void setFlag (Integer flag) {
		this._flag = flag;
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
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRemoteBts)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRemoteBts tConfRemotebts= (com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRemoteBts) obj;
			// Equality depends only on the id, and a null id equals nothing, including the same
			// object.
			if (null == this.getId() || null == tConfRemotebts.getId()) return false;
			else return (this.getId().equals(tConfRemotebts.getId()));		
		}
	}


	/**
	 * Integer.MIN_VALUE is the "not yet computed" marker for the cached hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The identity hash is used until an id exists and is not cached, so it changes when
			// the id is set.
			if (null == this.getId()) return super.hashCode();
			else {				
				// The class name keeps equal ids of different entity classes from hashing alike.
				// For example, id 7 hashes "<class name>:7".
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
