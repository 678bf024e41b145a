/*
 * Two-part key of a handoff neighbour item, made of a parent id and a row index; both parts are
 * needed for equality. Each setter clears the cached hash, because the hash is built from both
 * parts.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfHandoffnbItemPK;

import java.io.Serializable;

public class BaseTConfHandoffnbItemPK implements Serializable {

	// constructors
	public BaseTConfHandoffnbItemPK () {}
	
	public BaseTConfHandoffnbItemPK (
			Long parentid,
			Integer rowIndex) {

		this.setParentid(parentid);
		this.setRowIndex(rowIndex);
	}

	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _parentid;
	private Integer _rowIndex;


	public Long getParentid() {
		return _parentid;
	}

	public void setParentid(Long parentid) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = parentid;
	}

	public Integer getRowIndex() {
		return _rowIndex;
	}

	public void setRowIndex(Integer rowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	/**
	 * The argument must be a TConfHandoffnbItemPK. A null part on either side makes the keys
	 * unequal, even when both sides are null.
	 */
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof TConfHandoffnbItemPK)) {
			return false;
		}
		else {
			TConfHandoffnbItemPK mObj = (TConfHandoffnbItemPK) obj;
			if (null != this.getParentid() && null != mObj.getParentid()) {
				if (!this.getParentid().equals(mObj.getParentid())) {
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

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The hash string is each part's hash followed by a colon. Parentid 7 and rowIndex 3
			// give "7:3:", and the String hash of that is cached.
			StringBuffer sb = new StringBuffer();

			if (null != this.getParentid()) {
				sb.append(this.getParentid().hashCode()).append(":");
			}
			else {
				// With either part null, the identity hash is returned uncached, so the value
				// changes once both parts are set.
				return super.hashCode();
			}
			if (null != this.getRowIndex()) {
				sb.append(this.getRowIndex().hashCode()).append(":");
			}
			else {
				return super.hashCode();
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

}
