/*
 * Holds one record as a serializable bean: a Long primary key, a Long neId, a pair of Long and a
 * pair of String start/end times, and many Long count fields, each with a plain getter and setter.
 * Each PROP_ constant holds the property name of one accessor pair, so other code can name a
 * property by string. Constructors store whatever id and neId they are given and then call the
 * initialize hook. Identity rests on the id alone: equals compares ids, and hashCode hashes the id
 * and caches the result in a field that setId clears.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceTxAvg  implements Serializable {

	/**
	 * Each PROP_ value is the accessor name with get or set removed, for example "LoginrspNum" for
	 * getLoginrspNum, so renaming an accessor means changing its constant too; the constants are
	 * public static but not final, so any code can reassign them.
	 */
	public static String PROP_LOGINRSP_NUM = "LoginrspNum";


	public static String PROP_DELAPAGINGREQ_NUM = "DelapagingreqNum";


	public static String PROP_RLSRESREQ_NUM = "RlsresreqNum";


	public static String PROP_SETUP_NUM = "SetupNum";


	public static String PROP_MODIMEDIAREQ_NUM = "ModimediareqNum";


	public static String PROP_MTSMSDATAREQ_NUM = "MtsmsdatareqNum";


	public static String PROP_CONNECT_NUM = "ConnectNum";


	public static String PROP_ASSIGNRESREQ_NUM = "AssignresreqNum";


	public static String PROP_DELAPAGINGRSP_NUM = "DelapagingrspNum";


	public static String PROP_SMSMEMAVAILRSP_NUM = "SmsmemavailrspNum";


	public static String PROP_RLSRESRSP_NUM = "RlsresrspNum";


	public static String PROP_CONNECTACK_NUM = "ConnectackNum";


	public static String PROP_ERRNOTIFYREQ_NUM = "ErrnotifyreqNum";


	public static String PROP_RESET_NUM = "ResetNum";


	public static String PROP_HANDOVERCOMPLETE_NUM = "HandovercompleteNum";


	public static String PROP_STATUS_NUM = "StatusNum";


	public static String PROP_MTSMSDATARSP_NUM = "MtsmsdatarspNum";


	/**
	 * PfStartTime and PfEndTime name Long properties, while PfStartTime2 and PfEndTime2 name
	 * String properties; the two pairs are separate fields and are not kept in step by this class.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";


	public static String PROP_ASSIGNRESRSP_NUM = "AssignresrspNum";


	public static String PROP_LOGIN_NUM = "LoginNum";


	public static String PROP_BEATHEART_NUM = "BeatheartNum";


	public static String PROP_MODIMEDIARSP_NUM = "ModimediarspNum";


	public static String PROP_LOGOUT_NUM = "LogoutNum";


	/**
	 * NeId is the only property besides Id that a constructor accepts directly.
	 */
	public static String PROP_NE_ID = "NeId";


	public static String PROP_BEATHEARTACK_NUM = "BeatheartackNum";


	public static String PROP_HANDOVERRSP_NUM = "HandoverrspNum";


	public static String PROP_CALLPROC_NUM = "CallprocNum";


	public static String PROP_CONGESTIONCTRLRSP_NUM = "CongestionctrlrspNum";


	public static String PROP_MOSMSDATAREQ_NUM = "MosmsdatareqNum";


	public static String PROP_INFORMATION_NUM = "InformationNum";


	public static String PROP_LAPAGING_NUM = "LapagingNum";


	public static String PROP_UTSAG_L3ADDR_NUM = "UtsagL3addrNum";


	public static String PROP_ERRNOTIFYRSP_NUM = "ErrnotifyrspNum";


	public static String PROP_AUTHCMDRSP_NUM = "AuthcmdrspNum";


	public static String PROP_PF_END_TIME2 = "PfEndTime2";


	public static String PROP_RELEASE_NUM = "ReleaseNum";


	public static String PROP_PF_END_TIME = "PfEndTime";


	public static String PROP_RESETACK_NUM = "ResetackNum";


	public static String PROP_INVALIDSIGNAL_NUM = "InvalidsignalNum";


	public static String PROP_ALERTING_NUM = "AlertingNum";


	public static String PROP_CONGESTIONCTRLREQ_NUM = "CongestionctrlreqNum";


	public static String PROP_STATUSQRY_NUM = "StatusqryNum";


	public static String PROP_LAPAGINGRSP_NUM = "LapagingrspNum";


	public static String PROP_HANDOVERREQ_NUM = "HandoverreqNum";


	public static String PROP_AUTHCMDREQ_NUM = "AuthcmdreqNum";


	public static String PROP_SMSMEMAVAILREQ_NUM = "SmsmemavailreqNum";


	public static String PROP_MOSMSDATARSP_NUM = "MosmsdatarspNum";


	public static String PROP_UTSAG_UID_NUM = "UtsagUidNum";


	public static String PROP_DISCONNECT_NUM = "DisconnectNum";


	/**
	 * Id names the primary key property, which is the only property that equals and hashCode read.
	 */
	public static String PROP_ID = "Id";


	public static String PROP_PF_START_TIME2 = "PfStartTime2";


	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";



	// constructors
	public BaseTPfL3VoiceTxAvg () {
		// The id stays null here, so until setId is called this object equals nothing and hashCode
		// falls back to identity.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3VoiceTxAvg (Long id) {
		// setId also resets the cached hash; the field initializer has already set it to the
		// sentinel, so calling it here costs nothing but keeps one code path.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3VoiceTxAvg (
		Long id,
		Long neId) {

		// Both values are stored as given, with no null check, before the hook runs, so an
		// override of initialize can read them.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that subclasses may override; because a superclass constructor calls it, an
	 * override runs before the subclass's own field initializers, so subclass fields still hold
	 * their defaults at that point.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; if the computed hash happens to equal
	 * MIN_VALUE, it is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _assignresrspNum;
	private Long _delapagingrspNum;
	private Long _connectNum;
	private Long _smsmemavailrspNum;
	private Long _connectackNum;
	/**
	 * Unlike _pfEndTime below, which is a Long, this end time is held as a String.
	 */
	private String _pfEndTime2;
	private Long _releaseNum;
	private Long _resetackNum;
	private Long _mosmsdatarspNum;
	private Long _errnotifyrspNum;
	private Long _invalidsignalNum;
	private Long _loginrspNum;
	/**
	 * Long start time; _pfStartTime2 holds a separate String start time.
	 */
	private Long _pfStartTime;
	private Long _errnotifyreqNum;
	private Long _authcmdrspNum;
	private Long _mtsmsdatareqNum;
	private Long _rlsresreqNum;
	private Long _disconnectNum;
	private Long _modimediarspNum;
	private Long _handoverrspNum;
	private Long _logoutNum;
	private Long _informationNum;
	private Long _smsmemavailreqNum;
	private Long _resetNum;
	private Long _statusqryNum;
	private Long _setupNum;
	private Long _mtsmsdatarspNum;
	private Long _modimediareqNum;
	private Long _utsagL3addrNum;
	private String _pfStartTime2;
	private Long _handoverreqNum;
	private Long _alertingNum;
	private Long _congestionctrlreqNum;
	private Long _lapagingNum;
	private Long _callprocNum;
	private Long _lapagingrspNum;
	private Long _rlsresrspNum;
	private Long _utsagUidNum;
	private Long _congestionctrlrspNum;
	private Long _mosmsdatareqNum;
	private Long _statusNum;
	private Long _assignresreqNum;
	private Long _handovercompleteNum;
	private Long _releasecompleteNum;
	private Long _beatheartNum;
	private Long _pfEndTime;
	private Long _loginNum;
	private Long _authcmdreqNum;
	private Long _delapagingreqNum;
	private Long _beatheartackNum;
	/**
	 * Set only through setNeId or the two-argument constructor; nothing here derives it from other
	 * fields.
	 */
	private Long _neId;





	/**
	 * Return the unique identifier of this class
     */
	public Long getId() {
		// Returns null until an id is given through a constructor or setId.
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		// Changing the id of an object already stored in a hash-based collection changes its hash,
		// so the object can no longer be found there; set the id before inserting it.
		this._id = id;
		// Clearing the cache forces the next hashCode call to rehash the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getAssignresrspNum () {
		return _assignresrspNum;
	}

	public void setAssignresrspNum (Long assignresrspNum) {
		this._assignresrspNum = assignresrspNum;
	}



	public Long getDelapagingrspNum () {
		return _delapagingrspNum;
	}

	public void setDelapagingrspNum (Long delapagingrspNum) {
		this._delapagingrspNum = delapagingrspNum;
	}



	public Long getConnectNum () {
		return _connectNum;
	}

	public void setConnectNum (Long connectNum) {
		this._connectNum = connectNum;
	}



	public Long getSmsmemavailrspNum () {
		return _smsmemavailrspNum;
	}

	public void setSmsmemavailrspNum (Long smsmemavailrspNum) {
		this._smsmemavailrspNum = smsmemavailrspNum;
	}



	public Long getConnectackNum () {
		return _connectackNum;
	}

	public void setConnectackNum (Long connectackNum) {
		this._connectackNum = connectackNum;
	}



	/**
	 * Returns the String end time, not the Long one from getPfEndTime.
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		// Stored without parsing or validation; null is accepted.
		this._pfEndTime2 = pfEndTime2;
	}



	public Long getReleaseNum () {
		return _releaseNum;
	}

	public void setReleaseNum (Long releaseNum) {
		this._releaseNum = releaseNum;
	}



	public Long getResetackNum () {
		return _resetackNum;
	}

	public void setResetackNum (Long resetackNum) {
		this._resetackNum = resetackNum;
	}



	public Long getMosmsdatarspNum () {
		return _mosmsdatarspNum;
	}

	public void setMosmsdatarspNum (Long mosmsdatarspNum) {
		this._mosmsdatarspNum = mosmsdatarspNum;
	}



	public Long getErrnotifyrspNum () {
		return _errnotifyrspNum;
	}

	public void setErrnotifyrspNum (Long errnotifyrspNum) {
		this._errnotifyrspNum = errnotifyrspNum;
	}



	public Long getInvalidsignalNum () {
		return _invalidsignalNum;
	}

	public void setInvalidsignalNum (Long invalidsignalNum) {
		this._invalidsignalNum = invalidsignalNum;
	}



	public Long getLoginrspNum () {
		return _loginrspNum;
	}

	public void setLoginrspNum (Long loginrspNum) {
		this._loginrspNum = loginrspNum;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		// Accepts any Long, including null; no ordering against the end time is checked.
		this._pfStartTime = pfStartTime;
	}



	public Long getErrnotifyreqNum () {
		return _errnotifyreqNum;
	}

	public void setErrnotifyreqNum (Long errnotifyreqNum) {
		this._errnotifyreqNum = errnotifyreqNum;
	}



	public Long getAuthcmdrspNum () {
		return _authcmdrspNum;
	}

	public void setAuthcmdrspNum (Long authcmdrspNum) {
		this._authcmdrspNum = authcmdrspNum;
	}



	public Long getMtsmsdatareqNum () {
		return _mtsmsdatareqNum;
	}

	public void setMtsmsdatareqNum (Long mtsmsdatareqNum) {
		this._mtsmsdatareqNum = mtsmsdatareqNum;
	}



	public Long getRlsresreqNum () {
		return _rlsresreqNum;
	}

	public void setRlsresreqNum (Long rlsresreqNum) {
		this._rlsresreqNum = rlsresreqNum;
	}



	public Long getDisconnectNum () {
		return _disconnectNum;
	}

	public void setDisconnectNum (Long disconnectNum) {
		this._disconnectNum = disconnectNum;
	}



	public Long getModimediarspNum () {
		return _modimediarspNum;
	}

	public void setModimediarspNum (Long modimediarspNum) {
		this._modimediarspNum = modimediarspNum;
	}



	public Long getHandoverrspNum () {
		return _handoverrspNum;
	}

	public void setHandoverrspNum (Long handoverrspNum) {
		this._handoverrspNum = handoverrspNum;
	}



	public Long getLogoutNum () {
		return _logoutNum;
	}

	public void setLogoutNum (Long logoutNum) {
		this._logoutNum = logoutNum;
	}



	public Long getInformationNum () {
		return _informationNum;
	}

	public void setInformationNum (Long informationNum) {
		this._informationNum = informationNum;
	}



	public Long getSmsmemavailreqNum () {
		return _smsmemavailreqNum;
	}

	public void setSmsmemavailreqNum (Long smsmemavailreqNum) {
		this._smsmemavailreqNum = smsmemavailreqNum;
	}



	public Long getResetNum () {
		return _resetNum;
	}

	public void setResetNum (Long resetNum) {
		this._resetNum = resetNum;
	}



	public Long getStatusqryNum () {
		return _statusqryNum;
	}

	public void setStatusqryNum (Long statusqryNum) {
		this._statusqryNum = statusqryNum;
	}



	public Long getSetupNum () {
		return _setupNum;
	}

	public void setSetupNum (Long setupNum) {
		this._setupNum = setupNum;
	}



	public Long getMtsmsdatarspNum () {
		return _mtsmsdatarspNum;
	}

	public void setMtsmsdatarspNum (Long mtsmsdatarspNum) {
		this._mtsmsdatarspNum = mtsmsdatarspNum;
	}



	public Long getModimediareqNum () {
		return _modimediareqNum;
	}

	public void setModimediareqNum (Long modimediareqNum) {
		this._modimediareqNum = modimediareqNum;
	}



	public Long getUtsagL3addrNum () {
		return _utsagL3addrNum;
	}

	public void setUtsagL3addrNum (Long utsagL3addrNum) {
		this._utsagL3addrNum = utsagL3addrNum;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public Long getHandoverreqNum () {
		return _handoverreqNum;
	}

	public void setHandoverreqNum (Long handoverreqNum) {
		this._handoverreqNum = handoverreqNum;
	}



	public Long getAlertingNum () {
		return _alertingNum;
	}

	public void setAlertingNum (Long alertingNum) {
		this._alertingNum = alertingNum;
	}



	public Long getCongestionctrlreqNum () {
		return _congestionctrlreqNum;
	}

	public void setCongestionctrlreqNum (Long congestionctrlreqNum) {
		this._congestionctrlreqNum = congestionctrlreqNum;
	}



	public Long getLapagingNum () {
		return _lapagingNum;
	}

	public void setLapagingNum (Long lapagingNum) {
		this._lapagingNum = lapagingNum;
	}



	public Long getCallprocNum () {
		return _callprocNum;
	}

	public void setCallprocNum (Long callprocNum) {
		this._callprocNum = callprocNum;
	}



	public Long getLapagingrspNum () {
		return _lapagingrspNum;
	}

	public void setLapagingrspNum (Long lapagingrspNum) {
		this._lapagingrspNum = lapagingrspNum;
	}



	public Long getRlsresrspNum () {
		return _rlsresrspNum;
	}

	public void setRlsresrspNum (Long rlsresrspNum) {
		this._rlsresrspNum = rlsresrspNum;
	}



	public Long getUtsagUidNum () {
		return _utsagUidNum;
	}

	public void setUtsagUidNum (Long utsagUidNum) {
		this._utsagUidNum = utsagUidNum;
	}



	public Long getCongestionctrlrspNum () {
		return _congestionctrlrspNum;
	}

	public void setCongestionctrlrspNum (Long congestionctrlrspNum) {
		this._congestionctrlrspNum = congestionctrlrspNum;
	}



	public Long getMosmsdatareqNum () {
		return _mosmsdatareqNum;
	}

	public void setMosmsdatareqNum (Long mosmsdatareqNum) {
		this._mosmsdatareqNum = mosmsdatareqNum;
	}



	public Long getStatusNum () {
		return _statusNum;
	}

	public void setStatusNum (Long statusNum) {
		this._statusNum = statusNum;
	}



	public Long getAssignresreqNum () {
		return _assignresreqNum;
	}

	public void setAssignresreqNum (Long assignresreqNum) {
		this._assignresreqNum = assignresreqNum;
	}



	public Long getHandovercompleteNum () {
		return _handovercompleteNum;
	}

	public void setHandovercompleteNum (Long handovercompleteNum) {
		this._handovercompleteNum = handovercompleteNum;
	}



	public Long getReleasecompleteNum () {
		return _releasecompleteNum;
	}

	public void setReleasecompleteNum (Long releasecompleteNum) {
		this._releasecompleteNum = releasecompleteNum;
	}



	public Long getBeatheartNum () {
		return _beatheartNum;
	}

	public void setBeatheartNum (Long beatheartNum) {
		this._beatheartNum = beatheartNum;
	}



	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		// Stored independently of the start time, so nothing here ensures the end comes after the
		// start.
		this._pfEndTime = pfEndTime;
	}



	public Long getLoginNum () {
		return _loginNum;
	}

	public void setLoginNum (Long loginNum) {
		this._loginNum = loginNum;
	}



	public Long getAuthcmdreqNum () {
		return _authcmdreqNum;
	}

	public void setAuthcmdreqNum (Long authcmdreqNum) {
		this._authcmdreqNum = authcmdreqNum;
	}



	public Long getDelapagingreqNum () {
		return _delapagingreqNum;
	}

	public void setDelapagingreqNum (Long delapagingreqNum) {
		this._delapagingreqNum = delapagingreqNum;
	}



	public Long getBeatheartackNum () {
		return _beatheartackNum;
	}

	public void setBeatheartackNum (Long beatheartackNum) {
		this._beatheartackNum = beatheartackNum;
	}



	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		// Unlike setId, this leaves the cached hash alone, since the hash depends only on the id.
		this._neId = neId;
	}






	public boolean equals (Object obj) {
		// A null argument is never equal.
		if (null == obj) return false;
		// instanceof accepts any subclass, so a subclass instance and a base instance with the
		// same id compare equal.
		if (!(obj instanceof BaseTPfL3VoiceTxAvg)) return false;
		else {
			BaseTPfL3VoiceTxAvg tPfL3VoiceTxAvg = (BaseTPfL3VoiceTxAvg) obj;
			// If either id is null the answer is false, even when obj is this same object; two
			// objects with id 7 are equal whatever their counter values.
			if (null == this.getId() || null == tPfL3VoiceTxAvg.getId()) return false;
			else return (this.getId().equals(tPfL3VoiceTxAvg.getId()));
		}
	}


	public int hashCode () {
		// The cache is filled only when an id exists, so an object hashed before its id is set
		// gets a new hash once the id is assigned.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Identity hash, not cached, for objects without an id.
			if (null == this.getId()) return super.hashCode();
			else {
				// The base class name is mixed in, so every subclass with id 5 uses the string
				// "com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxAvg:5", and its hash is
				// cached until setId is called again.
				String hashStr = BaseTPfL3VoiceTxAvg.class.getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		// Cached value, returned unchanged until setId clears it.
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name and the hex of hashCode(), so with an id set, the
		// printed suffix comes from the id-based hash.
		return super.toString();
	}


}
