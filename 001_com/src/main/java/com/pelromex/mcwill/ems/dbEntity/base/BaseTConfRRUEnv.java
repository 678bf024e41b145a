package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity holding temperature and current thresholds; identity depends only on the id, never on the
 * threshold values.
 */
public abstract class BaseTConfRRUEnv  implements Serializable{

	/**
	 * Property names handed to queries; their case differs from one entry to the next, so they
	 * must be copied as written.
	 */
	public static String PROP_CURRENT_LOW_THRESHOLD = "current_low_threshold";
	public static String PROP_TEMPERATURE_LOW_THRESHOLD = "temperature_low_threshold";
	public static String PROP_CURRENT_HIGH_THRESHOLD = "current_high_threshold";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TEMPERATURE_HIGH_THRESHOLD = "Temperature_high_threshold";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRRUEnv() {
		// initialize() runs last in every constructor, so an override sees the fields already set.
		initialize();
	}

	
	/**
	 * Constructor for primary key
	 */
	public BaseTConfRRUEnv (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRRUEnv (
		Long id,
		Integer temperatureHighThreshold,
		Integer temperatureLowThreshold,
		Integer currentHighThreshold,
		Integer currentLowThreshold,
		Integer configstatus) {

		this.setId(id);
		this.setTemperature_high_threshold(temperatureHighThreshold);
		this.setTemperature_low_threshold(temperatureLowThreshold);
		this.setCurrent_high_threshold(currentHighThreshold);
		this.setCurrent_low_threshold(currentLowThreshold);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash; only setId resets it, because the hash depends on the id alone.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	private Integer _temperature_high_threshold;
	private Integer _temperature_low_threshold;
	private Integer _current_high_threshold;
	private Integer _current_low_threshold;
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
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: Temperature_high_threshold
	 */
	public Integer getTemperature_high_threshold () {
		return _temperature_high_threshold;
	}

	/**
	 * Set the value related to the column: Temperature_high_threshold
	 * @param temperatureHighThreshold the Temperature_high_threshold value
	 */
	public void setTemperature_high_threshold (Integer temperatureHighThreshold) {
		this._temperature_high_threshold = temperatureHighThreshold;
	}



	/**
	 * Return the value associated with the column: Temperature_low_threshold
	 */
	public Integer getTemperature_low_threshold () {
		return _temperature_low_threshold;
	}

	/**
	 * Set the value related to the column: Temperature_low_threshold
	 * @param temperatureLowThreshold the Temperature_low_threshold value
	 */
	public void setTemperature_low_threshold (Integer temperatureLowThreshold) {
		this._temperature_low_threshold = temperatureLowThreshold;
	}



	/**
	 * Return the value associated with the column: Current_high_threshold
	 */
	public Integer getCurrent_high_threshold () {
		return _current_high_threshold;
	}

	/**
	 * Set the value related to the column: Current_high_threshold
	 * @param currentHighThreshold the Current_high_threshold value
	 */
	public void setCurrent_high_threshold (Integer currentHighThreshold) {
		this._current_high_threshold = currentHighThreshold;
	}



	/**
	 * Return the value associated with the column: Current_low_threshold
	 */
	public Integer getCurrent_low_threshold () {
		return _current_low_threshold;
	}

	/**
	 * Set the value related to the column: Current_low_threshold
	 * @param currentLowThreshold the Current_low_threshold value
	 */
	public void setCurrent_low_threshold (Integer currentLowThreshold) {
		this._current_low_threshold = currentLowThreshold;
	}



	public Long getTimestamp() {
		return _timestamp;
	}


	public void setTimestamp(Long timestamp) {
		_timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}


	public void setConfigstatus(Integer configstatus) {
		_configstatus = configstatus;
	}


	public boolean equals (Object obj) {
		if(null == obj) return false;
		// Any subclass of this base matches, so two objects of different subclasses that share an
		// id compare equal.
		if(!(obj instanceof BaseTConfRRUEnv)) return false;
		else {
			BaseTConfRRUEnv tConfRRUEnv = (BaseTConfRRUEnv) obj;
			// Objects without an id, such as ones not yet saved, are equal only to themselves by
			// reference through the caller, never by this test.
			if(null == this.getId() || null == tConfRRUEnv.getId()) return false;
			else return (this.getId().equals(tConfRRUEnv.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null the identity hash is used and not cached; once an id is
			// assigned the hash changes, so an object stored in a hash set before saving cannot be
			// found after its id is set.
			if(null == this.getId()) return super.hashCode();
			else {
				// The class name is part of the hash, so equal ids in different subclasses give
				// different hashes even though equals treats them as equal.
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
