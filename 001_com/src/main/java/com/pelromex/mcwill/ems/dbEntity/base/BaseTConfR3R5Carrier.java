package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for one R3R5 carrier configuration row, keyed by a Long id. Identity comes only
 * from the id.
 */
public abstract class BaseTConfR3R5Carrier  implements Serializable {

	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_R3_CARRIER_FREQ = "R3CarrierFreq";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfR3R5Carrier () {
		// Runs the subclass hook before any field has been assigned.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfR3R5Carrier (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfR3R5Carrier (
		Long id,
		Integer r3CarrierFreq,
		Integer configstatus) {

		this.setId(id);
		this.setR3CarrierFreq(r3CarrierFreq);
		this.setConfigstatus(configstatus);
		// The hook runs after id, R3CarrierFreq and Configstatus are set. Timestamp remains null.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been cached yet, and setId resets it to that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _r3CarrierFreq;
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
		// Dropping the cached hash means an instance already placed in a hashed collection is lost
		// there after its id changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: R3CarrierFreq
	 */
	public Integer getR3CarrierFreq () {
		return _r3CarrierFreq;
	}

	/**
	 * Set the value related to the column: R3CarrierFreq
	 * @param r3CarrierFreq the R3CarrierFreq value
	 */
	public void setR3CarrierFreq (Integer r3CarrierFreq) {
		this._r3CarrierFreq = r3CarrierFreq;
	}

	/**
	 * Returns the value of the '_timestamp' property
	 */
	public Long getTimestamp()
	{
	    return _timestamp;
	}
	
	/**
	 * Sets the value of the '_timestamp' property
	 */
	public void setTimestamp(Long timestamp)
	{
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
	 * Equality needs two non-null, equal ids. A subclass instance with the same id also counts as
	 * equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfR3R5Carrier)) return false;
		else {
			BaseTConfR3R5Carrier tConfR3R5Carrier = (BaseTConfR3R5Carrier) obj;
			if (null == this.getId() || null == tConfR3R5Carrier.getId()) return false;
			else return (this.getId().equals(tConfR3R5Carrier.getId()));
		}
	}


	/**
	 * While the id is null the identity hash is used and not cached. After that the hash is
	 * derived from the class name and the id.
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


	/**
	 * Does not include field values.
	 */
	public String toString () {
		return super.toString();
	}


}
