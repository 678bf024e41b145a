package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for one RCPE configuration row, keyed by a Long id. equals and hashCode depend
 * only on that id.
 */
public abstract class BaseTConfRCPE  implements Serializable {

	public static String PROP_WORK_MODE = "WorkMode";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRCPE () {
		// Subclass hook, called with every field still null.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfRCPE (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRCPE (
		Long id,
		Integer workMode,
		Integer configstatus) {

		this.setId(id);
		this.setWorkMode(workMode);
		this.setConfigstatus(configstatus);
		// Called once id, WorkMode and Configstatus are set. Timestamp is not assigned by any
		// constructor.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE is the sentinel for an uncomputed hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _workMode;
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
     * @param id the new ID
     */
	public void setId (Long id) {
		this._id = id;
		// Resets the cached hash. The id should not change while the instance is stored in a
		// hash-based collection.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: WorkMode
	 */
	public Integer getWorkMode () {
		return _workMode;
	}

	/**
	 * Set the value related to the column: WorkMode
	 * @param workMode the WorkMode value
	 */
	public void setWorkMode (Integer workMode) {
		this._workMode = workMode;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}



	/**
	 * Two null ids compare unequal, so unsaved instances are all distinct.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfRCPE)) return false;
		else {
			BaseTConfRCPE tConfRCPE = (BaseTConfRCPE) obj;
			if (null == this.getId() || null == tConfRCPE.getId()) return false;
			else return (this.getId().equals(tConfRCPE.getId()));
		}
	}


	/**
	 * Caches a hash built from the class name and the id once an id exists. Until then it returns
	 * the identity hash.
	 */
	public int hashCode () {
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
		return super.toString();
	}


}
