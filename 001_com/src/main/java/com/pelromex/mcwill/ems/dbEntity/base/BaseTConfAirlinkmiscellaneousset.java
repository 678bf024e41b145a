/*
 * Holds one row of air-link settings as a serializable entity. It has a Long key, integer
 * thresholds for sync signal strength, BTS load and SNR on entering and leaving, a sleep-mode
 * wake-up interval, a config status and a Long timestamp. Constructors set the key and the
 * required values through the setters, then call the overridable initialize hook. Identity rests
 * on the key alone: equals compares ids, and hashCode builds a value from the runtime class name
 * and id and caches it until setId clears it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfAirlinkmiscellaneousset  implements Serializable {

	/**
	 * String names of the mapped properties, one for each field plus the key; PROP_TIMESTAMP names
	 * the one field the required-fields constructor does not take.
	 */
	public static String PROP_SNRTHRESHOLDFORLEAVING = "Snrthresholdforleaving";
	public static String PROP_SLEEPMODEWAKEUPINTERVAL = "Sleepmodewakeupinterval";
	public static String PROP_BTSLOADTHRESHOLDFORLEAVING = "Btsloadthresholdforleaving";
	public static String PROP_BTSLOADTHRESHOLDFORENTERING = "Btsloadthresholdforentering";
	public static String PROP_SNRTHRESHOLDFORENTERING = "Snrthresholdforentering";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_SIGNALSTRENGTHTHRESHOLDFORSYNC = "Signalstrengththresholdforsync";


	// constructors
	public BaseTConfAirlinkmiscellaneousset () {
		// The empty initialize hook runs last in every constructor, so a subclass override sees
		// whatever values that constructor has already assigned.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfAirlinkmiscellaneousset (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfAirlinkmiscellaneousset (
		Long id,
		Integer signalStrengthThresholdForSync,
		Integer btsLoadThresholdForEntering,
		Integer btsLoadThresholdForLeaving,
		Integer snrThresholdForLeaving,
		Integer configStatus,
		Integer snrThresholdForEntering,
		Integer sleepModeWakeupInterval) {

		// Values go through the setters rather than straight into the fields, so setId also resets
		// the cached hash; the timestamp is left null.
		this.setId(id);
		this.setSignalstrengththresholdforsync(signalStrengthThresholdForSync);
		this.setBtsloadthresholdforentering(btsLoadThresholdForEntering);
		this.setBtsloadthresholdforleaving(btsLoadThresholdForLeaving);
		this.setSnrthresholdforleaving(snrThresholdForLeaving);
		this.setConfigstatus(configStatus);
		this.setSnrthresholdforentering(snrThresholdForEntering);
		this.setSleepmodewakeupinterval(sleepModeWakeupInterval);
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
		// Putting the sentinel back makes the next hashCode call rebuild the value from the new
		// id; without this a changed key would keep reporting the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Integer _signalstrengththresholdforsync;
	/**
	 * Every setting is boxed, so null stands for a value not yet set; no setter checks ranges or
	 * rejects null.
	 */
	private Integer _btsloadthresholdforentering;
	private Integer _btsloadthresholdforleaving;
	private Integer _snrthresholdforleaving;
	private Long _timestamp;
	private Integer _configstatus;
	private Integer _snrthresholdforentering;
	private Integer _sleepmodewakeupinterval;

	public Integer getSignalstrengththresholdforsync () {
		return _signalstrengththresholdforsync;
	}

	public void setSignalstrengththresholdforsync (Integer signalStrengthThresholdForSync) {
		this._signalstrengththresholdforsync = signalStrengthThresholdForSync;
	}



	public Integer getBtsloadthresholdforentering () {
		return _btsloadthresholdforentering;
	}

	public void setBtsloadthresholdforentering (Integer btsLoadThresholdForEntering) {
		this._btsloadthresholdforentering = btsLoadThresholdForEntering;
	}



	public Integer getBtsloadthresholdforleaving () {
		return _btsloadthresholdforleaving;
	}

	public void setBtsloadthresholdforleaving (Integer btsLoadThresholdForLeaving) {
		this._btsloadthresholdforleaving = btsLoadThresholdForLeaving;
	}



	public Integer getSnrthresholdforleaving () {
		return _snrthresholdforleaving;
	}

	public void setSnrthresholdforleaving (Integer snrThresholdForLeaving) {
		this._snrthresholdforleaving = snrThresholdForLeaving;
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



	public Integer getSnrthresholdforentering () {
		return _snrthresholdforentering;
	}

	public void setSnrthresholdforentering (Integer snrThresholdForEntering) {
		this._snrthresholdforentering = snrThresholdForEntering;
	}



	public Integer getSleepmodewakeupinterval () {
		return _sleepmodewakeupinterval;
	}

	public void setSleepmodewakeupinterval (Integer sleepModeWakeupInterval) {
		this._sleepmodewakeupinterval = sleepModeWakeupInterval;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfAirlinkmiscellaneousset)) return false;
		else {
			BaseTConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset = (BaseTConfAirlinkmiscellaneousset) obj;
			// Two instances are equal only when both ids are non-null and equal, so an instance
			// whose id is null equals nothing, not even itself; the instanceof test above accepts
			// any subclass.
			if (null == this.getId() || null == tConfAirlinkmiscellaneousset.getId()) return false;
			else return (this.getId().equals(tConfAirlinkmiscellaneousset.getId()));
		}
	}

	public int hashCode () {
		// Integer.MIN_VALUE means "not computed yet". Example: id 5 gives Long hash 5, so the
		// string is the class name plus ":5" and its String hash is stored. With a null id the
		// identity hash is returned and not cached, and a computed hash that equals MIN_VALUE is
		// just recomputed on each call.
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
		// Uses Object's class-name-and-hash form, so no field values are printed.
		return super.toString();
	}


}
