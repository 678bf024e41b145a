/*
 * Composite key built from a Long parent id and an Integer row index, compared by value and hashed
 * from both parts. Each setter clears the cached hash so that hashCode rebuilds it from the new
 * values on the next call.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public  class BaseTConfSmallPkgChRpchPK
	implements Serializable {

	// cached hash, reset whenever a key field changes
	private int hashCode = Integer.MIN_VALUE;

	public BaseTConfSmallPkgChRpchPK () {}
	
	private Long _parentid;
	private Integer _rowindex;
	
	/**
	 * Goes through the setters, so the cache reset also happens during construction.
	 */
	public BaseTConfSmallPkgChRpchPK (
		java.lang.Long _parentid,
		java.lang.Integer _rowindex) {

		this.setParentid(_parentid);
		this.setRowindex(_rowindex);
	}
	
	



	public java.lang.Long getParentid () {
		return _parentid;
	}

	public void setParentid (java.lang.Long _parentid) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = _parentid;
	}



	public java.lang.Integer getRowindex () {
		return _rowindex;
	}

	public void setRowindex (java.lang.Integer _rowindex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowindex = _rowindex;
	}






	/**
	 * Returns true only when the other object is a TConfSmallPkgChRpchPK and both parent ids and
	 * both row indexes are non-null and pairwise equal. A null part in either key makes the result
	 * false.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK) obj;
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
		// The cache is built from text such as "5:3:" for parent id 5 and row index 3, and that
		// string's hash is stored. If either part is null, the identity hash is returned and
		// nothing is cached.
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getParentid()) return super.hashCode();
			sb.append(this.getParentid().hashCode());
			sb.append(":");			if (null == this.getRowindex()) return super.hashCode();
			sb.append(this.getRowindex().hashCode());
			sb.append(":");			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
