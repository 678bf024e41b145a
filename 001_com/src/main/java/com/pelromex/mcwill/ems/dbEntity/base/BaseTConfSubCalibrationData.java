/*
 * Maps a row that has a composite key and one Integer value, CalDataForCarrier. Equality delegates
 * to the key's own equals. The hash is derived from the key's hashCode and cached until setId
 * replaces the key.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;

import java.io.Serializable;

public abstract class BaseTConfSubCalibrationData  implements Serializable {

	public static String PROP_CAL_DATA_FOR_CARRIER = "CalDataForCarrier";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfSubCalibrationData () {
		// Each constructor ends with the initialize hook, so a subclass override sees the fields
		// already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubCalibrationData (TConfSubCalibrationDataPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSubCalibrationData (
		TConfSubCalibrationDataPK id,
		java.lang.Integer calDataForCarrier) {

		this.setId(id);
		this.setCalDataForCarrier(calDataForCarrier);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash is not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfSubCalibrationDataPK _id;

	public TConfSubCalibrationDataPK getId () {
		return _id;
	}

	public void setId (TConfSubCalibrationDataPK id) {
		this._id = id;
		// Only the key feeds the hash, so only this setter has to clear the cache.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private java.lang.Integer _calDataForCarrier;

	public java.lang.Integer getCalDataForCarrier () {
		return _calDataForCarrier;
	}

	public void setCalDataForCarrier (java.lang.Integer calDataForCarrier) {
		this._calDataForCarrier = calDataForCarrier;
	}

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSubCalibrationData)) return false;
		else {
			BaseTConfSubCalibrationData tConfSubCalibrationData = (BaseTConfSubCalibrationData) obj;
			// With no key object on either side the result is false; a present key is then
			// compared by its own equals.
			if (null == this.getId() || null == tConfSubCalibrationData.getId()) return false;
			else return (this.getId().equals(tConfSubCalibrationData.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a key the identity hash is returned and nothing is stored.
			if (null == this.getId()) return super.hashCode();
			else {
				// The key's hash is combined with the runtime class name, so the key's hashCode
				// decides how stable this value is.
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
