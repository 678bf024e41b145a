package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSfidPK;

import java.io.Serializable;

/**
 * Composite key made of rowIndex and parentid. Both parts must be non-null for equality or for a
 * cached hash.
 */
public class BaseTConfSfidPK implements Serializable {

	public BaseTConfSfidPK () {}
	
	public BaseTConfSfidPK (
			Integer rowIndex,
Long parentid) {

		this.setRowIndex(rowIndex);
		this.setParentid(parentid);
	}

	private int hashCode = Integer.MIN_VALUE;

	// fields
private Integer _rowIndex;
private Long _parentid;





	/**
	 * Return the value associated with the column: rowIndex
	 */
	public Integer getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the value related to the column: rowIndex
	 * @param rowIndex the rowIndex value
	 */
	public void setRowIndex (Integer rowIndex) {
		// Each setter clears the cached hash because both fields feed into it.
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}







	/**
	 * Return the value associated with the column: parentid
	 */
	public Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the value related to the column: parentid
	 * @param parentid the parentid value
	 */
	public void setParentid (Long parentid) {
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = parentid;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only matches TConfSfidPK instances, so a plain BaseTConfSfidPK is never equal to another
		// key, not even to itself.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfSfidPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfSfidPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfSfidPK) obj;
			// A null on either side counts as unequal, so two keys that are both missing rowIndex
			// still differ.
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
			// Hash input string is rowIndex hash, ":", parentid hash, ":". For example rowIndex 3
			// and parentid 5 give the string "3:5:".
			StringBuffer sb = new StringBuffer();
			if (null != this.getRowIndex()) {
				sb.append(this.getRowIndex().hashCode())
					.append(":");
			}
			else {
				// An incomplete key returns the identity hash and caches nothing.
				return super.hashCode();
			}
			if (null != this.getParentid()) {
				sb.append(this.getParentid().hashCode())
					.append(":");
			}
			else {
				return super.hashCode();
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
