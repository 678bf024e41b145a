/*
 * Holds the two-part key of confId and paramName, and is equal only to TDdConfParamComplexPK
 * objects whose parts are both set and match. Each setter clears the cached hash, and hashCode
 * rebuilds it lazily from the parts' string hashes. A key changed after it is placed in a
 * hash-based collection will therefore hash differently.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK;

import java.io.Serializable;

public class BaseTDdConfParamComplexPK implements Serializable {

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;
		
	private String _confId;

	public BaseTDdConfParamComplexPK () {}
	
	public BaseTDdConfParamComplexPK (
					String confId, 
					String paramName) {

		this.setConfId(confId);
		this.setParamName(paramName);
	}
	

	public String getConfId () {
		return _confId;
	}

	public void setConfId (String confId) {
		this.hashCode = Integer.MIN_VALUE;
		this._confId = confId;
	}

	private String _paramName;

	public String getParamName () {
		return _paramName;
	}

	public void setParamName (String paramName) {
		this.hashCode = Integer.MIN_VALUE;
		this._paramName = paramName;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TDdConfParamComplexPK)) return false;
		else {
			TDdConfParamComplexPK mObj = (TDdConfParamComplexPK) obj;
			// A null part on either side makes the keys unequal.
			if (null != this.getConfId() && null != mObj.getConfId()) {
				if (!this.getConfId().equals(mObj.getConfId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getParamName() && null != mObj.getParamName()) {
				if (!this.getParamName().equals(mObj.getParamName())) {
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
			if (null != this.getConfId()) {
				// The parts build a string such as "97:98:" for confId "a" and paramName "b", and
				// the hash of that string is cached.
				sb.append(this.getConfId().hashCode())
					.append(":");
			}
			else {
				// A null part returns the identity hash without caching it, so the next call tries
				// again.
				return super.hashCode();
			}
			if (null != this.getParamName()) {
				sb.append(this.getParamName().hashCode())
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
