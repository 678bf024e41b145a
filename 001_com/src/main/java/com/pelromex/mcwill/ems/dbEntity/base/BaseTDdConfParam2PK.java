/*
 * Holds a two-part composite key of confId and paramName. Equality and hashing both demand that
 * the two fields be non-null. The hash is cached, and each setter clears that cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object class that encapsulates the compound (composite) primary
 * key of a configuration parameter: configuration id and parameter name.
 */

public class BaseTDdConfParam2PK implements Serializable {

	// constructor
	public BaseTDdConfParam2PK() {
	}

	/**
	 * Full constructor
	 */
	public BaseTDdConfParam2PK(java.lang.String confId, java.lang.String paramName) {
		this.setConfId(confId);
		this.setParamName(paramName);
	}

	// fields
	private java.lang.String _confId;
	private java.lang.String _paramName;

	public java.lang.String getConfId() {
		return _confId;
	}

	public void setConfId(java.lang.String confId) {
		// The cache is cleared before the field changes, so the next hashCode call reflects the
		// new value.
		hashCode = Integer.MIN_VALUE;
		this._confId = confId;
	}

	public java.lang.String getParamName() {
		return _paramName;
	}

	public void setParamName(java.lang.String paramName) {
		hashCode = Integer.MIN_VALUE;
		this._paramName = paramName;
	}

	/**
	 * Integer.MIN_VALUE means no hash is cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// Only an object of type TDdConfParam2PK can be equal to this key.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK))
			return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK mObj = (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK) obj;
			// Either confId being null makes the keys unequal, even when both are null; paramName
			// follows the same rule below.
			if (null != this.getConfId() && null != mObj.getConfId()) {
				if (!this.getConfId().equals(mObj.getConfId())) {
					return false;
				}
			} else {
				return false;
			}
			if (null != this.getParamName() && null != mObj.getParamName()) {
				if (!this.getParamName().equals(mObj.getParamName())) {
					return false;
				}
			} else {
				return false;
			}
			return true;
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null != this.getConfId()) {
				sb.append(this.getConfId().hashCode()).append(":");
			} else {
				// When either field is null, the identity hash is returned and nothing is cached.
				return super.hashCode();
			}
			if (null != this.getParamName()) {
				sb.append(this.getParamName().hashCode()).append(":");
			} else {
				return super.hashCode();
			}
			// For confId "a" and paramName "b", the buffer holds "97:98:", and that string's hash
			// is cached.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

}
