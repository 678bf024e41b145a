/*
 * Two-part key, a Long and an Integer, that can be compared and hashed. Setters store a part and
 * clear the cached hash. equals needs both parts non-null and equal on each side, and hashCode
 * hashes a string built from the part hashes once and caches it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;

import java.io.Serializable;

public class BaseTConfVlanItemPK implements Serializable {

	/**
	 * Integer.MIN_VALUE means no hash is cached yet; each setter resets it so that a changed key
	 * is hashed again.
	 */
	private int hashCode=Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _neId;
	private java.lang.Integer _groupId;


	public BaseTConfVlanItemPK () {}
	
	public BaseTConfVlanItemPK (
		java.lang.Long neId,
		java.lang.Integer groupId) {

		this.setNeId(neId);
		this.setGroupId(groupId);
	}


	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * @param neId the NeId value
	 */
	public void setNeId (java.lang.Long neId) {
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}

	public java.lang.Integer getGroupId () {
		return _groupId;
	}

	/**
	 * @param groupId the GroupId value
	 */
	public void setGroupId (java.lang.Integer groupId) {
		this.hashCode = Integer.MIN_VALUE;
		this._groupId = groupId;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only a TConfVlanItemPK can match, and a null part on either side gives false.
		if (!(obj instanceof TConfVlanItemPK)) return false;
		else {
			TConfVlanItemPK mObj = (TConfVlanItemPK) obj;
			if (null != this.getNeId() && null != mObj.getNeId()) {
				if (!this.getNeId().equals(mObj.getNeId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getGroupId() && null != mObj.getGroupId()) {
				if (!this.getGroupId().equals(mObj.getGroupId())) {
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
			// A null part returns the identity hash and caches nothing; neId 5 and groupId 3 give
			// the string "5:3:", whose hash is stored.
			if (null == this.getNeId()) return super.hashCode();
			else {
				sb.append(this.getNeId().hashCode ())
					.append (":");
			}
			if (null == this.getGroupId()) return super.hashCode();
			else {
				sb.append(this.getGroupId().hashCode ())
					.append (":");
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
