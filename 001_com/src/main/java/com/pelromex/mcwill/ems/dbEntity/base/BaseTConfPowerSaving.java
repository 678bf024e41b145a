package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for one power-saving configuration row, keyed by a Long id. Identity in equals
 * and hashCode rests only on that id, so two unsaved instances with null ids are never equal.
 */
public abstract class BaseTConfPowerSaving  implements Serializable {

	/**
	 * Property-name constants for building queries and criteria. They are mutable public statics,
	 * so every class reading them sees any reassignment.
	 */
	public static String PROP_OPEN4_TEMPERATURE_THRESHOLD = "Open4TemperatureThreshold";
	public static String PROP_OPEN3_TEMPERATURE_THRESHOLD = "Open3TemperatureThreshold";
	public static String PROP_OPEN1_TEMPERATURE_THRESHOLD = "Open1TemperatureThreshold";
	public static String PROP_RESERVED_TS1_USER_THRESHOLD = "ReservedTs1UserThreshold";
	public static String PROP_OPEN2_TEMPERATURE_THRESHOLD = "Open2TemperatureThreshold";
	public static String PROP_POWER_SAVING_SWITCH = "PowerSavingSwitch";
	public static String PROP_RESERVED_TS1_CHANNEL_THRESHOLD = "ReservedTs1ChannelThreshold";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_RESERVED_TS2_USER_THRESHOLD = "ReservedTs2UserThreshold";
	public static String PROP_ID = "Id";
	public static String PROP_RESERVED_TS2_CHANNEL_THRESHOLD = "ReservedTs2ChannelThreshold";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfPowerSaving () {
		// Runs the subclass hook after no field has been set, so an override sees all fields null.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfPowerSaving (Long id) {
		this.setId(id);
		// The hook runs after the id is set, so an override may read getId but no other field.
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfPowerSaving (
		Long id,
		Integer powerSavingSwitch,
		Integer reservedTs1ChannelThreshold,
		Integer reservedTs1UserThreshold,
		Integer reservedTs2ChannelThreshold,
		Integer reservedTs2UserThreshold,
		Integer open1TemperatureThreshold,
		Integer open2TemperatureThreshold,
		Integer open3TemperatureThreshold,
		Integer open4TemperatureThreshold,
		Integer configstatus) {

		this.setId(id);
		this.setPowerSavingSwitch(powerSavingSwitch);
		this.setReservedTs1ChannelThreshold(reservedTs1ChannelThreshold);
		this.setReservedTs1UserThreshold(reservedTs1UserThreshold);
		this.setReservedTs2ChannelThreshold(reservedTs2ChannelThreshold);
		this.setReservedTs2UserThreshold(reservedTs2UserThreshold);
		this.setOpen1TemperatureThreshold(open1TemperatureThreshold);
		this.setOpen2TemperatureThreshold(open2TemperatureThreshold);
		this.setOpen3TemperatureThreshold(open3TemperatureThreshold);
		this.setOpen4TemperatureThreshold(open4TemperatureThreshold);
		this.setConfigstatus(configstatus);
		// The hook runs last, after every required field is assigned. Timestamp is not a
		// constructor argument and stays null here.
		initialize();
	}

	/**
	 * Empty hook that subclasses may override. Every constructor calls it as its final step.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed. A real hash equal to that value
	 * is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _powerSavingSwitch;
	private Integer _reservedTs1ChannelThreshold;
	private Integer _reservedTs1UserThreshold;
	private Integer _reservedTs2ChannelThreshold;
	private Integer _reservedTs2UserThreshold;
	private Integer _open1TemperatureThreshold;
	private Integer _open2TemperatureThreshold;
	private Integer _open3TemperatureThreshold;
	private Integer _open4TemperatureThreshold;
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
		// Clears the cached hash so the next hashCode call reflects the new id. An instance
		// already stored in a hash set or map under the old hash is not found again after this.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: PowerSavingSwitch
	 */
	public Integer getPowerSavingSwitch () {
		return _powerSavingSwitch;
	}

	/**
	 * Set the value related to the column: PowerSavingSwitch
	 * @param powerSavingSwitch the PowerSavingSwitch value
	 */
	public void setPowerSavingSwitch (Integer powerSavingSwitch) {
		this._powerSavingSwitch = powerSavingSwitch;
	}



	/**
	 * Return the value associated with the column: ReservedTs1ChannelThreshold
	 */
	public Integer getReservedTs1ChannelThreshold () {
		return _reservedTs1ChannelThreshold;
	}

	/**
	 * Set the value related to the column: ReservedTs1ChannelThreshold
	 * @param reservedTs1ChannelThreshold the ReservedTs1ChannelThreshold value
	 */
	public void setReservedTs1ChannelThreshold (Integer reservedTs1ChannelThreshold) {
		this._reservedTs1ChannelThreshold = reservedTs1ChannelThreshold;
	}



	/**
	 * Return the value associated with the column: ReservedTs1UserThreshold
	 */
	public Integer getReservedTs1UserThreshold () {
		return _reservedTs1UserThreshold;
	}

	/**
	 * Set the value related to the column: ReservedTs1UserThreshold
	 * @param reservedTs1UserThreshold the ReservedTs1UserThreshold value
	 */
	public void setReservedTs1UserThreshold (Integer reservedTs1UserThreshold) {
		this._reservedTs1UserThreshold = reservedTs1UserThreshold;
	}



	/**
	 * Return the value associated with the column: ReservedTs2ChannelThreshold
	 */
	public Integer getReservedTs2ChannelThreshold () {
		return _reservedTs2ChannelThreshold;
	}

	/**
	 * Set the value related to the column: ReservedTs2ChannelThreshold
	 * @param reservedTs2ChannelThreshold the ReservedTs2ChannelThreshold value
	 */
	public void setReservedTs2ChannelThreshold (Integer reservedTs2ChannelThreshold) {
		this._reservedTs2ChannelThreshold = reservedTs2ChannelThreshold;
	}



	/**
	 * Return the value associated with the column: ReservedTs2UserThreshold
	 */
	public Integer getReservedTs2UserThreshold () {
		return _reservedTs2UserThreshold;
	}

	/**
	 * Set the value related to the column: ReservedTs2UserThreshold
	 * @param reservedTs2UserThreshold the ReservedTs2UserThreshold value
	 */
	public void setReservedTs2UserThreshold (Integer reservedTs2UserThreshold) {
		this._reservedTs2UserThreshold = reservedTs2UserThreshold;
	}



	/**
	 * Return the value associated with the column: Open1TemperatureThreshold
	 */
	public Integer getOpen1TemperatureThreshold () {
		return _open1TemperatureThreshold;
	}

	/**
	 * Set the value related to the column: Open1TemperatureThreshold
	 * @param open1TemperatureThreshold the Open1TemperatureThreshold value
	 */
	public void setOpen1TemperatureThreshold (Integer open1TemperatureThreshold) {
		this._open1TemperatureThreshold = open1TemperatureThreshold;
	}




	/**
	 * Return the value associated with the column: Open2TemperatureThreshold
	 */
	public Integer getOpen2TemperatureThreshold () {
		return _open2TemperatureThreshold;
	}

	/**
	 * Set the value related to the column: Open2TemperatureThreshold
	 * @param open2TemperatureThreshold the Open2TemperatureThreshold value
	 */
	public void setOpen2TemperatureThreshold (Integer open2TemperatureThreshold) {
		this._open2TemperatureThreshold = open2TemperatureThreshold;
	}



	/**
	 * Return the value associated with the column: Open3TemperatureThreshold
	 */
	public Integer getOpen3TemperatureThreshold () {
		return _open3TemperatureThreshold;
	}

	/**
	 * Set the value related to the column: Open3TemperatureThreshold
	 * @param open3TemperatureThreshold the Open3TemperatureThreshold value
	 */
	public void setOpen3TemperatureThreshold (Integer open3TemperatureThreshold) {
		this._open3TemperatureThreshold = open3TemperatureThreshold;
	}



	/**
	 * Return the value associated with the column: Open4TemperatureThreshold
	 */
	public Integer getOpen4TemperatureThreshold () {
		return _open4TemperatureThreshold;
	}

	/**
	 * Set the value related to the column: Open4TemperatureThreshold
	 * @param open4TemperatureThreshold the Open4TemperatureThreshold value
	 */
	public void setOpen4TemperatureThreshold (Integer open4TemperatureThreshold) {
		this._open4TemperatureThreshold = open4TemperatureThreshold;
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
	 * Two entities are equal only when both have non-null ids and the ids are equal. Because the
	 * test is instanceof this base class, an instance of a different subclass with the same id
	 * also counts as equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfPowerSaving)) return false;
		else {
			BaseTConfPowerSaving tConfPowerSaving = (BaseTConfPowerSaving) obj;
			// A null id on either side makes equals false, even when comparing an object with
			// itself.
			if (null == this.getId() || null == tConfPowerSaving.getId()) return false;
			else return (this.getId().equals(tConfPowerSaving.getId()));
		}
	}


	/**
	 * Lazily computes and caches a hash from the runtime class name and the id's hash. While the
	 * id is null the identity hash is returned and nothing is cached, so the value changes once an
	 * id is assigned.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, an id of 5L gives "<class name>:5". Because the runtime class name
				// is part of the string, subclasses with equal ids usually hash differently even
				// though equals treats them as equal.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Falls back to Object.toString, so logs show the class name and identity hash rather than
	 * field values.
	 */
	public String toString () {
		return super.toString();
	}


}
