/*
 * Base entity for a report row keyed by a Long id, carrying a name, description, SQL text, user
 * id, day range, time, policy and property codes, and a timestamp. Equality and hash depend on the
 * id alone, so only setId resets the cached hash; the other setters are plain assignments. The
 * PROP_ constants give each field's property name as a string. Every constructor sets its fields
 * first and then calls the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtReport  implements Serializable {

	/**
	 * Property-name strings for the fields below; they are public and not final, so any code can
	 * reassign them.
	 */
	public static String PROP_TIME = "Time";
	public static String PROP_DESCRIPTION = "Description";
	public static String PROP_USER_ID = "UserId";
	public static String PROP_START_DAY = "StartDay";
	public static String PROP_REPORT_PROP = "ReportProp";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_OBJECT_PROP = "ObjectProp";
	public static String PROP_SQL = "Sql";
	public static String PROP_NAME = "Name";
	public static String PROP_TIME_POLICY = "TimePolicy";
	public static String PROP_ID = "Id";
	public static String PROP_END_DAY = "EndDay";


	// constructors
	public BaseTRtReport () {
		// Runs after the constructor has set any fields, so an override sees them; this
		// constructor sets none.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtReport (Long id) {
		this.setId(id);
		initialize();
	}

	public BaseTRtReport (
		Long id,
		Integer objectProp,
		Integer timePolicy,
		Integer reportProp,
		String name) {

		this.setId(id);
		this.setObjectProp(objectProp);
		this.setTimePolicy(timePolicy);
		this.setReportProp(reportProp);
		this.setName(name);
		initialize();
	}

	/**
	 * Empty hook for subclasses to override. It runs inside the base constructor, before any
	 * subclass field initializers have run.
	 */
	protected void initialize () {}



	// primary key
	private Long _id;

	// fields
	private Integer _objectProp;
	private Long _userId;
	private Long _endDay;
	private Long _startDay;
	private Long _time;
	private Integer _timePolicy;
	private String _description;
	private Integer _reportProp;
	private String _name;
	private String _sql;
	private Long _timestamp;


	// primary key methods


	public Long getId () {
		return _id;
	}

	/**
	 * Sets the unique identifier of this object
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// The id is the only field used by equals and hashCode, so only this setter clears the
		// cached hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Integer getObjectProp () {
		return _objectProp;
	}

	public void setObjectProp (Integer objectProp) {
		this._objectProp = objectProp;
	}



	public Long getUserId () {
		return _userId;
	}

	public void setUserId (Long userId) {
		this._userId = userId;
	}



	public Long getEndDay () {
		return _endDay;
	}

	public void setEndDay (Long endDay) {
		this._endDay = endDay;
	}



	public Long getStartDay () {
		return _startDay;
	}

	public void setStartDay (Long startDay) {
		this._startDay = startDay;
	}



	public Long getTime () {
		return _time;
	}

	public void setTime (Long time) {
		this._time = time;
	}



	public Integer getTimePolicy () {
		return _timePolicy;
	}

	public void setTimePolicy (Integer timePolicy) {
		this._timePolicy = timePolicy;
	}



	public String getDescription () {
		return _description;
	}

	public void setDescription (String description) {
		this._description = description;
	}



	public Integer getReportProp () {
		return _reportProp;
	}

	public void setReportProp (Integer reportProp) {
		this._reportProp = reportProp;
	}



	public String getName () {
		return _name;
	}

	public void setName (String name) {
		this._name = name;
	}



	public String getSql () {
		return _sql;
	}

	public void setSql (String sql) {
		this._sql = sql;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Accepts any BaseTRtReport instance, not only one of the same concrete class.
		if (!(obj instanceof BaseTRtReport)) return false;
		else {
			BaseTRtReport TRtReport = (BaseTRtReport) obj;
			// An object with no id yet equals nothing, not even itself.
			if (null == this.getId() || null == TRtReport.getId()) return false;
			else return (this.getId().equals(TRtReport.getId()));
		}
	}


	private int hashCode = Integer.MIN_VALUE;
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, falls back to the identity hash without caching it, so the hash changes
			// once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Hashes the concrete class name joined to the id's hash; for a TRtReport with id
				// 7 the string is "com.pelromex.mcwill.ems.dbEntity.TRtReport:7".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
