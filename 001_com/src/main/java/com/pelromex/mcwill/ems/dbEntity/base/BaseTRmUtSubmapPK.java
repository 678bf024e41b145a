package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK;

import java.io.Serializable;

/**
 * Composite key of cpeId and submapId, with a lazily cached hash.
 */
public class BaseTRmUtSubmapPK implements Serializable {

	/**
	 * Integer.MIN_VALUE marks the cache as empty; every setter resets it, so a changed key is
	 * rehashed.
	 */
	private int hashCode = Integer.MIN_VALUE;


	// fields
	private Long _cpeId;
	private Long _submapId;


	// constructors
	public BaseTRmUtSubmapPK () {}
	
	public BaseTRmUtSubmapPK (
		Long cpeId,
		Long submapId) {

		this.setCpeId(cpeId);
		this.setSubmapId(submapId);
	}


	/**
	 * Return the value associated with the column: cpeId
	 */
	public Long getCpeId () {
		return _cpeId;
	}

	/**
	 * Set the value related to the column: cpeId
	 * @param cpeId the cpeId value
	 */
	public void setCpeId (Long cpeId) {
		this.hashCode = Integer.MIN_VALUE;
		this._cpeId = cpeId;
	}



	/**
	 * Return the value associated with the column: submapId
	 */
	public Long getSubmapId () {
		return _submapId;
	}

	/**
	 * Set the value related to the column: submapId
	 * @param submapId the submapId value
	 */
	public void setSubmapId (Long submapId) {
		this.hashCode = Integer.MIN_VALUE;
		this._submapId = submapId;
	}



	/**
	 * Keys match only when both fields are non-null on both sides and pairwise equal; only
	 * TRmUtSubmapPK instances qualify.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TRmUtSubmapPK)) return false;
		else {
			TRmUtSubmapPK mObj = (TRmUtSubmapPK) obj;
			if (null != this.getCpeId() && null != mObj.getCpeId()) {
				if (!this.getCpeId().equals(mObj.getCpeId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getSubmapId() && null != mObj.getSubmapId()) {
				if (!this.getSubmapId().equals(mObj.getSubmapId())) {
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
		// With either field null the identity hash is returned and nothing is cached. Example:
		// cpeId 5 and submapId 7 build the string "5:7:", and that string's hash is stored.
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getCpeId()) {
				return super.hashCode();
			}
			sb.append(this.getCpeId().hashCode());
			sb.append(":");
			if (null == this.getSubmapId()) {
				return super.hashCode();
			}
			sb.append(this.getSubmapId().hashCode());
			sb.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
