/*
 * Holds one row of anti-jamming settings as a serializable entity. It has a Long key, an on/off
 * switch value, max and min C/I limits, an over-threshold time and a second set of down-prefixed
 * switch, max C/I, average C/I and over-threshold time. It also has a minimum Rx sensitivity, a
 * config status and a Long timestamp. Constructors assign through the setters and then call the
 * empty initialize hook. Identity rests only on the id: equals compares ids, and hashCode caches a
 * value from the runtime class name and id until setId clears it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfAntiJamming  implements Serializable {

	/**
	 * Property-name strings, one for each field plus the key; most are camel-case such as "maxCI",
	 * while Timestamp, Id and Configstatus keep a leading capital.
	 */
	public static String PROP_MAX_C_I = "maxCI";
	public static String PROP_OVER_THREASHOLD_TIME = "overThreasholdTime";
	public static String PROP_MIN_C_I = "minCI";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ANTI_JAMMING_SWITCH = "antiJammingSwitch";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_DOWN_SWITCH = "downSwitch";
	public static String PROP_DOWN_MAX_C_I = "downMaxCI";
	public static String PROP_DOWN_AVG_C_I = "downAvgCI";
	public static String PROP_DOWN_OVER_THREASHOLD_TIME = "downOverThreasholdTime";
	public static String PROP_MIN_RXSENSITIVITY = "minRxSensitivity";


	// constructors
	public BaseTConfAntiJamming () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfAntiJamming (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfAntiJamming (
		Long id,
		Integer antiJammingSwitch,
		Integer maxCI,
		Integer minCI,
		Integer overThreasholdTime,
		Integer downSwitch,
		Integer downMaxCI,
		Integer downAvgCI,
		Integer downOverThreasholdTime,
		Integer minRxSensitivity,
		Integer configStatus) {

		// Ten required values are assigned in this order; the timestamp is not among them and
		// stays null.
		this.setId(id);
		this.setAntiJammingSwitch(antiJammingSwitch);
		this.setMaxCI(maxCI);
		this.setMinCI(minCI);
		this.setOverThreasholdTime(overThreasholdTime);
		this.setDownSwitch(downSwitch);
		this.setDownMaxCI(downMaxCI);
		this.setDownAvgCI(downAvgCI);
		this.setDownOverThreasholdTime(downOverThreasholdTime);
		this.setMinRxSensitivity(minRxSensitivity);
		this.setConfigstatus(configStatus);
		initialize();
	}

	/**
	 * Hook for subclasses, run after the constructors have assigned their values; it does nothing
	 * here.
	 */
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
		// Setting the sentinel makes the next hashCode call recompute from the new id instead of
		// returning the hash of the old one.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Integer _antiJammingSwitch;
	/**
	 * All settings are boxed Integers, so null means unset; no setter checks ranges or the
	 * relation between the max and min limits.
	 */
	private Integer _maxCI;
	private Integer _minCI;
	private Integer _overThreasholdTime;
	private Integer _downSwitch;
	private Integer _downMaxCI;
	private Integer _downAvgCI;
	private Integer _downOverThreasholdTime;
	private Integer _minRxSensitivity;
	private Integer _configstatus;
	private Long _timestamp;

	public Integer getAntiJammingSwitch () {
		return _antiJammingSwitch;
	}

	public void setAntiJammingSwitch (Integer antiJammingSwitch) {
		this._antiJammingSwitch = antiJammingSwitch;
	}



	public Integer getMaxCI () {
		return _maxCI;
	}

	public void setMaxCI (Integer maxCI) {
		this._maxCI = maxCI;
	}



	public Integer getMinCI () {
		return _minCI;
	}

	public void setMinCI (Integer minCI) {
		this._minCI = minCI;
	}



	public Integer getOverThreasholdTime () {
		return _overThreasholdTime;
	}

	public void setOverThreasholdTime (Integer overThreasholdTime) {
		this._overThreasholdTime = overThreasholdTime;
	}



	public Integer getConfigstatus () {
		return _configstatus;
	}

	public void setConfigstatus (Integer configStatus) {
		this._configstatus = configStatus;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public Integer getDownSwitch () {
		return _downSwitch;
	}

	public void setDownSwitch (Integer downSwitch) {
		this._downSwitch = downSwitch;
	}



	public Integer getDownMaxCI () {
		return _downMaxCI;
	}

	public void setDownMaxCI (Integer downMaxCI) {
		this._downMaxCI = downMaxCI;
	}



	public Integer getDownAvgCI () {
		return _downAvgCI;
	}

	public void setDownAvgCI (Integer downAvgCI) {
		this._downAvgCI = downAvgCI;
	}



	public Integer getDownOverThreasholdTime () {
		return _downOverThreasholdTime;
	}

	public void setDownOverThreasholdTime (Integer downOverThreasholdTime) {
		this._downOverThreasholdTime = downOverThreasholdTime;
	}



	public Integer getMinRxSensitivity () {
		return _minRxSensitivity;
	}

	public void setMinRxSensitivity (Integer minRxSensitivity) {
		this._minRxSensitivity = minRxSensitivity;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfAntiJamming)) return false;
		else {
			BaseTConfAntiJamming tConfAntiJamming = (BaseTConfAntiJamming) obj;
			// Equal only when both ids are non-null and equal; an instance without an id equals
			// nothing, itself included, and any subclass passes the instanceof test.
			if (null == this.getId() || null == tConfAntiJamming.getId()) return false;
			else return (this.getId().equals(tConfAntiJamming.getId()));
		}
	}

	public int hashCode () {
		// MIN_VALUE marks an empty cache. Example: id 12 gives Long hash 12, so the string is the
		// runtime class name plus ":12" and its String hash is kept. With a null id the identity
		// hash is returned uncached.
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
		// Object's default form, with no field values.
		return super.toString();
	}


}
