/*
 * Base for a persistent time-synchronisation record keyed by a Long id. It holds a timestamp, a
 * configuration status, a period, and a time server address and port. Equality and the cached hash
 * depend on the id alone, so only setId clears the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfTimeSync implements Serializable {

	public BaseTConfTimeSync() {
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields

	private Long _timestamp;

	private Integer _configstatus;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		this._configstatus = configstatus;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof BaseTConfTimeSync)) {
			return false;
		} else {
			BaseTConfTimeSync tConfTimeSync = (BaseTConfTimeSync) obj;
			// Records without an id are never equal, not even to themselves.
			if (null == this.getId() || null == tConfTimeSync.getId()) {
				return false;
			} else {
				return (this.getId().equals(tConfTimeSync.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				// With no id, the identity hash is returned uncached, so it changes once an id is
				// set.
				return super.hashCode();
			} else {
				// For a TConfTimeSync with id 7, the string hashed is
				// "com.pelromex.mcwill.ems.dbEntity.TConfTimeSync:7".
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}
	
	/**
	 * These three fields take no part in equals or hashCode. Their setters assign values as given,
	 * without checks or conversion.
	 */
	private Integer Period;
	
	private Long TimeServeIPAddres;
	
	private Integer TimeServerPort;

	public Integer getPeriod() {
		return Period;
	}

	public void setPeriod(Integer period) {
		Period = period;
	}

	public Long getTimeServeIPAddres() {
		return TimeServeIPAddres;
	}

	public void setTimeServeIPAddres(Long timeServeIPAddres) {
		TimeServeIPAddres = timeServeIPAddres;
	}

	public Integer getTimeServerPort() {
		return TimeServerPort;
	}

	public void setTimeServerPort(Integer timeServerPort) {
		TimeServerPort = timeServerPort;
	}

}
