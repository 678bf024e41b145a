package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;

import java.io.Serializable;

/**
 * Composite key of an ACL row: neId together with aclIndex.
 */
public class BaseTConfAclPK implements Serializable {

	// constructors
	public BaseTConfAclPK () {}
	
	public BaseTConfAclPK (
		Long neId,
		Integer aclIndex ) {

		this.setNeId(neId);
		this.setAclIndex(aclIndex);
	}



	// fields
	private int hashCode = Integer.MIN_VALUE;
	private Long _neId;
	private Integer _aclIndex;

	/**
	 * Return the value associated with the column: neId
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: neId
	 * @param neId the neId value
	 */
	public void setNeId (Long neId) {
		// Each setter clears the cached hash because both fields feed it.
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}


	/**
	 * Return the value associated with the column: ACLINDEX
	 */
	public Integer getAclIndex () {
		return _aclIndex;
	}

	/**
	 * Set the value related to the column: ACLINDEX
	 * @param aclIndex the ACLINDEX value
	 */
	public void setAclIndex (Integer aclIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._aclIndex = aclIndex;
	}



	/**
	 * Equality needs both fields non-null on both sides; a key with any null part is never equal
	 * to another key, itself included through a copy.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The match is against the subclass TConfAclPK, so a plain BaseTConfAclPK is never equal
		// to anything.
		if (!(obj instanceof TConfAclPK)) return false;
		else {
			TConfAclPK mObj = (TConfAclPK) obj;
			if (null != this.getNeId() && null != mObj.getNeId()) {
				if (!this.getNeId().equals(mObj.getNeId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getAclIndex() && null != mObj.getAclIndex()) {
				if (!this.getAclIndex().equals(mObj.getAclIndex())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	/**
	 * The hash is cached only when both parts are set; a partial key falls back to identity
	 * hashing each time.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// For example neId 5 and aclIndex 2 give the string "5:2:", and the hash is taken from
			// that string.
			StringBuffer sb = new StringBuffer();
			if (null != this.getNeId()) {
				sb.append(this.getNeId().hashCode());
				sb.append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getAclIndex()) {
				sb.append(this.getAclIndex().hashCode());
				sb.append(":");
			}
			else {
				return super.hashCode();
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}



}
