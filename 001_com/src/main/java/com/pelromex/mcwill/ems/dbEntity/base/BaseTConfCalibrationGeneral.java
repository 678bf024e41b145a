/*
 * Persistent state for TConfCalibrationGeneral, identified by a Long id and holding two Integer
 * sync gain values and a Long timestamp. Identity rests only on the id, through equals and a
 * cached hashCode. The required-field constructor sets the id and both gains but leaves the
 * timestamp null.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfCalibrationGeneral  implements Serializable {

	/**
	 * Property-name strings for the mapped fields; they are public and not final, so they can be
	 * reassigned.
	 */
	public static String PROP_SYN_RXGAIN = "SynRxgain";
	public static String PROP_SYN_TXGAIN = "SynTxgain";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfCalibrationGeneral () {
		// initialize runs after any constructor arguments are stored; it is an empty hook that a
		// subclass may override.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfCalibrationGeneral (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfCalibrationGeneral (
		java.lang.Long id,
		java.lang.Integer synRxgain,
		java.lang.Integer synTxgain) {

		this.setId(id);
		this.setSynRxgain(synRxgain);
		this.setSynTxgain(synTxgain);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Hash cache keyed on the id alone, so only setId resets it to the Integer.MIN_VALUE marker.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _synRxgain;
	private java.lang.Long _timestamp;
	private java.lang.Integer _synTxgain;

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


	public java.lang.Integer getSynRxgain () {
		return _synRxgain;
	}

	public void setSynRxgain (java.lang.Integer synRxgain) {
		this._synRxgain = synRxgain;
	}



	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	public java.lang.Integer getSynTxgain () {
		return _synTxgain;
	}

	public void setSynTxgain (java.lang.Integer synTxgain) {
		this._synTxgain = synTxgain;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfCalibrationGeneral)) return false;
		else {
			BaseTConfCalibrationGeneral tConfCalibrationGeneral = (BaseTConfCalibrationGeneral) obj;
			// Objects without an id never compare equal; otherwise the two ids decide.
			if (null == this.getId() || null == tConfCalibrationGeneral.getId()) return false;
			else return (this.getId().equals(tConfCalibrationGeneral.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Until an id is set, the identity hash is returned and not stored.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: an id of 42 hashes the string of the runtime class name followed by
				// ":42".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Uses Object.toString, so no field values appear.
		return super.toString();
	}


}
