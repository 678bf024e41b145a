package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity whose key is eid rather than id; equality and hashing use only eid.
 */
public abstract class BaseTConfUtDebugUpload implements Serializable {

	public static String PROP_TIME_LENGTH = "TimeLength";
	public static String PROP_EID = "Eid";
	public static String PROP_SWITCH_FLAG = "SwitchFlag";
	public static String PROP_LAST_CFG_TIME = "LastCfgTime";


	// constructors
	public BaseTConfUtDebugUpload() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfUtDebugUpload(Long eid) {
		this.setEid(eid);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtDebugUpload(Long eid, Integer switchFlag) {

		this.setEid(eid);
		this.setSwitchFlag(switchFlag);
		// initialize is called after the fields are assigned so an override can see them.
		initialize();
	}

	protected void initialize() {
	}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _eid;

	// fields
	private Integer _switchFlag;

	private Long _timeLength;

	private Long _lastCfgTime;

	/**
	 * 对象的唯一标识
	 */
	public Long getEid() {
		return _eid;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setEid(Long id) {
		this._eid = id;
		// Changing eid invalidates the cached hash derived from it.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * @return the switchFlag
	 */
	public Integer getSwitchFlag() {
		return _switchFlag;
	}

	/**
	 * @param switchFlag
	 *            the switchFlag to set
	 */
	public void setSwitchFlag(Integer switchFlag) {
		this._switchFlag = switchFlag;
	}

	/**
	 * @return the timeLength
	 */
	public Long getTimeLength() {
		return _timeLength;
	}

	/**
	 * @param timeLength
	 *            the timeLength to set
	 */
	public void setTimeLength(Long timeLength) {
		this._timeLength = timeLength;
	}

	/**
	 * @return the lastCfgTime
	 */
	public Long getLastCfgTime() {
		return _lastCfgTime;
	}

	/**
	 * @param lastCfgTime
	 *            the lastCfgTime to set
	 */
	public void setLastCfgTime(Long lastCfgTime) {
		this._lastCfgTime = lastCfgTime;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfUtDebugUpload))
			return false;
		else {
			BaseTConfUtDebugUpload tConfUtDebugupload = (BaseTConfUtDebugUpload) obj;
			// A null eid on either side means not equal.
			if (null == this.getEid() || null == tConfUtDebugupload.getEid())
				return false;
			else
				return (this.getEid().equals(tConfUtDebugupload.getEid()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The identity hash is not cached while eid is null, so the value changes after an eid
			// is assigned.
			if (null == this.getEid())
				return super.hashCode();
			else {
				// The class name prefix means subclasses with the same eid hash differently,
				// though equals still treats them as equal.
				String hashStr = this.getClass().getName() + ":"
						+ this.getEid().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

}
