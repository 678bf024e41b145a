/*
 * Composite key of an Integer row index and a Long parent id. Equality requires both parts to be
 * present and equal, and the hash is cached until a setter changes a part.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfCalibrationGItemPK implements Serializable {

	/**
	 * Integer.MIN_VALUE means no hash is cached; each setter restores it.
	 */
	private int hashCode = Integer.MIN_VALUE;

    private Integer _rowIndex;
    private Long _parentid;

	public BaseTConfCalibrationGItemPK () {}

	public BaseTConfCalibrationGItemPK (
		    Integer rowIndex,
		    Long parentid) {
		    setRowIndex(rowIndex);
		    setParentid(parentid);
	}

	public Integer getRowIndex () {
		return _rowIndex;
	}

	public void setRowIndex (Integer rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	public Long getParentid () {
		return _parentid;
	}

	public void setParentid (Long parentid) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = parentid;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TConfCalibrationGItemPK instances can be equal; other types give false.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK) obj;
			// A null row index or parent id on either side makes the keys unequal.
			if (null != this.getRowIndex() && null != mObj.getRowIndex()) {
				if (!this.getRowIndex().equals(mObj.getRowIndex())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getParentid() && null != mObj.getParentid()) {
				if (!this.getParentid().equals(mObj.getParentid())) {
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
			// A missing part returns the identity hash without caching it.
			if (null == this.getRowIndex()) return super.hashCode();
			sb.append(this.getRowIndex().hashCode());
			sb.append(":");
			if (null == this.getParentid()) return super.hashCode();
			sb.append(this.getParentid().hashCode());
			sb.append(":");
			// Example: row index 3 and parent id 10 give "3:10:", whose String hash 48876084 is
			// kept for later calls.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
