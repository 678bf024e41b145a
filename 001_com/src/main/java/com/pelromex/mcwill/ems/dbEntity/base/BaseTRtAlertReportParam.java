/*
 * Holds a four-part key: report id, alert level id, alert type id and data type. Equality needs
 * all four parts set and equal on both sides. The hash is built from the same four parts and
 * cached until any setter changes one of them. The constructors call the initialize hook after
 * storing their arguments.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtAlertReportParam  implements Serializable {


	// constructors
	public BaseTRtAlertReportParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtAlertReportParam (
		Long reportID,
		Long alertLevelID,
		Long alertTypeID,
		Integer dataType) {

		// The order of these calls does not matter, because each setter only stores its value and
		// clears the cached hash.
		this.setReportID(reportID);
		this.setAlertLevelID(alertLevelID);
		this.setAlertTypeID(alertTypeID);
		this.setDataType(dataType);
		initialize();
	}

	protected void initialize () {}





	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet; each of the four setters resets
	 * it, since all four parts feed the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _reportID;
	private Long _alertLevelID;
	private Long _alertTypeID;
	private Integer _dataType;




	public Long getReportID () {
		return _reportID;
	}

	public void setReportID (Long reportID) {
		this._reportID = reportID;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getAlertLevelID () {
		return _alertLevelID;
	}

	public void setAlertLevelID (Long alertLevelID) {
		this._alertLevelID = alertLevelID;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getAlertTypeID () {
		return _alertTypeID;
	}

	public void setAlertTypeID (Long alertTypeID) {
		this._alertTypeID = alertTypeID;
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
		// Only TRtAlertReportParam instances can match; an object of any other type gives false.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam tRtAlertReportParam = (com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam) obj;
			// Parts are compared in turn, and the first null or differing part returns false.
			if (null == this.getReportID() || null == tRtAlertReportParam.getReportID()) return false;
			else if (!this.getReportID().equals(tRtAlertReportParam.getReportID())) return false;
			if (null == this.getAlertLevelID() || null == tRtAlertReportParam.getAlertLevelID()) return false;
			else if (!this.getAlertLevelID().equals(tRtAlertReportParam.getAlertLevelID())) return false;
			if (null == this.getAlertTypeID() || null == tRtAlertReportParam.getAlertTypeID()) return false;
			else if (!this.getAlertTypeID().equals(tRtAlertReportParam.getAlertTypeID())) return false;
			if (null == this.getDataType() || null == tRtAlertReportParam.getDataType()) return false;
			else if (!this.getDataType().equals(tRtAlertReportParam.getDataType())) return false;
			else return true;
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// The parts go in the order report, type, level, data type, which differs from the
			// order used in equals; this is harmless because both methods read the same four
			// fields.
			if (null == this.getReportID()) return super.hashCode();
			else sb.append(this.getReportID().hashCode());
			sb.append(":");
			// With report 1, level 2, type 3 and data type 4, the string hashed is "1:3:2:4:". If
			// any part is null, the identity hash is returned uncached.
			if (null == this.getAlertTypeID()) return super.hashCode();
			else sb.append(this.getAlertTypeID().hashCode());
			sb.append(":");
			if (null == this.getAlertLevelID()) return super.hashCode();
			else sb.append(this.getAlertLevelID().hashCode());
			sb.append(":");
			if (null == this.getDataType()) return super.hashCode();
			else sb.append(this.getDataType().hashCode());
			sb.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
