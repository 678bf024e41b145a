/*
 * Base for a serializable record keyed by a Long id, whose equality and hash depend only on that
 * id. Constructors store values through the setters and then call the overridable initialize hook;
 * setId clears the cached hash so hashCode recomputes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure and any change to
 * members changes it.
 */
@SuppressWarnings("serial")
public abstract class BaseTConfCluster implements Serializable {

	/**
	 * Property-name constants; they are not final, so any code can reassign them.
	 */
	public static String PROP_FLAG = "Flag";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_SLEEP_PERIOD = "SleepPeriod";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_RSVCHRESNUM = "RsvChResNum";

	// constructors
	public BaseTConfCluster() {
		initialize();
	}

	public BaseTConfCluster(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook each constructor calls last, after its arguments are stored, so an overriding
	 * subclass sees them set.
	 */
	protected void initialize() {
	}

	/**
	 * Cached hash; Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _id;
	private Integer _flag;
	private Integer _sleepPeriod;
	private Integer _RsvChResNum;
	private Integer _VideoChResNum;
	private Long _timestamp;
	private Integer _configstatus;

	public BaseTConfCluster(Long id, Integer flag, Integer sleepPeriod,
			Integer rsvChResNum, Integer videoChResNum, Integer configstatus) {
		this.setId(id);
		this.setFlag(flag);
		this.setSleepPeriod(sleepPeriod);
		this.setConfigstatus(configstatus);
		this.setRsvChResNum(rsvChResNum);
		this.setVideoChResNum(videoChResNum);
		initialize();
	}

	public Long getId() {
		return this._id;
	}

	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getFlag() {
		return _flag;
	}

	public void setFlag(Integer flag) {
		this._flag = flag;
	}

	public Integer getSleepPeriod() {
		return _sleepPeriod;
	}

	public void setSleepPeriod(Integer sleepPeriod) {
		this._sleepPeriod = sleepPeriod;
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

	/**
	 * Returns true only when both ids are non-null and equal; a null id on either side gives
	 * false.
	 */
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfCluster))
			return false;
		else {
			BaseTConfCluster tConfCluster = (BaseTConfCluster) obj;
			if (null == this.getId() || null == tConfCluster.getId())
				return false;
			else
				return (this.getId().equals(tConfCluster.getId()));
		}
	}

	/**
	 * For id 5 the hash is that of the runtime class name plus ":5", since Long 5 hashes to 5, and
	 * it is cached until setId; a null id yields the uncached identity hash.
	 */
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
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

	public Integer getRsvChResNum() {
		return _RsvChResNum;
	}

	public void setRsvChResNum(Integer rsvChResNum) {
		_RsvChResNum = rsvChResNum;
	}

	public Integer getVideoChResNum() {
		return _VideoChResNum;
	}

	public void setVideoChResNum(Integer videoChResNum) {
		_VideoChResNum = videoChResNum;
	}

}
