/*
 * Persistent state for TConfCalibrationGItem, keyed by TConfCalibrationGItemPK, with tx and rx
 * gains, a predH string and an antenna calibration result. Identity depends only on the key:
 * equals compares ids, and hashCode caches a value derived from the class name and the key. Every
 * constructor sets its fields first and then calls the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfCalibrationGItem  implements Serializable {

	/**
	 * Property-name strings for the mapped fields; they are public and not final, so any code can
	 * reassign them.
	 */
	public static String PROP_ANTENNA_CALIBRATION_RESULT = "AntennaCalibrationResult";
	public static String PROP_RX_GAIN = "RxGain";
	public static String PROP_TX_GAIN = "TxGain";
	public static String PROP_PRED_H = "PredH";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfCalibrationGItem () {
		// initialize runs last in every constructor, when the subclass's own field initializers
		// have not yet run.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfCalibrationGItem (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfCalibrationGItem (
		com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id,
		java.lang.Long txGain,
		java.lang.Long rxGain,
		java.lang.String predH) {

		this.setId(id);
		this.setTxGain(txGain);
		this.setRxGain(rxGain);
		this.setPredH(predH);
		initialize();
	}

	/**
	 * Empty hook that a subclass can override to set defaults after the base fields are assigned.
	 */
	protected void initialize () {}



	/**
	 * Hash cache, with Integer.MIN_VALUE meaning not computed; only setId clears it, because the
	 * hash depends only on the key.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK _id;

	// fields
	private java.lang.Long _txGain;
	private java.lang.Long _rxGain;
	private java.lang.String _predH;
	private java.lang.Integer _antennaCalibrationResult;

	/**
	 * Return the unique identifier of this class
	 */
    public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK getId () {
		return _id;
	}

	public void setId (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}


	public java.lang.Long getTxGain () {
		return _txGain;
	}

	public void setTxGain (java.lang.Long txGain) {
		this._txGain = txGain;
	}



	public java.lang.Long getRxGain () {
		return _rxGain;
	}

	public void setRxGain (java.lang.Long rxGain) {
		this._rxGain = rxGain;
	}



	public java.lang.String getPredH () {
		return _predH;
	}

	public void setPredH (java.lang.String predH) {
		this._predH = predH;
	}



	public java.lang.Integer getAntennaCalibrationResult () {
		return _antennaCalibrationResult;
	}

	public void setAntennaCalibrationResult (java.lang.Integer antennaCalibrationResult) {
		this._antennaCalibrationResult = antennaCalibrationResult;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Accepts any BaseTConfCalibrationGItem subclass; two items match only when both have a
		// non-null key and the keys are equal, so an item without a key equals nothing.
		if (!(obj instanceof BaseTConfCalibrationGItem)) return false;
		else {
			BaseTConfCalibrationGItem tConfCalibrationGItem = (BaseTConfCalibrationGItem) obj;
			if (null == this.getId() || null == tConfCalibrationGItem.getId()) return false;
			else return (this.getId().equals(tConfCalibrationGItem.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a key the identity hash is returned uncached, so the value changes once an
			// id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Joins the runtime class name, a colon and the key's hash code, then hashes that
				// string.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Delegates to Object.toString, giving the class name and identity hash rather than field
		// values.
		return super.toString();
	}


}
