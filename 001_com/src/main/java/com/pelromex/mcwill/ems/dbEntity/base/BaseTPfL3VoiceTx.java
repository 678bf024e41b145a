/*
 * Abstract, serializable base entity that stores a Long primary key, a Long neId, two Long time
 * values, two String time values and a long list of Long count fields, each reached through a
 * plain getter and setter pair. Each constructor stores whatever keys it is given and then calls
 * the initialize hook. Equality and hashing depend only on the id: hashCode computes its value
 * lazily and caches it in a private field, and setId clears that cache. The public PROP_ strings
 * give each property's name, so callers can refer to a property by name rather than through its
 * getter.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceTx  implements Serializable {

	/**
	 * Each PROP_ value is the matching getter name without its "get" prefix, for example
	 * "LoginrspNum" for getLoginrspNum, so a new property needs a constant spelled the same way as
	 * its accessor.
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
	 * PROP_PF_START_TIME names the Long property, while PROP_PF_START_TIME2 further down names a
	 * separate String property; the two are not interchangeable.
	 */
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
	 * PfEndTime2 is the String counterpart of the Long PfEndTime property and has its own separate
	 * field.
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


	/**
	 * Id names the primary-key property, the only value that equals and hashCode read.
	 */
	public static String PROP_ID = "Id";


	public static String PROP_PF_START_TIME2 = "PfStartTime2";


	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";



	/**
	 * Leaves every field null, so until setId is called this object equals nothing and hashes by
	 * object identity.
	 */
	public BaseTPfL3VoiceTx () {		
		initialize();
	}
	
	public BaseTPfL3VoiceTx (
		Long id) {

		// setId runs before initialize, so an overriding initialize can already read the id; going
		// through setId also resets the hash cache.
		this.setId(id);
		initialize();
	}

	public BaseTPfL3VoiceTx (
		Long id,
		Long neId) {

		this.setId(id);
		// neId is stored but plays no part in equals or hashCode, so two objects with the same id
		// and different neId values compare equal.
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook called as the last step of every constructor. It runs inside the base
	 * constructor, before any subclass field initializers; a value it assigns to a subclass field
	 * that has an initializer is overwritten by that initializer afterwards.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cache as empty. If a computed hash happens to equal MIN_VALUE,
	 * the only effect is that it is recomputed on every call.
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
	 * Held as a String, unlike the Long _pfEndTime. The setter stores the text as given, with no
	 * parsing or format check.
	 */
	private String _pfEndTime2;
	private Long _releaseNum;
	private Long _resetackNum;
	private Long _mosmsdatarspNum;
	private Long _errnotifyrspNum;
	private Long _invalidsignalNum;
	private Long _loginrspNum;
	/**
	 * Held as a Long, unlike the String _pfStartTime2; nothing here relates this value to the end
	 * time or checks their order.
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
	 * Set either through the three-argument constructor or through setNeId.
	 */
	private Long _neId;


	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param value the new ID
	 */
	public void setId (Long value) {
		this._id = value;
		// Clearing the cache makes the next hashCode call rebuild the value from the new id. An
		// object already stored in a hash-based collection will then sit in the wrong bucket, so
		// change the id before inserting it.
		this.hashCode = Integer.MIN_VALUE;
	}






	public Long getAssignresrspNum () {
		return _assignresrspNum;
	}

	public void setAssignresrspNum (Long value) {
		// Setters other than setId leave the hash cache alone, because the hash depends only on
		// the id.
		this._assignresrspNum = value;
	}





	public Long getDelapagingrspNum () {
		return _delapagingrspNum;
	}

	public void setDelapagingrspNum (Long value) {
		this._delapagingrspNum = value;
	}





	public Long getConnectNum () {
		return _connectNum;
	}

	public void setConnectNum (Long value) {
		this._connectNum = value;
	}





	public Long getSmsmemavailrspNum () {
		return _smsmemavailrspNum;
	}

	public void setSmsmemavailrspNum (Long value) {
		this._smsmemavailrspNum = value;
	}





	public Long getConnectackNum () {
		return _connectackNum;
	}

	public void setConnectackNum (Long value) {
		this._connectackNum = value;
	}





	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String value) {
		// Stored exactly as passed, with no trimming or validation; null is accepted.
		this._pfEndTime2 = value;
	}





	public Long getReleaseNum () {
		return _releaseNum;
	}

	public void setReleaseNum (Long value) {
		this._releaseNum = value;
	}





	public Long getResetackNum () {
		return _resetackNum;
	}

	public void setResetackNum (Long value) {
		this._resetackNum = value;
	}





	public Long getMosmsdatarspNum () {
		return _mosmsdatarspNum;
	}

	public void setMosmsdatarspNum (Long value) {
		this._mosmsdatarspNum = value;
	}





	public Long getErrnotifyrspNum () {
		return _errnotifyrspNum;
	}

	public void setErrnotifyrspNum (Long value) {
		this._errnotifyrspNum = value;
	}





	public Long getInvalidsignalNum () {
		return _invalidsignalNum;
	}

	public void setInvalidsignalNum (Long value) {
		this._invalidsignalNum = value;
	}





	public Long getLoginrspNum () {
		return _loginrspNum;
	}

	public void setLoginrspNum (Long value) {
		this._loginrspNum = value;
	}





	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long value) {
		// Any Long is accepted, including null and negative values, because no range is enforced
		// here.
		this._pfStartTime = value;
	}





	public Long getErrnotifyreqNum () {
		return _errnotifyreqNum;
	}

	public void setErrnotifyreqNum (Long value) {
		this._errnotifyreqNum = value;
	}





	public Long getAuthcmdrspNum () {
		return _authcmdrspNum;
	}

	public void setAuthcmdrspNum (Long value) {
		this._authcmdrspNum = value;
	}





	public Long getMtsmsdatareqNum () {
		return _mtsmsdatareqNum;
	}

	public void setMtsmsdatareqNum (Long value) {
		this._mtsmsdatareqNum = value;
	}





	public Long getRlsresreqNum () {
		return _rlsresreqNum;
	}

	public void setRlsresreqNum (Long value) {
		this._rlsresreqNum = value;
	}





	public Long getDisconnectNum () {
		return _disconnectNum;
	}

	public void setDisconnectNum (Long value) {
		this._disconnectNum = value;
	}





	public Long getModimediarspNum () {
		return _modimediarspNum;
	}

	public void setModimediarspNum (Long value) {
		this._modimediarspNum = value;
	}





	public Long getHandoverrspNum () {
		return _handoverrspNum;
	}

	public void setHandoverrspNum (Long value) {
		this._handoverrspNum = value;
	}





	public Long getLogoutNum () {
		return _logoutNum;
	}

	public void setLogoutNum (Long value) {
		this._logoutNum = value;
	}





	public Long getInformationNum () {
		return _informationNum;
	}

	public void setInformationNum (Long value) {
		this._informationNum = value;
	}





	public Long getSmsmemavailreqNum () {
		return _smsmemavailreqNum;
	}

	public void setSmsmemavailreqNum (Long value) {
		this._smsmemavailreqNum = value;
	}





	public Long getResetNum () {
		return _resetNum;
	}

	public void setResetNum (Long value) {
		this._resetNum = value;
	}





	public Long getStatusqryNum () {
		return _statusqryNum;
	}

	public void setStatusqryNum (Long value) {
		this._statusqryNum = value;
	}





	public Long getSetupNum () {
		return _setupNum;
	}

	public void setSetupNum (Long value) {
		this._setupNum = value;
	}





	public Long getMtsmsdatarspNum () {
		return _mtsmsdatarspNum;
	}

	public void setMtsmsdatarspNum (Long value) {
		this._mtsmsdatarspNum = value;
	}





	public Long getModimediareqNum () {
		return _modimediareqNum;
	}

	public void setModimediareqNum (Long value) {
		this._modimediareqNum = value;
	}





	public Long getUtsagL3addrNum () {
		return _utsagL3addrNum;
	}

	public void setUtsagL3addrNum (Long value) {
		this._utsagL3addrNum = value;
	}





	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String value) {
		this._pfStartTime2 = value;
	}





	public Long getHandoverreqNum () {
		return _handoverreqNum;
	}

	public void setHandoverreqNum (Long value) {
		this._handoverreqNum = value;
	}





	public Long getAlertingNum () {
		return _alertingNum;
	}

	public void setAlertingNum (Long value) {
		this._alertingNum = value;
	}





	public Long getCongestionctrlreqNum () {
		return _congestionctrlreqNum;
	}

	public void setCongestionctrlreqNum (Long value) {
		this._congestionctrlreqNum = value;
	}





	public Long getLapagingNum () {
		return _lapagingNum;
	}

	public void setLapagingNum (Long value) {
		this._lapagingNum = value;
	}





	public Long getCallprocNum () {
		return _callprocNum;
	}

	public void setCallprocNum (Long value) {
		this._callprocNum = value;
	}





	public Long getLapagingrspNum () {
		return _lapagingrspNum;
	}

	public void setLapagingrspNum (Long value) {
		this._lapagingrspNum = value;
	}





	public Long getRlsresrspNum () {
		return _rlsresrspNum;
	}

	public void setRlsresrspNum (Long value) {
		this._rlsresrspNum = value;
	}





	public Long getUtsagUidNum () {
		return _utsagUidNum;
	}

	public void setUtsagUidNum (Long value) {
		this._utsagUidNum = value;
	}





	public Long getCongestionctrlrspNum () {
		return _congestionctrlrspNum;
	}

	public void setCongestionctrlrspNum (Long value) {
		this._congestionctrlrspNum = value;
	}





	public Long getMosmsdatareqNum () {
		return _mosmsdatareqNum;
	}

	public void setMosmsdatareqNum (Long value) {
		this._mosmsdatareqNum = value;
	}





	public Long getStatusNum () {
		return _statusNum;
	}

	public void setStatusNum (Long value) {
		this._statusNum = value;
	}





	public Long getAssignresreqNum () {
		return _assignresreqNum;
	}

	public void setAssignresreqNum (Long value) {
		this._assignresreqNum = value;
	}





	public Long getHandovercompleteNum () {
		return _handovercompleteNum;
	}

	public void setHandovercompleteNum (Long value) {
		this._handovercompleteNum = value;
	}





	public Long getReleasecompleteNum () {
		return _releasecompleteNum;
	}

	public void setReleasecompleteNum (Long value) {
		this._releasecompleteNum = value;
	}





	public Long getBeatheartNum () {
		return _beatheartNum;
	}

	public void setBeatheartNum (Long value) {
		this._beatheartNum = value;
	}





	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long value) {
		this._pfEndTime = value;
	}





	public Long getLoginNum () {
		return _loginNum;
	}

	public void setLoginNum (Long value) {
		this._loginNum = value;
	}





	public Long getAuthcmdreqNum () {
		return _authcmdreqNum;
	}

	public void setAuthcmdreqNum (Long value) {
		this._authcmdreqNum = value;
	}





	public Long getDelapagingreqNum () {
		return _delapagingreqNum;
	}

	public void setDelapagingreqNum (Long value) {
		this._delapagingreqNum = value;
	}





	public Long getBeatheartackNum () {
		return _beatheartackNum;
	}

	public void setBeatheartackNum (Long value) {
		this._beatheartackNum = value;
	}





	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long value) {
		// Changing neId does not affect equality or the cached hash.
		this._neId = value;
	}





	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The instanceof test accepts this class and all of its subclasses, and it rejects null as
		// well, so the null test above only exits earlier.
		if (!(obj instanceof BaseTPfL3VoiceTx)) return false;
		else {
			BaseTPfL3VoiceTx tPfL3VoiceTx = (BaseTPfL3VoiceTx) obj;
			// If either side has a null id the result is false. This holds even when an object
			// without an id is compared with itself, so unsaved instances are never equal to
			// anything.
			if (null == this.getId() || null == tPfL3VoiceTx.getId()) return false;
			else return (this.getId().equals(tPfL3VoiceTx.getId()));
		}
	}


	public int hashCode () {
		// The cache is filled only when the id is non-null. A null-id object therefore returns the
		// identity hash each time and never stores it, which means its hash changes once an id is
		// set.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Mixes the runtime class name into the hash. For example, an instance of class X
				// with id 5 builds the string "X:5", since Long.valueOf(5).hashCode() is 5, and
				// that string's hashCode is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// Stored so that later calls skip building the string, until setId resets the
				// cache.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, then "@", then the hex form of hashCode().
		// Because hashCode is overridden, the printed suffix comes from the id once an id is set.
		return super.toString();
	}


}
