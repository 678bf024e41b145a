/*
 * Composite key made of a row index and an ne id. Two keys are equal only when both parts are
 * present and match, and the hash code is cached until either part changes.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfCalibrationDataPK implements Serializable {

	/**
	 * Integer.MIN_VALUE marks the cache as empty; both setters reset it so that a changed key is
	 * hashed again.
	 */
	private int hashCode = Integer.MIN_VALUE;

    private Long _rowIndex;
    private Long _neId;

	public BaseTConfCalibrationDataPK () {}

	public BaseTConfCalibrationDataPK (
		    Long rowIndex, 
		    Long neId) {
		    setRowIndex(rowIndex);
		    setNeId(neId);
	}

	public Long getRowIndex () {
		return _rowIndex;
	}

	public void setRowIndex (Long rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}

	
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TConfCalibrationDataPK instances can compare equal; anything else gives false.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK) obj;
			// Both parts must be non-null on both sides; a null part in either key makes the
			// result false.
			if (null != this.getRowIndex() && null != mObj.getRowIndex()) {
				if (!this.getRowIndex().equals(mObj.getRowIndex())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getNeId() && null != mObj.getNeId()) {
				if (!this.getNeId().equals(mObj.getNeId())) {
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
			// When a part is missing, the identity hash is returned and nothing is cached.
			if (null == this.getRowIndex()) return super.hashCode();
			sb.append(this.getRowIndex().hashCode());
			sb.append(":");
			if (null == this.getNeId()) return super.hashCode();
			sb.append(this.getNeId().hashCode());
			sb.append(":");
			// Example: row index 5 and ne id 7 build "5:7:", whose String hash 1636424 is stored
			// and returned on later calls.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
