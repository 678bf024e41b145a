package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Power monitor of one BTS site: address and type of the power unit and how often it is polled
 * (RepeatTime, seconds); equality and hash go by the id alone.
 */
public abstract class BaseTConfPowerMonitor implements Serializable {

	public static String PROP_ID = "Id";
	public static String PROP_POWER_IP = "powerIp";
	public static String PROP_POWER_PORT = "powerPort";
	public static String PROP_POWER_TYPE = "PowerType";
	public static String PROP_REPEAT_TIME = "RepeatTime";
	public static String PROP_TIMESTAMP = "Timestamp";

	// constructors
	public BaseTConfPowerMonitor () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfPowerMonitor (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed, and setId resets it to that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _powerIp;
	private Integer _powerPort;
	private String _powerType;
	private Integer _repeatTime;
	private Long _timestamp;

	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getPowerIp () {
		return _powerIp;
	}

	public void setPowerIp (Long powerIp) {
		this._powerIp = powerIp;
	}

	public Integer getPowerPort () {
		return _powerPort;
	}

	public void setPowerPort (Integer powerPort) {
		this._powerPort = powerPort;
	}

	public String getPowerType () {
		return _powerType;
	}

	public void setPowerType (String powerType) {
		this._powerType = powerType;
	}

	public Integer getRepeatTime () {
		return _repeatTime;
	}

	public void setRepeatTime (Integer repeatTime) {
		this._repeatTime = repeatTime;
	}

	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only a TConfPowerMonitor can be equal. An object with a null id, on either side, is
		// never equal to anything.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor o = (com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor) obj;
			if (null == this.getId() || null == o.getId()) return false;
			else return (this.getId().equals(o.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the hash changes once
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id 5 gives the runtime class name plus ":5". That string's hash is
				// then cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
}
