/*
 * Composite key of a TConfDnInfo row, made of a parent id and a row index; equality and the cached
 * hash both use both parts.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;

import java.io.Serializable;

public class BaseTConfDnInfoPK implements Serializable {

	// constructors
	public BaseTConfDnInfoPK () {}
	/**
	 * Assigns through the setters, which also leave the hash cache marked as not computed.
	 */
	public BaseTConfDnInfoPK (
		Long _ParentId,
		Integer _RowIndex) {

		this.setParentid(_ParentId);
		this.setRowindex(_RowIndex);
	}


	/**
	 * Integer.MIN_VALUE means no hash is cached; every setter restores it so a changed key is
	 * hashed again.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _parentid;
	private Integer _rowindex;	

	/**
	 * Parent Id.					 
	 */
	public Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the parent id
	 * @param _ParentId the parentid value
	 */
	public void setParentid (Long _ParentId) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = _ParentId;
	}

	public Integer getRowindex () {
		return _rowindex;
	}

	/**
	 * Set the row index
	 * @param _Rowindex the rowindex value
	 */
	public void setRowindex (Integer _Rowindex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowindex = _Rowindex;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only a TConfDnInfoPK can match, and a null part on either side makes the keys unequal,
		// even when both sides hold the same nulls.
		if (!(obj instanceof TConfDnInfoPK)) return false;
		else {
			TConfDnInfoPK tconfDnInfoPK = (TConfDnInfoPK) obj;
			if (null == this.getParentid() || null == tconfDnInfoPK.getParentid()) return false;
			else if (!this.getParentid().equals(tconfDnInfoPK.getParentid())) return false;
			
			if (null == this.getRowindex() || null == tconfDnInfoPK.getRowindex()) return false;
			else if (!this.getRowindex().equals(tconfDnInfoPK.getRowindex())) return false;

			return true;
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// A missing part returns the identity hash and caches nothing; for example, parentid 5
			// and rowindex 2 cache the hash of the string "5:2:".
			if (null == this.getParentid()) return super.hashCode();
			sb.append(this.getParentid().hashCode());
			sb.append(":");
			if (null == this.getRowindex()) return super.hashCode();
			sb.append(this.getRowindex().hashCode());
			sb.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
