/*
 * Base for a serializable settings record: eleven Integer settings and a Long timestamp, all boxed
 * and so nullable, keyed by a Long id. Equality and hashing depend only on the id, with the hash
 * cached and cleared by setId. Constructors store their arguments through the setters and then
 * call the overridable initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * changing members changes it, and older serialized instances can then no longer be read.
 */
public abstract class BaseTConfCommonChannelSettings implements Serializable {

	/**
	 * One non-final name constant per field, matching its accessor suffix, e.g. PROP_R_A_MAX is
	 * "RAMax" for getRAMax.
	 */
	public static String PROP_PAIR_LIST_SIZE = "PairListSize";
	public static String PROP_PROPORTION_THRESHOLD = "ProportionThreshold";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_B_T_S_POWER_LOCK_TIMER_TH = "BTSPowerLockTimerTh";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_RELEASE_HOLD_TIMER_TH = "ReleaseHoldTimerTh";
	public static String PROP_H_CAP_WINDOW = "HCapWindow";
	public static String PROP_R_A_MAX = "RAMax";
	public static String PROP_CI_JUMP_DETECTION = "CiJumpDetection";
	public static String PROP_U_T_POWER_LOCK_TIMER_TH = "UTPowerLockTimerTh";
	public static String PROP_ALGORITHM_SWITCH = "AlgorithmSwitch";
	public static String PROP_PROFILE_MSG_TIMER_TH = "ProfileMsgTimerTh";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTConfCommonChannelSettings() {
		initialize();
	}

	public BaseTConfCommonChannelSettings(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called as the last step of every constructor; an override runs after any
	 * arguments are stored.
	 */
	protected void initialize() {
	}

	/**
	 * Cached hash code; Integer.MIN_VALUE means not computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _id;
	private Integer _algorithmSwitch;
	private Integer _ciJumpDetection;
	private Integer _uTPowerLockTimerTh;
	private Integer _bTSPowerLockTimerTh;
	private Integer _pairListSize;
	private Integer _proportionThreshold;
	private Integer _rAMax;
	private Integer _profileMsgTimerTh;
	private Integer _releaseHoldTimerTh;
	private Integer _hCapWindow;
	private Long _timestamp;
	private Integer _configstatus;

	/**
	 * Stores the id and eleven settings; only timestamp is left null.
	 */
	public BaseTConfCommonChannelSettings(Long id, Integer algorithmSwitch,
			Integer ciJumpDetection, Integer uTPowerLockTimerTh,
			Integer bTSPowerLockTimerTh, Integer pairListSize,
			Integer proportionThreshold, Integer rAMax,
			Integer profileMsgTimerTh, Integer releaseHoldTimerTh,
			Integer hCapWindow, Integer configstatus) {
		this.setId(id);
		this.setAlgorithmSwitch(algorithmSwitch);
		this.setCiJumpDetection(ciJumpDetection);
		this.setUTPowerLockTimerTh(uTPowerLockTimerTh);
		this.setBTSPowerLockTimerTh(bTSPowerLockTimerTh);
		this.setPairListSize(pairListSize);
		this.setProportionThreshold(proportionThreshold);
		this.setRAMax(rAMax);
		this.setProfileMsgTimerTh(profileMsgTimerTh);
		this.setReleaseHoldTimerTh(releaseHoldTimerTh);
		this.setHCapWindow(hCapWindow);
		this.setConfigstatus(configstatus);
		initialize();
	}

	public Long getId() {
		return _id;
	}

	/**
	 * Resets the hash cache so the next hashCode uses the new id; an object already kept in a
	 * hash-based set or map under the old hash is not found there afterwards.
	 */
	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getAlgorithmSwitch() {
		return _algorithmSwitch;
	}

	public void setAlgorithmSwitch(Integer algorithmSwitch) {
		this._algorithmSwitch = algorithmSwitch;
	}

	public Integer getCiJumpDetection() {
		return _ciJumpDetection;
	}

	public void setCiJumpDetection(Integer ciJumpDetection) {
		this._ciJumpDetection = ciJumpDetection;
	}

	public Integer getUTPowerLockTimerTh() {
		return _uTPowerLockTimerTh;
	}

	public void setUTPowerLockTimerTh(Integer uTPowerLockTimerTh) {
		this._uTPowerLockTimerTh = uTPowerLockTimerTh;
	}

	public Integer getBTSPowerLockTimerTh() {
		return _bTSPowerLockTimerTh;
	}

	public void setBTSPowerLockTimerTh(Integer bTSPowerLockTimerTh) {
		this._bTSPowerLockTimerTh = bTSPowerLockTimerTh;
	}

	public Integer getPairListSize() {
		return _pairListSize;
	}

	public void setPairListSize(Integer pairListSize) {
		this._pairListSize = pairListSize;
	}

	public Integer getProportionThreshold() {
		return _proportionThreshold;
	}

	public void setProportionThreshold(Integer proportionThreshold) {
		this._proportionThreshold = proportionThreshold;
	}

	public Integer getRAMax() {
		return _rAMax;
	}

	public void setRAMax(Integer rAMax) {
		this._rAMax = rAMax;
	}

	public Integer getProfileMsgTimerTh() {
		return _profileMsgTimerTh;
	}

	public void setProfileMsgTimerTh(Integer profileMsgTimerTh) {
		this._profileMsgTimerTh = profileMsgTimerTh;
	}

	public Integer getReleaseHoldTimerTh() {
		return _releaseHoldTimerTh;
	}

	public void setReleaseHoldTimerTh(Integer releaseHoldTimerTh) {
		this._releaseHoldTimerTh = releaseHoldTimerTh;
	}

	public Integer getHCapWindow() {
		return _hCapWindow;
	}

	public void setHCapWindow(Integer hCapWindow) {
		this._hCapWindow = hCapWindow;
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
	 * Equal only to another BaseTConfCommonChannelSettings, including subclasses, whose id is
	 * non-null and equal to this non-null id; any null id gives false.
	 */
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfCommonChannelSettings))
			return false;
		else {
			BaseTConfCommonChannelSettings tConfCommonChannelSettings = (BaseTConfCommonChannelSettings) obj;
			if (null == this.getId() || null == tConfCommonChannelSettings.getId())
				return false;
			else
				return (this.getId().equals(tConfCommonChannelSettings.getId()));
		}
	}

	/**
	 * Example: with id 42, hashes the runtime class name followed by ":42" and caches the result;
	 * while the id is null it returns the identity hash without caching, so the value changes once
	 * an id is set.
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

	/**
	 * Object's default text, whose hex part is this id-based hashCode.
	 */
	public String toString() {
		return super.toString();
	}

}
