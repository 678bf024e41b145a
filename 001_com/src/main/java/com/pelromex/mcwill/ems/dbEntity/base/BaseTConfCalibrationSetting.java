/*
 * Persistent state for TConfCalibrationSetting, identified by a Long id and holding a periodic
 * calibration interval, a config status, a periodic calibration type and a Long timestamp.
 * Identity rests only on the id, through equals and a cached hashCode. The required-field
 * constructor fills every field except the timestamp and then calls the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfCalibrationSetting  implements Serializable {

	/**
	 * Property-name strings for the mapped fields; they are public and mutable, not final.
	 */
	public static String PROP_PERIODICCALIBRATIONTYPE = "Periodiccalibrationtype";
	public static String PROP_PERIODICCALIBRATIONINTERVAL = "Periodiccalibrationinterval";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfCalibrationSetting () {
		// Every constructor finishes with initialize, an empty hook that runs before any subclass
		// field initializers.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfCalibrationSetting (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfCalibrationSetting (
		java.lang.Long id,
		java.lang.Integer periodiccalibrationinterval,
		java.lang.Integer configstatus,
		java.lang.Integer periodiccalibrationtype) {

		this.setId(id);
		this.setPeriodiccalibrationinterval(periodiccalibrationinterval);
		this.setConfigstatus(configstatus);
		this.setPeriodiccalibrationtype(periodiccalibrationtype);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash keyed on the id alone; setId resets it to the Integer.MIN_VALUE marker, and the
	 * other setters leave it alone.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _periodiccalibrationinterval;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;
	private java.lang.Integer _periodiccalibrationtype;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	public void setId (java.lang.Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}


	public java.lang.Integer getPeriodiccalibrationinterval () {
		return _periodiccalibrationinterval;
	}

	public void setPeriodiccalibrationinterval (java.lang.Integer periodiccalibrationinterval) {
		this._periodiccalibrationinterval = periodiccalibrationinterval;
	}



	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	public void setConfigstatus (java.lang.Integer configstatus) {
		this._configstatus = configstatus;
	}



	public java.lang.Integer getPeriodiccalibrationtype () {
		return _periodiccalibrationtype;
	}

	public void setPeriodiccalibrationtype (java.lang.Integer periodiccalibrationtype) {
		this._periodiccalibrationtype = periodiccalibrationtype;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any BaseTConfCalibrationSetting subclass is accepted.
		if (!(obj instanceof BaseTConfCalibrationSetting)) return false;
		else {
			BaseTConfCalibrationSetting tConfCalibrationSetting = (BaseTConfCalibrationSetting) obj;
			// A null id on either side makes the objects unequal, even when all other fields
			// match.
			if (null == this.getId() || null == tConfCalibrationSetting.getId()) return false;
			else return (this.getId().equals(tConfCalibrationSetting.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While there is no id, the identity hash is returned and the cache stays empty.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: an id of 7 hashes the runtime class name followed by ":7"; the result
				// is cached until setId is called again.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Falls back to Object.toString, showing the class name and identity hash only.
		return super.toString();
	}


}
