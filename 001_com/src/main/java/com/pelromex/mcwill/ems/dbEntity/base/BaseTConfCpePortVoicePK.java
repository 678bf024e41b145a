/*
 * Composite key made of a CPE id and a row index, with value-based equality over both parts.
 * equals and hashCode only treat a key as a value once both parts are non-null; until then it
 * compares unequal to everything and falls back to the identity hash. The computed hash is cached,
 * and each setter clears it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCpePortVoicePK;

import java.io.Serializable;

public class BaseTConfCpePortVoicePK implements Serializable {

	// fields
	private Long	_cpeId;
	private Long	_rowIndex;

	// constructors
	public BaseTConfCpePortVoicePK () {}
	
	public BaseTConfCpePortVoicePK (
		Long cpeId,
		Long rowIndex) {

		this.setCpeId(cpeId);
		this.setRowIndex(rowIndex);
	}


	/**
	 * Return the CPE id
     * 
	 */
	public Long getCpeId () {
		return _cpeId;
	}

	/**
	 * Set the CPE id
     * 
	 * @param cpeId the CPE id value
	 */
	public void setCpeId (Long cpeId) {
		this.hashCode = Integer.MIN_VALUE;
		this._cpeId = cpeId;
	}

	/**
	 * Return the row index
     * 
	 */
	public Long getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the row index
     * 
	 * @param rowIndex the row index value
	 */
	public void setRowIndex (Long rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check is against the TConfCpePortVoicePK subclass, so a plain
		// BaseTConfCpePortVoicePK argument is never equal.
		if (!(obj instanceof TConfCpePortVoicePK)) return false;
		else {
			TConfCpePortVoicePK mObj = (TConfCpePortVoicePK) obj;
			if (null != this.getCpeId() && null != mObj.getCpeId()) {
				if (!this.getCpeId().equals(mObj.getCpeId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getRowIndex() && null != mObj.getRowIndex()) {
				if (!this.getRowIndex().equals(mObj.getRowIndex())) {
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
			if (null != this.getCpeId()) {
				sb.append(this.getCpeId().hashCode()).append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getRowIndex()) {
				sb.append(this.getRowIndex().hashCode()).append(":");
			}
			else {
				return super.hashCode();
			}
			// For cpeId 5 and rowIndex 2 the string "5:2:" is hashed, since Long.hashCode of a
			// small positive value is the value itself.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

	private int hashCode = Integer.MIN_VALUE;
}
