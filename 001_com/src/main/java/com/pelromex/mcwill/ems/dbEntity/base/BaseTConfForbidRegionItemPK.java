/*
 * Composite key made of a parent id and a network element id. Its equals and hashCode need both
 * parts to be non-null. The hash is cached, and each setter clears it before assigning.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfForbidRegionItemPK implements Serializable {
	/**
	 * Integer.MIN_VALUE means that no hash has been cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;
		private java.lang.Long _parentid;

	/**
	 * Return the parent id
	 */
	public java.lang.Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the parent id
	 * @param parentid the parent id
	 */
	public void setParentid (java.lang.Long parentid) {
		// The cached hash is cleared before the value changes, so a changed key is never hashed
		// with old data.
		this.hashCode = Integer.MIN_VALUE;
		this._parentid = parentid;
	}

	private java.lang.Long _neId;

	/**
	 * Return the network element id
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Set the network element id
	 * @param neId the network element id
	 */
	public void setNeId (java.lang.Long neId) {
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}



	public BaseTConfForbidRegionItemPK () {}
	
	public BaseTConfForbidRegionItemPK (
			java.lang.Long parentid,
			java.lang.Long neId) {
		this.setParentid(parentid);
		this.setNeId(neId);
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check is against the TConfForbidRegionItemPK subclass, so an object that is only a
		// BaseTConfForbidRegionItemPK never matches.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK) obj;
			// Both parts must be non-null on both sides; a key with any null part is unequal to
			// every key, itself included.
			if (null == this.getParentid() || null == mObj.getParentid()) return false;
			else if (!this.getParentid().equals(mObj.getParentid())) return false;
			else {
				if (null == this.getNeId() || null == mObj.getNeId()) return false;
				else if (!this.getNeId().equals(mObj.getNeId())) return false;
			}
			return true;
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// If either part is null, the identity hash is returned without caching.
			if (null == this.getParentid()) return super.hashCode();
			sb.append(this.getParentid().hashCode());
			sb.append(":");
			if (null == this.getNeId()) return super.hashCode();
			sb.append(this.getNeId().hashCode());
			sb.append(":");
			// Example: parentid 5 and neId 7 build "5:7:" (Long hashes of small values equal the
			// values), and that string's hash is cached.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
