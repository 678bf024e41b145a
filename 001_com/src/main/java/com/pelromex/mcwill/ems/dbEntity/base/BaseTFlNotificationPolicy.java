/*
 * Serializable base for notification-policy records. It holds a Long primary key; a notificator
 * and content as Strings; and alarm code, severity, hour and week-day bounds, NE id, fault type
 * and timestamp as Longs. Accessors only store and return values, and the PROP_ constants give the
 * property name for each accessor pair. Equality and hashing depend on the id alone, and the hash
 * is cached in a field that setId clears.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlNotificationPolicy  implements Serializable {

	/**
	 * Each constant is its accessor name without get or set; for example, PROP_TP_WEEK_DAY is
	 * "TpWeekDay", matching getTpWeekDay.
	 */
	public static String PROP_FROM_HOUR = "FromHour";
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_TO_HOUR = "ToHour";
	public static String PROP_FROM_WEEK_DAY = "FromWeekDay";
	public static String PROP_NOTIFICATOR = "Notificator";
	public static String PROP_ALARM_CODE = "AlarmCode";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_TP_WEEK_DAY = "TpWeekDay";

    // constructors
	public BaseTFlNotificationPolicy () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlNotificationPolicy (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _id;



	// fields
	private String _notificator;
	private Long _alarmCode;
	private Long _severity;
	private String _content;
	private Long _toHour;
	private Long _tpWeekDay;
	private Long _fromWeekDay;
	private Long _fromHour;
	private Long _neId;
	private Long _faultType;
	private Long _timestamp;




	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	
	public String getNotificator() {
		return _notificator;
	}
	
	public void setNotificator(String notificator) {
		this._notificator = notificator;
	}
	
	
	
	
	public Long getAlarmCode() {
		return _alarmCode;
	}
	
	public void setAlarmCode(Long alarmCode) {
		this._alarmCode = alarmCode;
	}
	
	
	
	
	public Long getSeverity() {
		return _severity;
	}
	
	public void setSeverity(Long severity) {
		this._severity = severity;
	}
	
	
	
	
	public String getContent() {
		return _content;
	}
	
	public void setContent(String content) {
		this._content = content;
	}
	
	
	
	
	public Long getToHour() {
		return _toHour;
	}
	
	public void setToHour(Long toHour) {
		this._toHour = toHour;
	}
	
	
	
	
	public Long getTpWeekDay() {
		return _tpWeekDay;
	}
	
	public void setTpWeekDay(Long tpWeekDay) {
		this._tpWeekDay = tpWeekDay;
	}
	
	
	
	
	public Long getFromWeekDay() {
		return _fromWeekDay;
	}
	
	public void setFromWeekDay(Long fromWeekDay) {
		this._fromWeekDay = fromWeekDay;
	}
	
	
	
	
	public Long getFromHour() {
		return _fromHour;
	}
	
	public void setFromHour(Long fromHour) {
		this._fromHour = fromHour;
	}
	
	
	
	
	public Long getNeId() {
		return _neId;
	}
	
	public void setNeId(Long neId) {
		this._neId = neId;
	}
	
	
	
	
	public Long getFaultType() {
		return _faultType;
	}
	
	public void setFaultType(Long faultType) {
		this._faultType = faultType;
	}
	
	
	
	
	public Long getTimestamp() {
		return _timestamp;
	}
	
	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}
	
	
	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlNotificationPolicy)) return false;
		else {
			BaseTFlNotificationPolicy tFlNotificationPolicy = (BaseTFlNotificationPolicy) obj;
			// A null id on either side makes the result false, so two unsaved instances are never
			// equal, nor is an unsaved instance equal to itself. Two instances with id 7,
			// including instances of different subclasses, are equal whatever their other fields
			// hold.
			if ((null == this.getId()) || (null == tFlNotificationPolicy.getId())) return false;
			else return (this.getId().equals(tFlNotificationPolicy.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash from Object is returned and nothing is cached, so
			// the value changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 7L, Long.hashCode gives 7, so the string is the runtime class name
				// followed by ":7", and its String hash is stored. A result that happens to equal
				// Integer.MIN_VALUE is recomputed on each call.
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
