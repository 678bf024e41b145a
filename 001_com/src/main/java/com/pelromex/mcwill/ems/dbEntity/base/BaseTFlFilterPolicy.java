/*
 * Serializable base for filter-policy records: a Long primary key plus alarm code, content text,
 * NE id and timestamp, each with a plain getter and setter, and PROP_ constants naming those
 * properties. Identity rests only on the id. equals compares ids, and hashCode derives from the
 * runtime class name and the id, caching the result until setId changes the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlFilterPolicy  implements Serializable {

	public static String PROP_ALARM_CODE = "AlarmCode";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";

    // constructors
	public BaseTFlFilterPolicy () {
		// initialize is an empty hook called last in both constructors; in the id constructor it
		// runs after setId, so an override can read the id.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlFilterPolicy (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _id;



	// fields
	private Long _alarmCode;
	private String _content;
	private Long _neId;
	private Long _timestamp;




	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		// Resets the cached hash to the sentinel so the next hashCode call recomputes it from the
		// new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	
	public Long getAlarmCode() {
		return _alarmCode;
	}
	
	public void setAlarmCode(Long alarmCode) {
		this._alarmCode = alarmCode;
	}
	
	
	
	
	public String getContent() {
		return _content;
	}
	
	public void setContent(String content) {
		this._content = content;
	}
	
	
	
	
	public Long getNeId() {
		return _neId;
	}
	
	public void setNeId(Long neId) {
		this._neId = neId;
	}
	
	
	
	
	public Long getTimestamp() {
		return _timestamp;
	}
	
	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}
	
	
	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlFilterPolicy)) return false;
		else {
			BaseTFlFilterPolicy tFlFilterPolicy = (BaseTFlFilterPolicy) obj;
			if ((null == this.getId()) || (null == tFlFilterPolicy.getId())) return false;
			else return (this.getId().equals(tFlFilterPolicy.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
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
