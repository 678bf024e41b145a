/*
 * Holds the two-part Long key of a TConfUtZ row and gives it value equality: both setters clear a
 * cached hash, and equals and hashCode look only at the two key parts, treating a missing part as
 * making the key unequal to any other.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtZPK;

import java.io.Serializable;

public class BaseTConfUtZPK implements Serializable {

	/**
	 * Cached hash; Integer.MIN_VALUE means not yet computed, which is why each setter writes it
	 * back.
	 */
	private int hashCode = Integer.MIN_VALUE;

    // primary key
    private java.lang.Long _eid;
    private java.lang.Long _eUid;

    public BaseTConfUtZPK() {
    }
    
	public BaseTConfUtZPK(
		java.lang.Long in_eid,
		java.lang.Long in_eUid) 
	{
		this.setEid(in_eid);
		this.setEUid(in_eUid);
	}
	
	public java.lang.Long getEid () {
		return _eid;
	}

	public void setEid (java.lang.Long in_eid) {
		hashCode = Integer.MIN_VALUE;
		_eid = in_eid;
	}

	public java.lang.Long getEUid () {
		return _eUid;
	}

	public void setEUid (java.lang.Long in_eUid) {
		hashCode = Integer.MIN_VALUE;
		_eUid = in_eUid;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TConfUtZPK instances can match, and both parts must be non-null on both sides, so a
		// key with a null part equals nothing.
		if (!(obj instanceof TConfUtZPK)) return false;
		else {
			TConfUtZPK mObj = (TConfUtZPK) obj;
			if (null != this.getEid() && null != mObj.getEid()) {
				if (!this.getEid().equals(mObj.getEid())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getEUid() && null != mObj.getEUid()) {
				if (!this.getEUid().equals(mObj.getEUid())) {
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
			// For eid 5 and eUid 7 this builds "5:7:" and caches that string's hash; if either
			// part is null the identity hash is returned and nothing is cached.
			StringBuffer sb = new StringBuffer();
			if (null != this.getEid()) {
				sb.append(this.getEid().hashCode())
					.append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getEUid()) {
				sb.append(this.getEUid().hashCode())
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
