/*
 * Holds one alert report's fields as a serializable bean with an id-based identity. The PROP_
 * constants give each property's name as a string. Two instances are equal only when both ids are
 * set and equal, and the hash code is built from the id and kept in a cache that resetting the id
 * clears. Each constructor sets its arguments first and then calls the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtAlertReport  implements Serializable {

	public static String PROP_TIME = "time";
	public static String PROP_DESCRIPTION = "description";
	public static String PROP_USER_ID = "userID";
	public static String PROP_START_DAY = "startDay";
	public static String PROP_TIMESTAMP = "timeStamp";
	public static String PROP_OBJECT_PROP = "objectProp";
	public static String PROP_NAME = "name";
	public static String PROP_TIME_POLICY = "timePolicy";
	public static String PROP_ID = "id";
	public static String PROP_END_DAY = "endDay";


	// constructors
	public BaseTRtAlertReport () {
		// Every constructor ends by calling initialize, which does nothing here but can be
		// overridden by a subclass; because it runs after the arguments are stored, an override
		// already sees them.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtAlertReport (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRtAlertReport (
		Long id,
		Integer objectProp,
		Integer timePolicy,
		String name) {

		this.setId(id);
		this.setObjectProp(objectProp);
		this.setTimePolicy(timePolicy);
		this.setName(name);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash code, where Integer.MIN_VALUE means not yet computed; only setId puts this
	 * marker back, since only the id feeds the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	 // id
	private Long _id;

	// fields
	private Integer _objectProp;
	private Long _userID;
	private Long _endDay;
	private Long _startDay;
	private Long _time;
	private Integer _timePolicy;
	private String _description;
	private String _name;
	private Long _timeStamp;


	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	public Integer getObjectProp () {
		return _objectProp;
	}

	public void setObjectProp (Integer objectProp) {
		this._objectProp = objectProp;
	}


	public Long getUserID () {
		return _userID;
	}

	public void setUserID (Long userID) {
		this._userID = userID;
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


	public String getName () {
		return _name;
	}

	public void setName (String name) {
		this._name = name;
	}


	public Long getTimeStamp () {
		return _timeStamp;
	}

	public void setTimeStamp (Long timeStamp) {
		this._timeStamp = timeStamp;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The test is against this base type, so any two subclass instances with the same id
		// compare equal.
		if (!(obj instanceof BaseTRtAlertReport)) return false;
		else {
			BaseTRtAlertReport tRtAlertReport = (BaseTRtAlertReport) obj;
			// A null id on either side gives false, even when an object is compared with itself,
			// so objects whose id is not yet set never match one another.
			if (null == this.getId() || null == tRtAlertReport.getId()) return false;
			else return (this.getId().equals(tRtAlertReport.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached, so the value changes once
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For an id of 5 this hashes the runtime class name followed by ":5", because a
				// Long's hashCode for small values is the value itself; the other setters leave
				// the cache alone.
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
