/*
 * Composite key made of three fields, confId, paramName and neId, with value equality and a cached
 * hash. Each setter clears the cache before it assigns. Both equals and hashCode treat a key with
 * any null field as incomplete: such a key equals nothing and gets the identity hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;

import java.io.Serializable;

public class BaseTConfTemplateItemsPK implements Serializable {

	/**
	 * Integer.MIN_VALUE means the hash is not yet computed, and each setter restores it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private String _confId;

	private String _paramName;

	private Long _neId;

	// default constructor
	public BaseTConfTemplateItemsPK() {
	}
	
	public BaseTConfTemplateItemsPK(String confId, String paramName,
			Long neId) {
		this.setConfId(confId);
		this.setParamName(paramName);
		this.setNeId(neId);
	}

	// access methods for persistent fields
	public String getConfId() {
		return _confId;
	}

	/**
	 * @param confId
	 *            the confId to set
	 */
	public void setConfId(String confId) {
		this.hashCode = Integer.MIN_VALUE;
		this._confId = confId;
	}

	public String getParamName() {
		return _paramName;
	}

	/**
	 * @param paramName
	 *            the paramName to set
	 */
	public void setParamName(String paramName) {
		this.hashCode = Integer.MIN_VALUE;
		this._paramName = paramName;
	}

	public Long getNeId() {
		return _neId;
	}

	/**
	 * @param neId
	 *            the neId to set
	 */
	public void setNeId(Long neId) {
		this.hashCode = Integer.MIN_VALUE;
		this._neId = neId;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		// Only TConfTemplateItemsPK instances are compared, so an argument that is a plain
		// BaseTConfTemplateItemsPK is never equal.
		if (!(obj instanceof TConfTemplateItemsPK)) {
			return false;
		} else {
			TConfTemplateItemsPK mObj = (TConfTemplateItemsPK) obj;
			// Fields are checked in the order confId, paramName, neId. The first field that is
			// null on either side, or that differs, decides false.
			if (null == this.getConfId() || null == mObj.getConfId()) {
				return false;
			} else if (!this.getConfId().equals(mObj.getConfId())) {
				return false;
			} else if (null == this.getParamName()
					|| null == mObj.getParamName()) {
				return false;
			} else if (!this.getParamName().equals(mObj.getParamName())) {
				return false;
			} else if (null == this.getNeId() || null == mObj.getNeId()) {
				return false;
			} else if (!this.getNeId().equals(mObj.getNeId())) {
				return false;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Builds a string of the three field hashes, each followed by ":", and then hashes
			// that string. For example, confId "a", paramName "b" and neId 3 give "97:98:3:".
			StringBuffer sb = new StringBuffer();
			if (null == this.getConfId()) {
				// A null field returns the identity hash without caching it, which matches equals
				// treating such a key as equal to nothing.
				return super.hashCode();
			} else {
				sb.append(this.getConfId().hashCode()).append(":");
			}
			if (null == this.getParamName()) {
				return super.hashCode();
			} else {
				sb.append(this.getParamName().hashCode()).append(":");
			}
			if (null == this.getNeId()) {
				return super.hashCode();
			} else {
				sb.append(this.getNeId().hashCode()).append(":");
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

}
