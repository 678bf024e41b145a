/*
 * Base entity for a report parameter identified by three parts: report id, parameter id and data
 * type. Each setter resets the cached hash. equals accepts only TRtReportParam instances and
 * compares the three parts in that order, requiring each to be non-null and equal. hashCode hashes
 * the three part hashes joined by colons.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtReportParam  implements Serializable {


	// constructors
	public BaseTRtReportParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtReportParam (
		Long reportId,
		Long paramId,
		Integer dataType) {

		// Sets the parts through their setters so the hash cache is cleared, then runs the
		// initialize hook.
		this.setReportId(reportId);
		this.setParamId(paramId);
		this.setDataType(dataType);
		initialize();
	}

	/**
	 * Empty hook that each constructor runs after setting its fields; subclasses may override it.
	 */
	protected void initialize () {}



	// primary key
	private Long _reportId;
	private Long _paramId;
	private Integer _dataType;



	public Long getReportId () {
		return _reportId;
	}

	public void setReportId (Long reportId) {
		this._reportId = reportId;
		// Resets the cached hash because the report id is part of it.
		this.hashCode = Integer.MIN_VALUE;
	}



	public Long getParamId () {
		return _paramId;
	}

	public void setParamId (Long paramId) {
		this._paramId = paramId;
		this.hashCode = Integer.MIN_VALUE;
	}



	public Integer getDataType () {
		return _dataType;
	}

	public void setDataType (Integer dataType) {
		this._dataType = dataType;
		this.hashCode = Integer.MIN_VALUE;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TRtReportParam instances can compare equal.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRtReportParam)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TRtReportParam TRtReportParam = (com.pelromex.mcwill.ems.dbEntity.TRtReportParam) obj;
			// A null part on either side gives false, so a param with a missing part does not
			// equal itself. Comparison stops at the first part that differs.
			if (null == this.getReportId() || null == TRtReportParam.getReportId()) return false;
			else {
				if (!(this.getReportId().equals(TRtReportParam.getReportId())))
					return false;
				else if (null == this.getParamId() || null == TRtReportParam.getParamId()) return false;
				else {
					if (!(this.getParamId().equals(TRtReportParam.getParamId())))
						return false;
					else if (null == this.getDataType() || null == TRtReportParam.getDataType()) return false;
					else {
						if (!(this.getDataType().equals(TRtReportParam.getDataType())))
							return false;
						else
						return true;
					}
				}
			}
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	/**
	 * For report 4, parameter 12 and data type 1, the hashed string is "4:12:1:", since Long and
	 * Integer hashes of small non-negative values are the values themselves. A missing part
	 * returns the identity hash without caching it.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getReportId()) return super.hashCode();
			sb.append(this.getReportId().hashCode())
				.append(":");
			if (null == this.getParamId()) return super.hashCode();
			sb.append(this.getParamId().hashCode())
				.append(":");
			if (null == this.getDataType()) return super.hashCode();
			sb.append(this.getDataType().hashCode())
				.append(":");
			// Stays cached until a setter changes one of the three parts.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
