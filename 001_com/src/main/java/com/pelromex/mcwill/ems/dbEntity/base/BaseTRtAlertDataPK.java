package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK;

import java.io.Serializable;

/**
 * Seven-field composite key for alert data, with a lazily cached hash.
 */
public class BaseTRtAlertDataPK implements Serializable {

	/**
	 * Integer.MIN_VALUE means no cached hash; each setter resets it before storing, so a changed
	 * field is always rehashed.
	 */
	private int hashCode = Integer.MIN_VALUE;


	// fields
	private Long _reportID;
	private Long _alertLevelID;
	private Long _alertTypeID;
	private Long _objectID;
	private Integer _dataType;
	private Long _endDay;
	private Long _startDay;


	// constructors
	public BaseTRtAlertDataPK () {}
	
	/**
	 * Argument order puts endDay before startDay, following the field order; callers passing start
	 * then end would swap them.
	 */
	public BaseTRtAlertDataPK (
		Long reportID,
		Long alertLevelID,
		Long alertTypeID,
		Long objectID,
		Integer dataType,
		Long endDay,
		Long startDay) {

		this.setReportID(reportID);
		this.setAlertLevelID(alertLevelID);
		this.setAlertTypeID(alertTypeID);
		this.setObjectID(objectID);
		this.setDataType(dataType);
		this.setEndDay(endDay);
		this.setStartDay(startDay);
	}


	/**
	 * Return the value associated with the column: reportID
	 */
	public Long getReportID () {
		return _reportID;
	}

	/**
	 * Set the value related to the column: reportID
	 * @param reportID the reportID value
	 */
	public void setReportID (Long reportID) {
		this.hashCode = Integer.MIN_VALUE;
		this._reportID = reportID;
	}



	/**
	 * Return the value associated with the column: alertLevelID
	 */
	public Long getAlertLevelID () {
		return _alertLevelID;
	}

	/**
	 * Set the value related to the column: alertLevelID
	 * @param alertLevelID the alertLevelID value
	 */
	public void setAlertLevelID (Long alertLevelID) {
		this.hashCode = Integer.MIN_VALUE;
		this._alertLevelID = alertLevelID;
	}



	/**
	 * Return the value associated with the column: alertTypeID
	 */
	public Long getAlertTypeID () {
		return _alertTypeID;
	}

	/**
	 * Set the value related to the column: alertTypeID
	 * @param alertTypeID the alertTypeID value
	 */
	public void setAlertTypeID (Long alertTypeID) {
		this.hashCode = Integer.MIN_VALUE;
		this._alertTypeID = alertTypeID;
	}



	/**
	 * Return the value associated with the column: objectID
	 */
	public Long getObjectID () {
		return _objectID;
	}

	/**
	 * Set the value related to the column: objectID
	 * @param objectID the objectID value
	 */
	public void setObjectID (Long objectID) {
		this.hashCode = Integer.MIN_VALUE;
		this._objectID = objectID;
	}



	/**
	 * Return the value associated with the column: dataType
	 */
	public Integer getDataType () {
		return _dataType;
	}

	/**
	 * Set the value related to the column: dataType
	 * @param dataType the dataType value
	 */
	public void setDataType (Integer dataType) {
		this.hashCode = Integer.MIN_VALUE;
		this._dataType = dataType;
	}



	/**
	 * Return the value associated with the column: endDay
	 */
	public Long getEndDay () {
		return _endDay;
	}

	/**
	 * Set the value related to the column: endDay
	 * @param endDay the endDay value
	 */
	public void setEndDay (Long endDay) {
		this.hashCode = Integer.MIN_VALUE;
		this._endDay = endDay;
	}



	/**
	 * Return the value associated with the column: startDay
	 */
	public Long getStartDay () {
		return _startDay;
	}

	/**
	 * Set the value related to the column: startDay
	 * @param startDay the startDay value
	 */
	public void setStartDay (Long startDay) {
		this.hashCode = Integer.MIN_VALUE;
		this._startDay = startDay;
	}



	/**
	 * Keys are equal only when all seven fields are non-null on both sides and pairwise equal; any
	 * null makes the result false. Only TRtAlertDataPK instances qualify.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TRtAlertDataPK)) return false;
		else {
			TRtAlertDataPK mObj = (TRtAlertDataPK) obj;
			if (null != this.getReportID() && null != mObj.getReportID()) {
				if (!this.getReportID().equals(mObj.getReportID())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getAlertLevelID() && null != mObj.getAlertLevelID()) {
				if (!this.getAlertLevelID().equals(mObj.getAlertLevelID())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getAlertTypeID() && null != mObj.getAlertTypeID()) {
				if (!this.getAlertTypeID().equals(mObj.getAlertTypeID())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getObjectID() && null != mObj.getObjectID()) {
				if (!this.getObjectID().equals(mObj.getObjectID())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getDataType() && null != mObj.getDataType()) {
				if (!this.getDataType().equals(mObj.getDataType())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getEndDay() && null != mObj.getEndDay()) {
				if (!this.getEndDay().equals(mObj.getEndDay())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getStartDay() && null != mObj.getStartDay()) {
				if (!this.getStartDay().equals(mObj.getStartDay())) {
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
		// Fields are appended in a fixed order, each followed by a colon; any null field returns
		// the identity hash without caching. Example: values 1 to 7 build "1:2:3:4:5:6:7:", and
		// that string's hash is stored.
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getReportID()) {
				return super.hashCode();
			}
			sb.append(this.getReportID().hashCode());
			sb.append(":");
			if (null == this.getAlertLevelID()) {
				return super.hashCode();
			}
			sb.append(this.getAlertLevelID().hashCode());
			sb.append(":");
			if (null == this.getAlertTypeID()) {
				return super.hashCode();
			}
			sb.append(this.getAlertTypeID().hashCode());
			sb.append(":");
			if (null == this.getObjectID()) {
				return super.hashCode();
			}
			sb.append(this.getObjectID().hashCode());
			sb.append(":");
			if (null == this.getDataType()) {
				return super.hashCode();
			}
			sb.append(this.getDataType().hashCode());
			sb.append(":");
			if (null == this.getEndDay()) {
				return super.hashCode();
			}
			sb.append(this.getEndDay().hashCode());
			sb.append(":");
			if (null == this.getStartDay()) {
				return super.hashCode();
			}
			sb.append(this.getStartDay().hashCode());
			sb.append(":");
			// A result equal to Integer.MIN_VALUE reads as uncached, so it is recomputed on each
			// call with the same outcome.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
