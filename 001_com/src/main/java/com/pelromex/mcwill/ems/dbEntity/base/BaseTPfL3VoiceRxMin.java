/*
 * Holds one record of nullable Long counters, a neId key and two start/end time pairs as a
 * serializable bean whose equality rests only on its id. Constructors set id, and optionally neId,
 * before calling the initialize hook. setId clears the cached hash so that equals and hashCode
 * follow the current id. Every other setter just stores its value and has no effect on equality.
 * The PROP_ constants give the property name behind each accessor pair, for code that refers to
 * properties by string.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceRxMin  implements Serializable {

	/**
	 * Each value is the accessor name without its get or set prefix, with no underscores even
	 * where the constant name has them; for example PROP_UTSAG_L3ADDR_NUM holds "UtsagL3addrNum",
	 * the property read by getUtsagL3addrNum.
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
	 * PfEndTime2 and PfEndTime (and likewise the two PfStartTime names) are separate properties
	 * with different types, String and Long, so a string lookup must use the exact suffix.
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


	/**
	 * Leaves every field null, so this instance equals nothing until setId gives it an id.
	 */
	public BaseTPfL3VoiceRxMin () {
		initialize();
	}

	/**
	 * Goes through setId rather than assigning the field, so the cached hash sentinel is reset
	 * before the hook runs.
	 */
	public BaseTPfL3VoiceRxMin (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Both id and neId are assigned before initialize, so an override of the hook can already read
	 * them.
	 */
	public BaseTPfL3VoiceRxMin (java.lang.Long id, java.lang.Long neId) {
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty here and meant to be overridden. Because constructors call it, an override runs before
	 * the subclass's own field initializers, so it must not depend on subclass fields being set.
	 */
	protected void initialize () {}

	/**
	 * The only input to equals and hashCode; while it is null, equals returns false and hashCode
	 * falls back to identity.
	 */
	private java.lang.Long _id;
	private java.lang.Long _assignresrspNum;
	private java.lang.Long _delapagingrspNum;
	private java.lang.Long _connectNum;
	private java.lang.Long _smsmemavailrspNum;
	private java.lang.Long _connectackNum;
	/**
	 * Stored as a String, while _pfEndTime below is a Long; nothing in this class converts between
	 * them, so the two end times are set and read independently.
	 */
	private String _pfEndTime2;
	private java.lang.Long _releaseNum;
	private java.lang.Long _resetackNum;
	private java.lang.Long _mosmsdatarspNum;
	private java.lang.Long _errnotifyrspNum;
	private java.lang.Long _invalidsignalNum;
	private java.lang.Long _loginrspNum;
	/**
	 * Long start time, paired with the String _pfStartTime2; as with the end times, neither is
	 * derived from the other.
	 */
	private java.lang.Long _pfStartTime;
	private java.lang.Long _errnotifyreqNum;
	private java.lang.Long _authcmdrspNum;
	private java.lang.Long _mtsmsdatareqNum;
	private java.lang.Long _rlsresreqNum;
	private java.lang.Long _disconnectNum;
	private java.lang.Long _modimediarspNum;
	private java.lang.Long _handoverrspNum;
	private java.lang.Long _logoutNum;
	private java.lang.Long _informationNum;
	private java.lang.Long _smsmemavailreqNum;
	private java.lang.Long _resetNum;
	private java.lang.Long _statusqryNum;
	private java.lang.Long _setupNum;
	private java.lang.Long _mtsmsdatarspNum;
	private java.lang.Long _modimediareqNum;
	private java.lang.Long _utsagL3addrNum;
	private String _pfStartTime2;
	private java.lang.Long _handoverreqNum;
	private java.lang.Long _alertingNum;
	private java.lang.Long _congestionctrlreqNum;
	private java.lang.Long _lapagingNum;
	private java.lang.Long _callprocNum;
	private java.lang.Long _lapagingrspNum;
	private java.lang.Long _rlsresrspNum;
	private java.lang.Long _utsagUidNum;
	private java.lang.Long _congestionctrlrspNum;
	private java.lang.Long _mosmsdatareqNum;
	private java.lang.Long _statusNum;
	private java.lang.Long _assignresreqNum;
	private java.lang.Long _handovercompleteNum;
	private java.lang.Long _releasecompleteNum;
	private java.lang.Long _beatheartNum;
	private java.lang.Long _pfEndTime;
	private java.lang.Long _loginNum;
	private java.lang.Long _authcmdreqNum;
	private java.lang.Long _delapagingreqNum;
	private java.lang.Long _beatheartackNum;
	/**
	 * Not part of equality: two instances with the same id but different neId values are equal and
	 * hash alike.
	 */
	private java.lang.Long _neId;
	
	/**
	 * Cached hash; Integer.MIN_VALUE is the sentinel for "not yet computed". If a computed hash
	 * happened to equal that sentinel, it would simply be recomputed on each call with the same
	 * result.
	 */
	private int hashCode = Integer.MIN_VALUE;

	
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Resetting the sentinel forces hashCode to rebuild from the new id; without it the hash of
	 * the old id would be kept. Changing the id of an instance already stored in a hash-based
	 * collection leaves it under its old bucket.
	 */
	public void setId (java.lang.Long value) {
		this._id = value;
		this.hashCode = Integer.MIN_VALUE;
	}

	
	
	public java.lang.Long getAssignresrspNum () {
		return _assignresrspNum;
	}

	/**
	 * Like every counter setter here, it stores the value as given: null is allowed and no range
	 * or sign is checked.
	 */
	public void setAssignresrspNum (java.lang.Long value) {
		this._assignresrspNum = value;
	}

	
	
	public java.lang.Long getDelapagingrspNum () {
		return _delapagingrspNum;
	}

	public void setDelapagingrspNum (java.lang.Long value) {
		this._delapagingrspNum = value;
	}

	
	
	public java.lang.Long getConnectNum () {
		return _connectNum;
	}

	public void setConnectNum (java.lang.Long value) {
		this._connectNum = value;
	}

	
	
	public java.lang.Long getSmsmemavailrspNum () {
		return _smsmemavailrspNum;
	}

	public void setSmsmemavailrspNum (java.lang.Long value) {
		this._smsmemavailrspNum = value;
	}

	
	
	public java.lang.Long getConnectackNum () {
		return _connectackNum;
	}

	public void setConnectackNum (java.lang.Long value) {
		this._connectackNum = value;
	}

	
	
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * The string is kept as is, with no parsing or format check, so its layout is whatever the
	 * caller supplies.
	 */
	public void setPfEndTime2 (String value) {
		this._pfEndTime2 = value;
	}

	
	
	public java.lang.Long getReleaseNum () {
		return _releaseNum;
	}

	public void setReleaseNum (java.lang.Long value) {
		this._releaseNum = value;
	}

	
	
	public java.lang.Long getResetackNum () {
		return _resetackNum;
	}

	public void setResetackNum (java.lang.Long value) {
		this._resetackNum = value;
	}

	
	
	public java.lang.Long getMosmsdatarspNum () {
		return _mosmsdatarspNum;
	}

	public void setMosmsdatarspNum (java.lang.Long value) {
		this._mosmsdatarspNum = value;
	}

	
	
	public java.lang.Long getErrnotifyrspNum () {
		return _errnotifyrspNum;
	}

	public void setErrnotifyrspNum (java.lang.Long value) {
		this._errnotifyrspNum = value;
	}

	
	
	public java.lang.Long getInvalidsignalNum () {
		return _invalidsignalNum;
	}

	public void setInvalidsignalNum (java.lang.Long value) {
		this._invalidsignalNum = value;
	}

	
	
	public java.lang.Long getLoginrspNum () {
		return _loginrspNum;
	}

	public void setLoginrspNum (java.lang.Long value) {
		this._loginrspNum = value;
	}

	
	
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Unlike setId, this setter leaves the cached hash alone, since times do not take part in
	 * equality.
	 */
	public void setPfStartTime (java.lang.Long value) {
		this._pfStartTime = value;
	}

	
	
	public java.lang.Long getErrnotifyreqNum () {
		return _errnotifyreqNum;
	}

	public void setErrnotifyreqNum (java.lang.Long value) {
		this._errnotifyreqNum = value;
	}

	
	
	public java.lang.Long getAuthcmdrspNum () {
		return _authcmdrspNum;
	}

	public void setAuthcmdrspNum (java.lang.Long value) {
		this._authcmdrspNum = value;
	}

	
	
	public java.lang.Long getMtsmsdatareqNum () {
		return _mtsmsdatareqNum;
	}

	public void setMtsmsdatareqNum (java.lang.Long value) {
		this._mtsmsdatareqNum = value;
	}

	
	
	public java.lang.Long getRlsresreqNum () {
		return _rlsresreqNum;
	}

	public void setRlsresreqNum (java.lang.Long value) {
		this._rlsresreqNum = value;
	}

	
	
	public java.lang.Long getDisconnectNum () {
		return _disconnectNum;
	}

	public void setDisconnectNum (java.lang.Long value) {
		this._disconnectNum = value;
	}

	
	
	public java.lang.Long getModimediarspNum () {
		return _modimediarspNum;
	}

	public void setModimediarspNum (java.lang.Long value) {
		this._modimediarspNum = value;
	}

	
	
	public java.lang.Long getHandoverrspNum () {
		return _handoverrspNum;
	}

	public void setHandoverrspNum (java.lang.Long value) {
		this._handoverrspNum = value;
	}

	
	
	public java.lang.Long getLogoutNum () {
		return _logoutNum;
	}

	public void setLogoutNum (java.lang.Long value) {
		this._logoutNum = value;
	}

	
	
	public java.lang.Long getInformationNum () {
		return _informationNum;
	}

	public void setInformationNum (java.lang.Long value) {
		this._informationNum = value;
	}

	
	
	public java.lang.Long getSmsmemavailreqNum () {
		return _smsmemavailreqNum;
	}

	public void setSmsmemavailreqNum (java.lang.Long value) {
		this._smsmemavailreqNum = value;
	}

	
	
	public java.lang.Long getResetNum () {
		return _resetNum;
	}

	public void setResetNum (java.lang.Long value) {
		this._resetNum = value;
	}

	
	
	public java.lang.Long getStatusqryNum () {
		return _statusqryNum;
	}

	public void setStatusqryNum (java.lang.Long value) {
		this._statusqryNum = value;
	}

	
	
	public java.lang.Long getSetupNum () {
		return _setupNum;
	}

	public void setSetupNum (java.lang.Long value) {
		this._setupNum = value;
	}

	
	
	public java.lang.Long getMtsmsdatarspNum () {
		return _mtsmsdatarspNum;
	}

	public void setMtsmsdatarspNum (java.lang.Long value) {
		this._mtsmsdatarspNum = value;
	}

	
	
	public java.lang.Long getModimediareqNum () {
		return _modimediareqNum;
	}

	public void setModimediareqNum (java.lang.Long value) {
		this._modimediareqNum = value;
	}

	
	
	public java.lang.Long getUtsagL3addrNum () {
		return _utsagL3addrNum;
	}

	public void setUtsagL3addrNum (java.lang.Long value) {
		this._utsagL3addrNum = value;
	}

	
	
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Stored unchecked, the same as setPfEndTime2.
	 */
	public void setPfStartTime2 (String value) {
		this._pfStartTime2 = value;
	}

	
	
	public java.lang.Long getHandoverreqNum () {
		return _handoverreqNum;
	}

	public void setHandoverreqNum (java.lang.Long value) {
		this._handoverreqNum = value;
	}

	
	
	public java.lang.Long getAlertingNum () {
		return _alertingNum;
	}

	public void setAlertingNum (java.lang.Long value) {
		this._alertingNum = value;
	}

	
	
	public java.lang.Long getCongestionctrlreqNum () {
		return _congestionctrlreqNum;
	}

	public void setCongestionctrlreqNum (java.lang.Long value) {
		this._congestionctrlreqNum = value;
	}

	
	
	public java.lang.Long getLapagingNum () {
		return _lapagingNum;
	}

	public void setLapagingNum (java.lang.Long value) {
		this._lapagingNum = value;
	}

	
	
	public java.lang.Long getCallprocNum () {
		return _callprocNum;
	}

	public void setCallprocNum (java.lang.Long value) {
		this._callprocNum = value;
	}

	
	
	public java.lang.Long getLapagingrspNum () {
		return _lapagingrspNum;
	}

	public void setLapagingrspNum (java.lang.Long value) {
		this._lapagingrspNum = value;
	}

	
	
	public java.lang.Long getRlsresrspNum () {
		return _rlsresrspNum;
	}

	public void setRlsresrspNum (java.lang.Long value) {
		this._rlsresrspNum = value;
	}

	
	
	public java.lang.Long getUtsagUidNum () {
		return _utsagUidNum;
	}

	public void setUtsagUidNum (java.lang.Long value) {
		this._utsagUidNum = value;
	}

	
	
	public java.lang.Long getCongestionctrlrspNum () {
		return _congestionctrlrspNum;
	}

	public void setCongestionctrlrspNum (java.lang.Long value) {
		this._congestionctrlrspNum = value;
	}

	
	
	public java.lang.Long getMosmsdatareqNum () {
		return _mosmsdatareqNum;
	}

	public void setMosmsdatareqNum (java.lang.Long value) {
		this._mosmsdatareqNum = value;
	}

	
	
	public java.lang.Long getStatusNum () {
		return _statusNum;
	}

	public void setStatusNum (java.lang.Long value) {
		this._statusNum = value;
	}

	
	
	public java.lang.Long getAssignresreqNum () {
		return _assignresreqNum;
	}

	public void setAssignresreqNum (java.lang.Long value) {
		this._assignresreqNum = value;
	}

	
	
	public java.lang.Long getHandovercompleteNum () {
		return _handovercompleteNum;
	}

	public void setHandovercompleteNum (java.lang.Long value) {
		this._handovercompleteNum = value;
	}

	
	
	public java.lang.Long getReleasecompleteNum () {
		return _releasecompleteNum;
	}

	public void setReleasecompleteNum (java.lang.Long value) {
		this._releasecompleteNum = value;
	}

	
	
	public java.lang.Long getBeatheartNum () {
		return _beatheartNum;
	}

	public void setBeatheartNum (java.lang.Long value) {
		this._beatheartNum = value;
	}

	
	
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Accepts any Long, including null; nothing here checks it against the start time.
	 */
	public void setPfEndTime (java.lang.Long value) {
		this._pfEndTime = value;
	}

	
	
	public java.lang.Long getLoginNum () {
		return _loginNum;
	}

	public void setLoginNum (java.lang.Long value) {
		this._loginNum = value;
	}

	
	
	public java.lang.Long getAuthcmdreqNum () {
		return _authcmdreqNum;
	}

	public void setAuthcmdreqNum (java.lang.Long value) {
		this._authcmdreqNum = value;
	}

	
	
	public java.lang.Long getDelapagingreqNum () {
		return _delapagingreqNum;
	}

	public void setDelapagingreqNum (java.lang.Long value) {
		this._delapagingreqNum = value;
	}

	
	
	public java.lang.Long getBeatheartackNum () {
		return _beatheartackNum;
	}

	public void setBeatheartackNum (java.lang.Long value) {
		this._beatheartackNum = value;
	}

	
	
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Does not clear the cached hash, because the hash depends only on the id.
	 */
	public void setNeId (java.lang.Long value) {
		this._neId = value;
	}


	/**
	 * Returns true only when obj is any BaseTPfL3VoiceRxMin (subclasses included) and both ids are
	 * non-null and equal. For example, ids 7L and 7L give true, while 7L and null give false.
	 */
	public boolean equals (Object obj) {
      if (null == obj) 
      	return false;
		if (!(obj instanceof BaseTPfL3VoiceRxMin)) 
			return false;
		else {
			BaseTPfL3VoiceRxMin tPfL3VoiceRxMin = (BaseTPfL3VoiceRxMin) obj;
			// A null id on either side yields false, even when obj is this same instance.
			if (null == this.getId() || null == tPfL3VoiceRxMin.getId()) 
				return false;
			else 
				return (this.getId().equals(tPfL3VoiceRxMin.getId()));
		}
	}

	/**
	 * Computes once per id and caches the result. With a null id it returns the identity hash
	 * uncached, so the value changes once setId assigns an id.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) { 
			if (null == this.getId()) 
				return super.hashCode();
			else { 
				// For id 5, Long.hashCode(5) is 5, so the string is the runtime class name
				// followed by ":5", and that string's hashCode is cached. getClass() uses the
				// runtime class, so a subclass's name enters the hash.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode(); 
			}
		}
		return this.hashCode;
	}

	/**
	 * Object.toString prints the class name, "@" and the hex form of hashCode(). That call reaches
	 * the override above, so the printed value follows the id once one is set.
	 */
	public String toString () {
		return super.toString();
	}


}
