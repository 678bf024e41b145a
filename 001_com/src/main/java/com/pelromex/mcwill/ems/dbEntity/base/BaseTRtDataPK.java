/*
 * Holds a six-part composite key (report id, parameter id, object id, data type, end day, start
 * day) as a serializable value whose equality and hash depend on all six parts. Each setter clears
 * the cached hash, so the next hashCode call recomputes it. equals accepts only TRtDataPK
 * instances and requires every part to be non-null on both sides and equal.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTRtDataPK implements Serializable {

	// primary key fields
	private Long _reportId;
	private Long _paramId;
	private Long _objectId;
	private Integer _dataType;
	private Long _endDay;
	private Long _startDay;

	/**
	 * Cached hash, where Integer.MIN_VALUE means not yet computed. Every setter puts this value
	 * back, so a key changed while stored in a hash-based collection will be looked up under a
	 * different hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	public BaseTRtDataPK() {
	}

	/**
	 * Sets each part through its setter so the hash cache is cleared; any argument may be null.
	 */
	public BaseTRtDataPK(final Long reportId, final Long paramId, final Long objectId,
			final Integer dataType, final Long endDay, final Long startDay) {
		this.setReportId(reportId);
		this.setParamId(paramId);
		this.setObjectId(objectId);
		this.setDataType(dataType);
		this.setEndDay(endDay);
		this.setStartDay(startDay);
	}

	public Long getReportId() {
		return _reportId;
	}

	public void setReportId(final Long reportId) {
		this.hashCode = Integer.MIN_VALUE;
		this._reportId = reportId;
	}

	public Long getParamId() {
		return _paramId;
	}

	public void setParamId(final Long paramId) {
		this.hashCode = Integer.MIN_VALUE;
		this._paramId = paramId;
	}

	public Long getObjectId() {
		return _objectId;
	}

	public void setObjectId(final Long objectId) {
		this.hashCode = Integer.MIN_VALUE;
		this._objectId = objectId;
	}

	public Integer getDataType() {
		return _dataType;
	}

	public void setDataType(final Integer dataType) {
		this.hashCode = Integer.MIN_VALUE;
		this._dataType = dataType;
	}

	public Long getEndDay() {
		return _endDay;
	}

	public void setEndDay(final Long endDay) {
		this.hashCode = Integer.MIN_VALUE;
		this._endDay = endDay;
	}

	public Long getStartDay() {
		return _startDay;
	}

	public void setStartDay(final Long startDay) {
		this.hashCode = Integer.MIN_VALUE;
		this._startDay = startDay;
	}

	public boolean equals(final Object obj) {
		if (null == obj) {
			return false;
		}
		// Only TRtDataPK instances can compare equal; any other type, including another subclass
		// of this class, gives false.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRtDataPK)) {
			return false;
		} else {
			com.pelromex.mcwill.ems.dbEntity.TRtDataPK mObj
			= (com.pelromex.mcwill.ems.dbEntity.TRtDataPK) obj;
			// A null part on either side makes the keys unequal, even when both are null. A key
			// with any null part therefore does not equal itself, and comparison stops at the
			// first part that differs.
			if (null != this.getReportId() && null != mObj.getReportId()) {
				if (!this.getReportId().equals(mObj.getReportId())) {
					return false;
				}
			}else {
				return false;
			}
			if (null != this.getParamId() && null != mObj.getParamId()) {
				if (!this.getParamId().equals(mObj.getParamId())) {
					return false;
				}
			}else {
				return false;
			}
			if (null != this.getObjectId() && null != mObj.getObjectId()) {
				if (!this.getObjectId().equals(mObj.getObjectId())) {
					return false;
				}
			}else {
				return false;
			}
			if (null != this.getDataType() && null != mObj.getDataType()) {
				if (!this.getDataType().equals(mObj.getDataType())) {
					return false;
				}
			}else {
				return false;
			}
			if (null != this.getEndDay() && null != mObj.getEndDay()) {
				if (!this.getEndDay().equals(mObj.getEndDay())) {
					return false;
				}
			}else {
				return false;
			}
			if (null != this.getStartDay() && null != mObj.getStartDay()) {
				if (!this.getStartDay().equals(mObj.getStartDay())) {
					return false;
				}
			}else {
				return false;
			}

		}
		return true;
	}

	/**
	 * Joins each part's hash with a trailing colon and hashes the resulting string; for parts 1,
	 * 2, 3, 4, 5, 6 the string is "1:2:3:4:5:6:". If any part is null, the identity hash is
	 * returned and nothing is cached.
	 */
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			final StringBuffer sb = new StringBuffer();
			if (null == this.getReportId()) {
				return super.hashCode();
			}
			sb.append(this.getReportId().hashCode()).append(":");
			if (null == this.getParamId()) {
				return super.hashCode();
			}
			sb.append(this.getParamId().hashCode()).append(":");
			if (null == this.getObjectId()) {
				return super.hashCode();
			}
			sb.append(this.getObjectId().hashCode()).append(":");
			if (null == this.getDataType()) {
				return super.hashCode();
			}
			sb.append(this.getDataType().hashCode()).append(":");
			if (null == this.getEndDay()) {
				return super.hashCode();
			}
			sb.append(this.getEndDay().hashCode()).append(":");
			if (null == this.getStartDay()) {
				return super.hashCode();
			}
			sb.append(this.getStartDay().hashCode()).append(":");
			// Cached only once all six parts are present. A result that happens to equal
			// Integer.MIN_VALUE cannot be told apart from the sentinel, so it is recomputed on
			// each call.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

}
