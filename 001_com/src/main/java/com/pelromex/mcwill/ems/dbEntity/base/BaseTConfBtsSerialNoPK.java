/*
 * Composite key of three parts (row index, record counter and neid) that is compared and hashed by
 * value. Both equals and hashCode require all three parts to be non-null: a key with any part
 * missing equals nothing and falls back to the identity hash. The hash is cached in a field, and
 * each setter clears that cache before storing its value, so the next hashCode call recomputes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfBtsSerialNoPK  implements Serializable {



	// constructors
	public BaseTConfBtsSerialNoPK () {}

	public BaseTConfBtsSerialNoPK (
		java.lang.Integer rowIndex,
		java.lang.Integer recordCounter,
		java.lang.Long neid) {

		this.setRowIndex(rowIndex);
		this.setRecordCounter(recordCounter);
		this.setNeid(neid);
	}



	private int hashCode = Integer.MIN_VALUE;

	// fields
	private java.lang.Integer _rowIndex;
	private java.lang.Integer _recordCounter;
	private java.lang.Long _neid;



	/**
	 * Return the RowIndex value
	 */
	public java.lang.Integer getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the RowIndex value
	 */
	public void setRowIndex (java.lang.Integer rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}




	/**
	 * Return the RecordCounter value
	 */
	public java.lang.Integer getRecordCounter () {
		return _recordCounter;
	}

	/**
	 * Set the RecordCounter value
	 */
	public void setRecordCounter (java.lang.Integer recordCounter) {
		this.hashCode = Integer.MIN_VALUE;
		this._recordCounter = recordCounter;
	}




	/**
	 * Return the neid value
	 */
	public java.lang.Long getNeid () {
		return _neid;
	}

	/**
	 * Set the neid value
	 */
	public void setNeid (java.lang.Long neid) {
		this.hashCode = Integer.MIN_VALUE;
		this._neid = neid;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The other object must be a TConfBtsSerialNoPK, so a plain BaseTConfBtsSerialNoPK
		// instance never matches.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK) obj;
			// Each part is checked in turn: both sides must be non-null and equal, or the method
			// returns false right away.
			if (null != this.getRowIndex() && null != mObj.getRowIndex()) {
				if (!this.getRowIndex().equals(mObj.getRowIndex())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getRecordCounter() && null != mObj.getRecordCounter()) {
				if (!this.getRecordCounter().equals(mObj.getRecordCounter())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getNeid() && null != mObj.getNeid()) {
				if (!this.getNeid().equals(mObj.getNeid())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// A null part ends the computation with the identity hash and leaves the cache unset.
			if (null == this.getRowIndex()) {
				return super.hashCode();
			}
			else {
				sb.append(this.getRowIndex().hashCode());
				sb.append(":");
			}
			if (null == this.getRecordCounter()) {
				return super.hashCode();
			}
			else {
				sb.append(this.getRecordCounter().hashCode());
				sb.append(":");
			}
			if (null == this.getNeid()) {
				return super.hashCode();
			}
			else {
				sb.append(this.getNeid().hashCode());
				sb.append(":");
			}
			// Example: row index 1, record counter 2 and neid 300 give the string 1:2:300:, whose
			// String hash is then cached.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}



}
