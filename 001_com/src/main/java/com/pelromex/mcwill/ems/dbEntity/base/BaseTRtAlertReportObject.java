/*
 * Holds the two-part key that links a report id to an object id. Equality needs both parts set and
 * equal, and the hash is cached until either setter clears it. Both constructors call the
 * initialize hook after the key is stored.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtAlertReportObject  implements Serializable {


	// constructors
	public BaseTRtAlertReportObject () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtAlertReportObject (
		Long reportID,
		Long objectID) {

		this.setReportID(reportID);
		this.setObjectID(objectID);
		initialize();
	}

	protected void initialize () {}





	/**
	 * Integer.MIN_VALUE marks the cached hash as not computed; each key setter puts this marker
	 * back.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _reportID;
	private Long _objectID;




	public Long getReportID () {
		return _reportID;
	}

	public void setReportID (Long reportID) {
		this._reportID = reportID;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getObjectID () {
		return _objectID;
	}

	public void setObjectID (Long objectID) {
		this._objectID = objectID;
		this.hashCode = Integer.MIN_VALUE;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The type check uses the TRtAlertReportObject subclass rather than this base class.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject tRtAlertReportObject = (com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject) obj;
			// A null part on either side makes the objects unequal.
			if (null == this.getReportID() || null == tRtAlertReportObject.getReportID()) return false;
			else if (!this.getReportID().equals(tRtAlertReportObject.getReportID())) return false;
			if (null == this.getObjectID() || null == tRtAlertReportObject.getObjectID()) return false;
			else if (!this.getObjectID().equals(tRtAlertReportObject.getObjectID())) return false;
			else return true;
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// If either part is null, the identity hash is returned and nothing is cached. With
			// reportID 3 and objectID 7 the cached value is the hash of the string "3:7:".
			if (null == this.getReportID()) return super.hashCode();
			else sb.append(this.getReportID().hashCode());
			sb.append(":");
			if (null == this.getObjectID()) return super.hashCode();
			else sb.append(this.getObjectID().hashCode());
			sb.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
