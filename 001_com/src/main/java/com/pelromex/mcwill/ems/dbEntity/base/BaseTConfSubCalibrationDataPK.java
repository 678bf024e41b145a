package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;

import java.io.Serializable;

/**
 * Composite identifier of parent row index, row index and network element id; all three must be
 * non-null for equality and a cached hash.
 */
public class BaseTConfSubCalibrationDataPK
	implements Serializable {

	// fields
	private java.lang.Long _parentRowIndex;
	private java.lang.Long _rowIndex;
	private java.lang.Long _neId;

	/**
	 * Return the value associated with the column: ParentRowIndex
	 */
	public java.lang.Long getParentRowIndex () {
		return _parentRowIndex;
	}

	/**
	 * Set the value related to the column: ParentRowIndex
	 * @param parentRowIndex the ParentRowIndex value
	 */
	public void setParentRowIndex (java.lang.Long parentRowIndex) {
		// Every setter clears the cached hash, because any key component feeds into it.
		this.hashCode = Integer.MIN_VALUE;
		this._parentRowIndex = parentRowIndex;
	}

	/**
	 * Return the value associated with the column: RowIndex
	 */
	public java.lang.Long getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the value related to the column: RowIndex
	 * @param rowIndex the RowIndex value
	 */
	public void setRowIndex (java.lang.Long rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	/**
	 * Return the value associated with the column: NeId
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (java.lang.Long neId) {
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}

	public BaseTConfSubCalibrationDataPK () {}
	
	public BaseTConfSubCalibrationDataPK (
		java.lang.Long parentRowIndex,
		java.lang.Long rowIndex,
		java.lang.Long neId) {

		this.setParentRowIndex(parentRowIndex);
		this.setRowIndex(rowIndex);
		this.setNeId(neId);
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The test is against the concrete subclass, so a plain base-class instance never equals
		// anything, not even itself.
		if (!(obj instanceof TConfSubCalibrationDataPK)) return false;
		else {
			TConfSubCalibrationDataPK mObj = (TConfSubCalibrationDataPK) obj;
			// A null component on either side makes the keys unequal, even when both sides are
			// null.
			if (null != this.getParentRowIndex() && null != mObj.getParentRowIndex()) {
				if (!this.getParentRowIndex().equals(mObj.getParentRowIndex())) {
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
			// Builds a string like "5:3:7:" from the three component hashes; for example Long
			// values 5, 3 and 7 give exactly that string, whose hash is then cached.
			StringBuffer sb = new StringBuffer();
			if (null != this.getParentRowIndex()) {
				sb.append(this.getParentRowIndex().hashCode());
				sb.append(":");
			}
			else {
				// With any component null the identity hash is returned uncached, matching equals,
				// which treats such keys as unequal.
				return super.hashCode();
			}
			if (null != this.getRowIndex()) {
				sb.append(this.getRowIndex().hashCode());
				sb.append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getNeId()) {
				sb.append(this.getNeId().hashCode());
				sb.append(":");
			}
			else {
				return super.hashCode();
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

	private int hashCode = Integer.MIN_VALUE;


}
