/*
 * Holds a four-part key of confId, fieldname, tablename and paramName. It is equal only to
 * TDdConfParamPlatDetailPK objects in which all four parts are set and match. Every setter clears
 * the cached hash, and hashCode lazily rebuilds it from the parts in a fixed order. A key changed
 * after it is inserted into a hash-based collection will then hash differently.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamPlatDetailPK;

import java.io.Serializable;

public class BaseTDdConfParamPlatDetailPK implements Serializable {

	/**
	 * Integer.MIN_VALUE is the sentinel for no cached hash yet.
	 */
	private int hashCode = Integer.MIN_VALUE;
		
	private String _confId;

	public BaseTDdConfParamPlatDetailPK () {}
	
	public BaseTDdConfParamPlatDetailPK (
					String confId, 
					String fieldname, 
					String tablename, 
					String paramName) {

		// Going through the setters resets the hash cache for each part.
		this.setConfId(confId);
		this.setFieldname(fieldname);
		this.setTablename(tablename);
		this.setParamName(paramName);
	}
	

	public String getConfId () {
		return _confId;
	}

	public void setConfId (String confId) {
		this.hashCode = Integer.MIN_VALUE;
		this._confId = confId;
	}

	private String _fieldname;

	public String getFieldname () {
		return _fieldname;
	}

	public void setFieldname (String fieldname) {
		this.hashCode = Integer.MIN_VALUE;
		this._fieldname = fieldname;
	}

	private String _tablename;

	public String getTablename () {
		return _tablename;
	}

	public void setTablename (String tablename) {
		this.hashCode = Integer.MIN_VALUE;
		this._tablename = tablename;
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
		if (!(obj instanceof TDdConfParamPlatDetailPK)) return false;
		else {
			TDdConfParamPlatDetailPK mObj = (TDdConfParamPlatDetailPK) obj;
			// Parts are compared in order, and the first null or differing part ends the check
			// with false.
			if (null != this.getConfId() && null != mObj.getConfId()) {
				if (!this.getConfId().equals(mObj.getConfId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getFieldname() && null != mObj.getFieldname()) {
				if (!this.getFieldname().equals(mObj.getFieldname())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getTablename() && null != mObj.getTablename()) {
				if (!this.getTablename().equals(mObj.getTablename())) {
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
			// Each part's own hash is appended with a colon, giving for example "97:98:99:100:"
			// for the parts "a", "b", "c" and "d"; the final value is the hash of that string.
			if (null != this.getConfId()) {
				sb.append(this.getConfId().hashCode())
					.append(":");
			}
			else {
				// If any part is null, the identity hash is returned and nothing is cached, so the
				// next call tries again.
				return super.hashCode();
			}
			if (null != this.getFieldname()) {
				sb.append(this.getFieldname().hashCode())
					.append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getTablename()) {
				sb.append(this.getTablename().hashCode())
					.append(":");
			}
			else {
				return super.hashCode();
			}
			if (null != this.getParamName()) {
				sb.append(this.getParamName().hashCode())
					.append(":");
			}
			else {
				return super.hashCode();
			}
			// The hash is cached here only after all four parts were present.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
