package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the temperature monitor thresholds.
 * Equality and hash code are based on the identifier.
 */

public abstract class BaseTConfTemperaturemonitor  implements Serializable {

	/**
	 * Property names matching the accessor suffixes, e.g. PROP_ALARMHIGHTEMPERATURE for
	 * getAlarmhightemperature.
	 */
	public static String PROP_ALARMLOWTEMPERATURE = "Alarmlowtemperature";
	public static String PROP_ALARMHIGHTEMPERATURE = "Alarmhightemperature";
	public static String PROP_SHUTDOWNLOWTEMPERATURE = "Shutdownlowtemperature";
	public static String PROP_SHUTDOWNHIGHTEMPERATURE = "Shutdownhightemperature";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfTemperaturemonitor () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfTemperaturemonitor (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfTemperaturemonitor (
		Long id,
		Integer shutdownlowtemperature,
		Integer shutdownhightemperature,
		Integer alarmlowtemperature,
		Integer alarmhightemperature,
		Integer configstatus) {

		this.setId(id);
		this.setShutdownlowtemperature(shutdownlowtemperature);
		this.setShutdownhightemperature(shutdownhightemperature);
		this.setAlarmlowtemperature(alarmlowtemperature);
		this.setAlarmhightemperature(alarmhightemperature);
		this.setConfigstatus(configstatus);
		// Runs after the setters so an overriding initialize() sees these values. Timestamp is
		// left null here.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means not computed, and setId resets it. A computed hash that equals
	 * MIN_VALUE is recomputed on every call but stays the same.
	 */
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
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Integer _shutdownlowtemperature;

	/**
	 * Return the value of the property: Shutdownlowtemperature
	 */
	public Integer getShutdownlowtemperature () {
		return _shutdownlowtemperature;
	}

	/**
	 * Set the value of the property: Shutdownlowtemperature
	 * @param shutdownlowtemperature the Shutdownlowtemperature value
	 */
	public void setShutdownlowtemperature (Integer shutdownlowtemperature) {
		this._shutdownlowtemperature = shutdownlowtemperature;
	}



	private Integer _shutdownhightemperature;

	/**
	 * Return the value of the property: Shutdownhightemperature
	 */
	public Integer getShutdownhightemperature () {
		return _shutdownhightemperature;
	}

	/**
	 * Set the value of the property: Shutdownhightemperature
	 * @param shutdownhightemperature the Shutdownhightemperature value
	 */
	public void setShutdownhightemperature (Integer shutdownhightemperature) {
		this._shutdownhightemperature = shutdownhightemperature;
	}



	private Integer _alarmlowtemperature;

	/**
	 * Return the value of the property: Alarmlowtemperature
	 */
	public Integer getAlarmlowtemperature () {
		return _alarmlowtemperature;
	}

	/**
	 * Set the value of the property: Alarmlowtemperature
	 * @param alarmlowtemperature the Alarmlowtemperature value
	 */
	public void setAlarmlowtemperature (Integer alarmlowtemperature) {
		this._alarmlowtemperature = alarmlowtemperature;
	}



	private Integer _alarmhightemperature;

	/**
	 * Return the value of the property: Alarmhightemperature
	 */
	public Integer getAlarmhightemperature () {
		return _alarmhightemperature;
	}

	/**
	 * Set the value of the property: Alarmhightemperature
	 * @param alarmhightemperature the Alarmhightemperature value
	 */
	public void setAlarmhightemperature (Integer alarmhightemperature) {
		this._alarmhightemperature = alarmhightemperature;
	}



	private Long _timestamp;

	/**
	 * Return the value of the property: Timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value of the property: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	private Integer _configstatus;

	/**
	 * Return the value of the property: Configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value of the property: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfTemperaturemonitor)) return false;
		else {
			BaseTConfTemperaturemonitor tConfTemperaturemonitor = (BaseTConfTemperaturemonitor) obj;
			// Two instances match only when both have ids and the ids are equal. No field other
			// than the id is compared.
			if (null == this.getId() || null == tConfTemperaturemonitor.getId()) return false;
			else return (this.getId().equals(tConfTemperaturemonitor.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Not cached: the identity hash applies until an id is set, after which the id-based
			// value replaces it.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 12 the string is the runtime class name followed by ":12", and its String
				// hash is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object's form is the class name, "@" and the hex of hashCode(), so the text follows the
		// id-based hash.
		return super.toString();
	}


}
