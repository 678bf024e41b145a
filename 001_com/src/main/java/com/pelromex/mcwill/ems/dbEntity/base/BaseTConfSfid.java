package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSfidPK;

import java.io.Serializable;

/**
 * Entity keyed by the composite TConfSfidPK. Equality and hashing depend only on that key object.
 */
public abstract class BaseTConfSfid implements Serializable {

	public static String PROP_SFID = "Sfid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";

	// constructors
	public BaseTConfSfid() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSfid(
			TConfSfidPK id) {
		setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSfid(
			TConfSfidPK id,
			Integer sfid,
			Integer configstatus) {

		setId(id);
		setSfid(sfid);
		setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize() {}



	/**
	 * MIN_VALUE means the cached hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfSfidPK _id;
	private Long _timestamp;
	private Integer _sfid;
	private Integer _configstatus;


	/**
	 * Return the unique identifier of this class
	 */
	public TConfSfidPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (TConfSfidPK id) {
		this._id= id;
		// Resets the cache when the key object is replaced. Changing fields inside the existing
		// key does not reset this object's cached hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: timestamp
	 * @param timestamp the timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: sfid
	 */
	public Integer getSfid () {
		return _sfid;
	}

	/**
	 * Set the value related to the column: sfid
	 * @param sfid the sfid value
	 */
	public void setSfid (Integer sfid) {
		this._sfid = sfid;
	}



	/**
	 * Return the value associated with the column: configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: configstatus
	 * @param configstatus the configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}







	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSfid)) return false;
		else {
			BaseTConfSfid mObj = (BaseTConfSfid) obj;
			// A missing key on either side makes the objects unequal, even when comparing an
			// object with itself.
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key the identity hash is used and left uncached, so the hash changes once a
			// key is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Mixes in the class name together with the key's own hash.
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
