package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Composite key of parentid and rowindex. Both must be non-null for two keys to be equal.
 */
public class BaseTConfSmallPkgChFachPK implements Serializable {

	/**
	 * Integer.MIN_VALUE means no cached hash. Both setters reset it before assigning.
	 */
	private int hashCode = Integer.MIN_VALUE;

	//fields
	private java.lang.Long _parentid;
	private java.lang.Integer _rowindex;


	//constructors
	public BaseTConfSmallPkgChFachPK () {}
	
	public BaseTConfSmallPkgChFachPK (
		java.lang.Long parentid,
		java.lang.Integer rowindex) {

		this.setParentid(parentid);
		this.setRowindex(rowindex);
	}


	/**
	 * Return the value associated with the column: parentid
	 */
	public java.lang.Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the value related to the column: parentid
	 * @param parentid the parentid value
	 */
	public void setParentid (java.lang.Long parentid) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = parentid;
	}



	/**
	 * Return the value associated with the column: rowindex
	 */
	public java.lang.Integer getRowindex () {
		return _rowindex;
	}

	/**
	 * Set the value related to the column: rowindex
	 * @param rowindex the rowindex value
	 */
	public void setRowindex (java.lang.Integer rowindex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowindex = rowindex;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK) obj;
			// A null parentid on either side makes the keys unequal, so partly filled keys never
			// match.
			if (null != this.getParentid() && null != mObj.getParentid()) {
				if (!this.getParentid().equals(mObj.getParentid())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getRowindex() && null != mObj.getRowindex()) {
				if (!this.getRowindex().equals(mObj.getRowindex())) {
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
			// The hash string holds both field hashes, each followed by ":". For example, parentid
			// 7 and rowindex 3 give "7:3:".
			StringBuffer sb = new StringBuffer();
			if (null != this.getParentid()) {
				sb.append(this.getParentid().hashCode())
					.append(":");
			} else {
				// An incomplete key uses the identity hash and caches nothing.
				return super.hashCode();
			}
			if (null != this.getRowindex()) {
				sb.append(this.getRowindex().hashCode())
					.append(":");
			} else {
				return super.hashCode();
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
