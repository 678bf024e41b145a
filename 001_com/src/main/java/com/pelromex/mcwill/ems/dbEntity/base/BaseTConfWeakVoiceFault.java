package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity base keyed by a Long id. Equality and hash depend only on the id; no other column takes
 * part.
 */
public abstract class BaseTConfWeakVoiceFault implements Serializable {

	/**
	 * Values follow the underscore getter names (e.g. "Division_code" for getDivision_code).
	 * trunk_list_file and voice_user_list_file2 have no constant here.
	 */
	public static String PROP_MULTI_CALL_MAX_TIME = "Multi_call_max_time";
	public static String PROP_VOICE_USER_LIST_FILE = "Voice_user_list_file";
	public static String PROP_FLAG = "Flag";
	public static String PROP_DIVISION_CODE = "Division_code";
	public static String PROP_VOICE_MAX_TIME = "Voice_max_time";
	public static String PROP_MULTI_CALL_IDLE_TIME = "Multi_call_idle_time";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_DELAY_INTERVAL = "Delay_interval";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfWeakVoiceFault () {
		// initialize() is a hook for subclasses. It runs from the constructor, before any subclass
		// field initializers.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfWeakVoiceFault (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfWeakVoiceFault (
		java.lang.Long id,
		java.lang.Integer flag,
		java.lang.Integer voiceUserListFile,
		java.lang.Integer multiCallIdleTime,
		java.lang.Integer voiceMaxTime,
		java.lang.Integer multiCallMaxTime,
		java.lang.Integer delayInterval,
		java.lang.Integer configstatus) {

		this.setId(id);
		this.setFlag(flag);
		// Camel-case parameters map to the underscore setters. Division_code is not a required
		// field, so it stays unset here.
		this.setVoice_user_list_file(voiceUserListFile);
		this.setMulti_call_idle_time(multiCallIdleTime);
		this.setVoice_max_time(voiceMaxTime);
		this.setMulti_call_max_time(multiCallMaxTime);
		this.setDelay_interval(delayInterval);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. Only setId resets it, since only the
	 * id feeds the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _flag;
	private java.lang.Integer _voice_user_list_file;
	/**
	 * Null only on an object whose setter was never called. The getter and setter both turn null
	 * into "".
	 */
	private java.lang.String _division_code;
	private java.lang.Integer _multi_call_idle_time;
	private java.lang.Integer _voice_max_time;
	private java.lang.Integer _multi_call_max_time;
	private java.lang.Integer _delay_interval;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;





	/**
	 * Return the value associated with the column: Id
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	/**
	 * Return the value associated with the column: Flag
	 */
	public java.lang.Integer getFlag () {
		return _flag;
	}

	/**
	 * Set the value related to the column: Flag
	 * @param flag the Flag value
	 */
	public void setFlag (java.lang.Integer flag) {
		this._flag = flag;
	}



	/**
	 * Return the value associated with the column: Voice_user_list_file
	 */
	public java.lang.Integer getVoice_user_list_file () {
		return _voice_user_list_file;
	}

	/**
	 * Set the value related to the column: Voice_user_list_file
	 * @param voiceUserListFile the Voice_user_list_file value
	 */
	public void setVoice_user_list_file (java.lang.Integer voiceUserListFile) {
		this._voice_user_list_file = voiceUserListFile;
	}



	/**
	 * Return the value associated with the column: Division_code
	 */
	public java.lang.String getDivision_code () {
		// Never returns null. An unset division code reads as an empty string.
		if (_division_code != null) {
			return _division_code;
		} else {
			return "";
		}
	}

	/**
	 * Set the value related to the column: Division_code
	 * @param divisionCode the Division_code value
	 */
	public void setDivision_code (java.lang.String divisionCode) {
		// A null argument is stored as "", so after any call to this setter the field is non-null.
		if (divisionCode != null) {
			this._division_code = divisionCode;
		} else {
			this._division_code = "";
		}
	}



	/**
	 * Return the value associated with the column: Multi_call_idle_time
	 */
	public java.lang.Integer getMulti_call_idle_time () {
		return _multi_call_idle_time;
	}

	/**
	 * Set the value related to the column: Multi_call_idle_time
	 * @param multiCallIdleTime the Multi_call_idle_time value
	 */
	public void setMulti_call_idle_time (java.lang.Integer multiCallIdleTime) {
		this._multi_call_idle_time = multiCallIdleTime;
	}



	/**
	 * Return the value associated with the column: Voice_max_time
	 */
	public java.lang.Integer getVoice_max_time () {
		return _voice_max_time;
	}

	/**
	 * Set the value related to the column: Voice_max_time
	 * @param voiceMaxTime the Voice_max_time value
	 */
	public void setVoice_max_time (java.lang.Integer voiceMaxTime) {
		this._voice_max_time = voiceMaxTime;
	}



	/**
	 * Return the value associated with the column: Multi_call_max_time
	 */
	public java.lang.Integer getMulti_call_max_time () {
		return _multi_call_max_time;
	}

	/**
	 * Set the value related to the column: Multi_call_max_time
	 * @param multiCallMaxTime the Multi_call_max_time value
	 */
	public void setMulti_call_max_time (java.lang.Integer multiCallMaxTime) {
		this._multi_call_max_time = multiCallMaxTime;
	}



	/**
	 * Return the value associated with the column: Delay_interval
	 */
	public java.lang.Integer getDelay_interval () {
		return _delay_interval;
	}

	/**
	 * Set the value related to the column: Delay_interval
	 * @param delayInterval the Delay_interval value
	 */
	public void setDelay_interval (java.lang.Integer delayInterval) {
		this._delay_interval = delayInterval;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (java.lang.Integer configstatus) {
		this._configstatus = configstatus;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance with an equal non-null id matches. A null id on either side gives
		// false, so an unsaved object does not equal itself.
		if (!(obj instanceof BaseTConfWeakVoiceFault)) return false;
		else {
			BaseTConfWeakVoiceFault tConfWeakVoiceFault = (BaseTConfWeakVoiceFault) obj;
			if (null != this.getId() && null != tConfWeakVoiceFault.getId()) {
				if (!this.getId().equals(tConfWeakVoiceFault.getId())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	/**
	 * Hashes "<runtime class name>:<id hash>" and caches it. With a null id the identity hash is
	 * returned uncached, so the hash changes once an id is set.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":";
				hashStr += this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString () {
		return super.toString();
	}

	/**
	 * Not covered by the PROP_ constants or the required-field constructor. It starts null and
	 * changes only through its setter.
	 */
	private java.lang.Integer trunk_list_file;
	public java.lang.Integer getTrunk_list_file() {
		return trunk_list_file;
	}

	public void setTrunk_list_file(java.lang.Integer trunk_list_file) {
		this.trunk_list_file = trunk_list_file;
	}

	/**
	 * Not covered by the PROP_ constants or the required-field constructor. It starts null and
	 * changes only through its setter.
	 */
	private java.lang.Integer voice_user_list_file2;

	public java.lang.Integer getVoice_user_list_file2() {
		return voice_user_list_file2;
	}

	public void setVoice_user_list_file2(java.lang.Integer voice_user_list_file2) {
		this.voice_user_list_file2 = voice_user_list_file2;
	}


}
