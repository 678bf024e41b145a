/*
 * Holds one row of per-message counters as nullable Long properties, together with an id, a neId
 * key and start/end times kept both as Long and as String. Identity rests on the id alone: equals
 * compares ids, and hashCode derives a value from the runtime class name and the id. That value is
 * cached in a field that setId clears. Every constructor sets its given keys first and then calls
 * initialize, an empty hook that subclasses may override. The PROP_ constants give the property
 * name behind each getter/setter pair, so code can refer to a property by string.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceRxSum  implements Serializable {

	/**
	 * Each constant is its getter's name without the leading "get". For example, PROP_SETUP_NUM is
	 * "SetupNum" for getSetupNum/setSetupNum. The constants are listed in a different order from
	 * the fields, so find a property by its name, not by its position.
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
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_ASSIGNRESRSP_NUM = "AssignresrspNum";
	public static String PROP_LOGIN_NUM = "LoginNum";
	public static String PROP_BEATHEART_NUM = "BeatheartNum";
	public static String PROP_MODIMEDIARSP_NUM = "ModimediarspNum";
	public static String PROP_LOGOUT_NUM = "LogoutNum";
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
	/**
	 * The names ending in 2 (PfEndTime2, PfStartTime2) belong to the String-typed time properties.
	 * PfEndTime and PfStartTime without the suffix are Long.
	 */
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
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";


	// constructors
	public BaseTPfL3VoiceRxSum () {
		// Leaves every property, the id included, null. Until setId is called, equals treats this
		// object as equal to nothing.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3VoiceRxSum (java.lang.Long id) {
		// The id is set before initialize runs, so an overriding initialize already sees it. setId
		// also clears the cached hash.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3VoiceRxSum (
		java.lang.Long id,
		java.lang.Long neId) {

		// id and neId are the two values this constructor takes as required. All other counters
		// and times stay null until their setters are called.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * This is the last step of every constructor. A subclass override runs after the constructor's
	 * own assignments, but before any field initializers the subclass itself declares.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed". If the computed hash happened to equal
	 * MIN_VALUE, it would simply be recomputed on each call, with the same result.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _loginrspNum;
	/**
	 * Each counter is a nullable Long, so null (never set) is distinct from 0. None of these
	 * fields takes part in equals or hashCode.
	 */
	private java.lang.Long _delapagingreqNum;
	private java.lang.Long _rlsresreqNum;
	private java.lang.Long _setupNum;
	private java.lang.Long _modimediareqNum;
	private java.lang.Long _mtsmsdatareqNum;
	private java.lang.Long _connectNum;
	private java.lang.Long _assignresreqNum;
	private java.lang.Long _delapagingrspNum;
	private java.lang.Long _smsmemavailrspNum;
	private java.lang.Long _rlsresrspNum;
	private java.lang.Long _connectackNum;
	private java.lang.Long _errnotifyreqNum;
	private java.lang.Long _resetNum;
	private java.lang.Long _handovercompleteNum;
	private java.lang.Long _statusNum;
	private java.lang.Long _mtsmsdatarspNum;
	/**
	 * The start and end times exist twice: as Long here and in _pfEndTime, and as String in
	 * _pfStartTime2 and _pfEndTime2. The class never keeps the two forms in step; each setter
	 * writes only its own field.
	 */
	private java.lang.Long _pfStartTime;
	private java.lang.Long _assignresrspNum;
	private java.lang.Long _loginNum;
	private java.lang.Long _beatheartNum;
	private java.lang.Long _modimediarspNum;
	private java.lang.Long _logoutNum;
	/**
	 * neId is filled by the required-fields constructor or by setNeId. Changing it does not affect
	 * equality or the cached hash.
	 */
	private java.lang.Long _neId;
	private java.lang.Long _beatheartackNum;
	private java.lang.Long _handoverrspNum;
	private java.lang.Long _callprocNum;
	private java.lang.Long _congestionctrlrspNum;
	private java.lang.Long _mosmsdatareqNum;
	private java.lang.Long _informationNum;
	private java.lang.Long _lapagingNum;
	private java.lang.Long _utsagL3addrNum;
	private java.lang.Long _errnotifyrspNum;
	private java.lang.Long _authcmdrspNum;
	private java.lang.String _pfEndTime2;
	private java.lang.Long _releaseNum;
	private java.lang.Long _pfEndTime;
	private java.lang.Long _resetackNum;
	private java.lang.Long _invalidsignalNum;
	private java.lang.Long _alertingNum;
	private java.lang.Long _congestionctrlreqNum;
	private java.lang.Long _statusqryNum;
	private java.lang.Long _lapagingrspNum;
	private java.lang.Long _handoverreqNum;
	private java.lang.Long _authcmdreqNum;
	private java.lang.Long _smsmemavailreqNum;
	private java.lang.Long _mosmsdatarspNum;
	private java.lang.Long _utsagUidNum;
	private java.lang.Long _disconnectNum;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _releasecompleteNum;


	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Clearing the cache makes the next hashCode call use the new id. Without this, an object
		// hashed under id 5 and then given id 7 would keep returning the hash for 5.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * The accessors store and return the reference as given, with no validation or defaulting. A
	 * null set here comes back as null.
	 */
	public java.lang.Long getLoginrspNum () {
		return _loginrspNum;
	}

	public void setLoginrspNum (java.lang.Long loginrspNum) {
		this._loginrspNum = loginrspNum;
	}



	public java.lang.Long getDelapagingreqNum () {
		return _delapagingreqNum;
	}

	public void setDelapagingreqNum (java.lang.Long delapagingreqNum) {
		this._delapagingreqNum = delapagingreqNum;
	}



	public java.lang.Long getRlsresreqNum () {
		return _rlsresreqNum;
	}

	public void setRlsresreqNum (java.lang.Long rlsresreqNum) {
		this._rlsresreqNum = rlsresreqNum;
	}



	public java.lang.Long getSetupNum () {
		return _setupNum;
	}

	public void setSetupNum (java.lang.Long setupNum) {
		this._setupNum = setupNum;
	}



	public java.lang.Long getModimediareqNum () {
		return _modimediareqNum;
	}

	public void setModimediareqNum (java.lang.Long modimediareqNum) {
		this._modimediareqNum = modimediareqNum;
	}



	public java.lang.Long getMtsmsdatareqNum () {
		return _mtsmsdatareqNum;
	}

	public void setMtsmsdatareqNum (java.lang.Long mtsmsdatareqNum) {
		this._mtsmsdatareqNum = mtsmsdatareqNum;
	}



	public java.lang.Long getConnectNum () {
		return _connectNum;
	}

	public void setConnectNum (java.lang.Long connectNum) {
		this._connectNum = connectNum;
	}



	public java.lang.Long getAssignresreqNum () {
		return _assignresreqNum;
	}

	public void setAssignresreqNum (java.lang.Long assignresreqNum) {
		this._assignresreqNum = assignresreqNum;
	}



	public java.lang.Long getDelapagingrspNum () {
		return _delapagingrspNum;
	}

	public void setDelapagingrspNum (java.lang.Long delapagingrspNum) {
		this._delapagingrspNum = delapagingrspNum;
	}



	public java.lang.Long getSmsmemavailrspNum () {
		return _smsmemavailrspNum;
	}

	public void setSmsmemavailrspNum (java.lang.Long smsmemavailrspNum) {
		this._smsmemavailrspNum = smsmemavailrspNum;
	}



	public java.lang.Long getRlsresrspNum () {
		return _rlsresrspNum;
	}

	public void setRlsresrspNum (java.lang.Long rlsresrspNum) {
		this._rlsresrspNum = rlsresrspNum;
	}



	public java.lang.Long getConnectackNum () {
		return _connectackNum;
	}

	public void setConnectackNum (java.lang.Long connectackNum) {
		this._connectackNum = connectackNum;
	}



	public java.lang.Long getErrnotifyreqNum () {
		return _errnotifyreqNum;
	}

	public void setErrnotifyreqNum (java.lang.Long errnotifyreqNum) {
		this._errnotifyreqNum = errnotifyreqNum;
	}



	public java.lang.Long getResetNum () {
		return _resetNum;
	}

	public void setResetNum (java.lang.Long resetNum) {
		this._resetNum = resetNum;
	}



	public java.lang.Long getHandovercompleteNum () {
		return _handovercompleteNum;
	}

	public void setHandovercompleteNum (java.lang.Long handovercompleteNum) {
		this._handovercompleteNum = handovercompleteNum;
	}



	public java.lang.Long getStatusNum () {
		return _statusNum;
	}

	public void setStatusNum (java.lang.Long statusNum) {
		this._statusNum = statusNum;
	}



	public java.lang.Long getMtsmsdatarspNum () {
		return _mtsmsdatarspNum;
	}

	public void setMtsmsdatarspNum (java.lang.Long mtsmsdatarspNum) {
		this._mtsmsdatarspNum = mtsmsdatarspNum;
	}



	/**
	 * A Long start time, kept apart from the String copy returned by getPfStartTime2.
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public java.lang.Long getAssignresrspNum () {
		return _assignresrspNum;
	}

	public void setAssignresrspNum (java.lang.Long assignresrspNum) {
		this._assignresrspNum = assignresrspNum;
	}



	public java.lang.Long getLoginNum () {
		return _loginNum;
	}

	public void setLoginNum (java.lang.Long loginNum) {
		this._loginNum = loginNum;
	}



	public java.lang.Long getBeatheartNum () {
		return _beatheartNum;
	}

	public void setBeatheartNum (java.lang.Long beatheartNum) {
		this._beatheartNum = beatheartNum;
	}



	public java.lang.Long getModimediarspNum () {
		return _modimediarspNum;
	}

	public void setModimediarspNum (java.lang.Long modimediarspNum) {
		this._modimediarspNum = modimediarspNum;
	}



	public java.lang.Long getLogoutNum () {
		return _logoutNum;
	}

	public void setLogoutNum (java.lang.Long logoutNum) {
		this._logoutNum = logoutNum;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		// This setter leaves hashCode alone, unlike setId, because neId is not part of the hash.
		this._neId = neId;
	}



	public java.lang.Long getBeatheartackNum () {
		return _beatheartackNum;
	}

	public void setBeatheartackNum (java.lang.Long beatheartackNum) {
		this._beatheartackNum = beatheartackNum;
	}



	public java.lang.Long getHandoverrspNum () {
		return _handoverrspNum;
	}

	public void setHandoverrspNum (java.lang.Long handoverrspNum) {
		this._handoverrspNum = handoverrspNum;
	}



	public java.lang.Long getCallprocNum () {
		return _callprocNum;
	}

	public void setCallprocNum (java.lang.Long callprocNum) {
		this._callprocNum = callprocNum;
	}



	public java.lang.Long getCongestionctrlrspNum () {
		return _congestionctrlrspNum;
	}

	public void setCongestionctrlrspNum (java.lang.Long congestionctrlrspNum) {
		this._congestionctrlrspNum = congestionctrlrspNum;
	}



	public java.lang.Long getMosmsdatareqNum () {
		return _mosmsdatareqNum;
	}

	public void setMosmsdatareqNum (java.lang.Long mosmsdatareqNum) {
		this._mosmsdatareqNum = mosmsdatareqNum;
	}



	public java.lang.Long getInformationNum () {
		return _informationNum;
	}

	public void setInformationNum (java.lang.Long informationNum) {
		this._informationNum = informationNum;
	}



	public java.lang.Long getLapagingNum () {
		return _lapagingNum;
	}

	public void setLapagingNum (java.lang.Long lapagingNum) {
		this._lapagingNum = lapagingNum;
	}



	public java.lang.Long getUtsagL3addrNum () {
		return _utsagL3addrNum;
	}

	public void setUtsagL3addrNum (java.lang.Long utsagL3addrNum) {
		this._utsagL3addrNum = utsagL3addrNum;
	}



	public java.lang.Long getErrnotifyrspNum () {
		return _errnotifyrspNum;
	}

	public void setErrnotifyrspNum (java.lang.Long errnotifyrspNum) {
		this._errnotifyrspNum = errnotifyrspNum;
	}



	public java.lang.Long getAuthcmdrspNum () {
		return _authcmdrspNum;
	}

	public void setAuthcmdrspNum (java.lang.Long authcmdrspNum) {
		this._authcmdrspNum = authcmdrspNum;
	}



	/**
	 * A String end time that is independent of getPfEndTime. Nothing converts between the two.
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public java.lang.Long getReleaseNum () {
		return _releaseNum;
	}

	public void setReleaseNum (java.lang.Long releaseNum) {
		this._releaseNum = releaseNum;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public java.lang.Long getResetackNum () {
		return _resetackNum;
	}

	public void setResetackNum (java.lang.Long resetackNum) {
		this._resetackNum = resetackNum;
	}



	public java.lang.Long getInvalidsignalNum () {
		return _invalidsignalNum;
	}

	public void setInvalidsignalNum (java.lang.Long invalidsignalNum) {
		this._invalidsignalNum = invalidsignalNum;
	}



	public java.lang.Long getAlertingNum () {
		return _alertingNum;
	}

	public void setAlertingNum (java.lang.Long alertingNum) {
		this._alertingNum = alertingNum;
	}



	public java.lang.Long getCongestionctrlreqNum () {
		return _congestionctrlreqNum;
	}

	public void setCongestionctrlreqNum (java.lang.Long congestionctrlreqNum) {
		this._congestionctrlreqNum = congestionctrlreqNum;
	}



	public java.lang.Long getStatusqryNum () {
		return _statusqryNum;
	}

	public void setStatusqryNum (java.lang.Long statusqryNum) {
		this._statusqryNum = statusqryNum;
	}



	public java.lang.Long getLapagingrspNum () {
		return _lapagingrspNum;
	}

	public void setLapagingrspNum (java.lang.Long lapagingrspNum) {
		this._lapagingrspNum = lapagingrspNum;
	}



	public java.lang.Long getHandoverreqNum () {
		return _handoverreqNum;
	}

	public void setHandoverreqNum (java.lang.Long handoverreqNum) {
		this._handoverreqNum = handoverreqNum;
	}



	public java.lang.Long getAuthcmdreqNum () {
		return _authcmdreqNum;
	}

	public void setAuthcmdreqNum (java.lang.Long authcmdreqNum) {
		this._authcmdreqNum = authcmdreqNum;
	}



	public java.lang.Long getSmsmemavailreqNum () {
		return _smsmemavailreqNum;
	}

	public void setSmsmemavailreqNum (java.lang.Long smsmemavailreqNum) {
		this._smsmemavailreqNum = smsmemavailreqNum;
	}



	public java.lang.Long getMosmsdatarspNum () {
		return _mosmsdatarspNum;
	}

	public void setMosmsdatarspNum (java.lang.Long mosmsdatarspNum) {
		this._mosmsdatarspNum = mosmsdatarspNum;
	}



	public java.lang.Long getUtsagUidNum () {
		return _utsagUidNum;
	}

	public void setUtsagUidNum (java.lang.Long utsagUidNum) {
		this._utsagUidNum = utsagUidNum;
	}



	public java.lang.Long getDisconnectNum () {
		return _disconnectNum;
	}

	public void setDisconnectNum (java.lang.Long disconnectNum) {
		this._disconnectNum = disconnectNum;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public java.lang.Long getReleasecompleteNum () {
		return _releasecompleteNum;
	}

	public void setReleasecompleteNum (java.lang.Long releasecompleteNum) {
		this._releasecompleteNum = releasecompleteNum;
	}



	public boolean equals (Object obj) {
		// A null argument is never equal, which keeps the id check below from dereferencing null.
		if (null == obj) return false;
		// The instanceof test accepts any subclass. Two objects of different subclasses that carry
		// the same id therefore compare equal.
		if (!(obj instanceof BaseTPfL3VoiceRxSum)) return false;
		else {
			BaseTPfL3VoiceRxSum tPfL3VoiceRxSum = (BaseTPfL3VoiceRxSum) obj;
			// If either id is null the result is false. An object without an id is therefore
			// unequal to every object, including one with an equally null id.
			if (null == this.getId() || null == tPfL3VoiceRxSum.getId()) return false;
			else return (this.getId().equals(tPfL3VoiceRxSum.getId()));
		}
	}

	public int hashCode () {
		// The hash is computed lazily on the first call after construction or after setId, then
		// reused.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash from Object is returned and not cached. Once an id is
			// assigned, the value switches to the id-based hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// The id's hash is appended to the runtime class name. For a TPfL3VoiceRxSum with
				// id 42, Long.hashCode(42) is 42, so the string hashed is
				// "com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum:42".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// The result is cached only in this branch, so it is kept only while the id stays
				// non-null and unchanged.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString combines the class name and the hex form of hashCode(). Because hashCode
		// is overridden, an object with an id prints a value derived from that id, not from its
		// identity.
		return super.toString();
	}


}
