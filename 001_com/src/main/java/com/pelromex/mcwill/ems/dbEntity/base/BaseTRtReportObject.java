/*
 * Base entity that links a report id to an object id; the pair is the whole identity and there are
 * no other fields. Both setters reset the cached hash. equals accepts only TRtReportObject
 * instances whose two ids are both non-null and equal. hashCode hashes the two id hashes joined by
 * colons.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtReportObject  implements Serializable {


	// constructors
	public BaseTRtReportObject () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtReportObject (
		Long reportId,
		Long objectId) {

		this.setReportId(reportId);
		this.setObjectId(objectId);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _reportId;
	private Long _objectId;



	public Long getReportId () {
		return _reportId;
	}

	public void setReportId (Long reportId) {
		this._reportId = reportId;
		// Resets the cache because the report id is part of the hash.
		this.hashCode = Integer.MIN_VALUE;
	}



	public Long getObjectId () {
		return _objectId;
	}

	public void setObjectId (Long objectId) {
		this._objectId = objectId;
		this.hashCode = Integer.MIN_VALUE;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TRtReportObject instances can compare equal.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRtReportObject)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TRtReportObject TRtReportObject = (com.pelromex.mcwill.ems.dbEntity.TRtReportObject) obj;
			// A null id on either side means unequal, so an object missing either id does not
			// equal itself.
			if (null == this.getReportId() || null == TRtReportObject.getReportId()) return false;
			else {
				if (!(this.getReportId().equals(TRtReportObject.getReportId())))
					return false;
				else if (null == this.getObjectId() || null == TRtReportObject.getObjectId()) return false;
				else {
					if (!(this.getObjectId().equals(TRtReportObject.getObjectId())))
						return false;
					else
						return true;
				}
			}
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	/**
	 * For report 3 and object 9 the hashed string is "3:9:". If either id is null, the identity
	 * hash is returned and nothing is cached.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getReportId()) return super.hashCode();
			sb.append(this.getReportId().hashCode())
				.append(":");
			if (null == this.getObjectId()) return super.hashCode();
			sb.append(this.getObjectId().hashCode())
				.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
