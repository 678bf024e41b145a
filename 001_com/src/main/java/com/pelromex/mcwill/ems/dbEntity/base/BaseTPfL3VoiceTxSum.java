/*
 * Serves as an abstract, serializable base for an entity whose state is a Long primary key, a Long
 * neId, many nullable Long fields whose names end in Num, and four period fields: PfStartTime and
 * PfEndTime as Long, PfStartTime2 and PfEndTime2 as String. Constructors assign the id, and
 * optionally neId, and then call the overridable initialize hook. Identity rests on the id alone:
 * equals compares ids, and hashCode builds a value from the runtime class name plus the id's hash.
 * hashCode caches that value in a field that setId clears. Every other accessor only reads or
 * writes its own field, with no validation or cross-field rule.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceTxSum  implements Serializable {

	/**
	 * Each constant holds the property name behind one getter/setter pair below, so a property can
	 * be referred to by this string rather than a retyped literal; for example "LoginrspNum"
	 * matches getLoginrspNum and setLoginrspNum.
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
	 * PfStartTime and PfEndTime name Long properties, while PfStartTime2 and PfEndTime2 further
	 * down name separate String properties.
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
	 * Names the primary key property, the only property that equals and hashCode read.
	 */
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";

	/**
	 * Leaves every field null, the id included. Until setId is called, hashCode falls back to the
	 * identity hash and equals is false against every other instance.
	 */
	public BaseTPfL3VoiceTxSum() {
		initialize();
	}

	public BaseTPfL3VoiceTxSum(Long id) {
		// The id is assigned before initialize runs, so an overriding initialize already sees it.
		this.setId(id);
		initialize();
	}

	public BaseTPfL3VoiceTxSum(
		Long id,
		Long neId) {

		this.setId(id);
		// neId is stored here only for convenience; it plays no part in equality or hashing.
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook called last by every constructor. Because it runs inside the base constructor, a
	 * subclass override executes before the subclass's own field initializers, so any subclass
	 * field it assigns that also has an initializer is overwritten afterwards.
	 */
	protected void initialize () {}



	/**
	 * Cache for hashCode. Integer.MIN_VALUE marks it as not yet computed; it is filled only once
	 * an id exists and is reset by setId.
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
	 * String-typed, unlike _pfEndTime, which is a Long; the two are stored independently and
	 * nothing here converts one into the other.
	 */
	private String _pfEndTime2;
	private Long _releaseNum;
	private Long _resetackNum;
	private Long _mosmsdatarspNum;
	private Long _errnotifyrspNum;
	private Long _invalidsignalNum;
	private Long _loginrspNum;
	/**
	 * Long-typed start value, kept apart from the String _pfStartTime2.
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
	 * Assigned only by the two-argument constructor and setNeId; like the counters, it is not part
	 * of identity.
	 */
	private Long _neId;



	/**
	 * 返回主键: ID
	 */
	public Long getId() {
		// equals and hashCode both read the id through this getter rather than the field, so a
		// subclass override here also changes identity.
		return _id;
	}

	/**
	 * 设置主键: ID
	 */
	public void setId(Long value) {
		this._id = value;
		// Clearing the cache makes the next hashCode recompute from the new id. An instance
		// already held in a hash-based collection therefore hashes differently after its id
		// changes; going from null to 5, for example, switches it from the identity hash to one
		// derived from 5.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * 返回: ASSIGNRESRSP_NUM
	 */
	public Long getAssignresrspNum() {
		return _assignresrspNum;
	}

	/**
	 * 设置: ASSIGNRESRSP_NUM
	 */
	public void setAssignresrspNum(Long value) {
		// Like every counter setter, this stores the value as given, null included, and leaves the
		// hash cache alone because the hash depends only on the id.
		this._assignresrspNum = value;
	}




	/**
	 * 返回: DELAPAGINGRSP_NUM
	 */
	public Long getDelapagingrspNum() {
		return _delapagingrspNum;
	}

	/**
	 * 设置: DELAPAGINGRSP_NUM
	 */
	public void setDelapagingrspNum(Long value) {
		this._delapagingrspNum = value;
	}




	/**
	 * 返回: CONNECT_NUM
	 */
	public Long getConnectNum() {
		return _connectNum;
	}

	/**
	 * 设置: CONNECT_NUM
	 */
	public void setConnectNum(Long value) {
		this._connectNum = value;
	}




	/**
	 * 返回: SMSMEMAVAILRSP_NUM
	 */
	public Long getSmsmemavailrspNum() {
		return _smsmemavailrspNum;
	}

	/**
	 * 设置: SMSMEMAVAILRSP_NUM
	 */
	public void setSmsmemavailrspNum(Long value) {
		this._smsmemavailrspNum = value;
	}




	/**
	 * 返回: CONNECTACK_NUM
	 */
	public Long getConnectackNum() {
		return _connectackNum;
	}

	/**
	 * 设置: CONNECTACK_NUM
	 */
	public void setConnectackNum(Long value) {
		this._connectackNum = value;
	}




	/**
	 * 返回: PF_END_TIME2
	 */
	public String getPfEndTime2() {
		// Returns the String field, not the Long that getPfEndTime returns; each value must be set
		// on its own.
		return _pfEndTime2;
	}

	/**
	 * 设置: PF_END_TIME2
	 */
	public void setPfEndTime2(String value) {
		this._pfEndTime2 = value;
	}




	/**
	 * 返回: RELEASE_NUM
	 */
	public Long getReleaseNum() {
		return _releaseNum;
	}

	/**
	 * 设置: RELEASE_NUM
	 */
	public void setReleaseNum(Long value) {
		this._releaseNum = value;
	}




	/**
	 * 返回: RESETACK_NUM
	 */
	public Long getResetackNum() {
		return _resetackNum;
	}

	/**
	 * 设置: RESETACK_NUM
	 */
	public void setResetackNum(Long value) {
		this._resetackNum = value;
	}




	/**
	 * 返回: MOSMSDATARSP_NUM
	 */
	public Long getMosmsdatarspNum() {
		return _mosmsdatarspNum;
	}

	/**
	 * 设置: MOSMSDATARSP_NUM
	 */
	public void setMosmsdatarspNum(Long value) {
		this._mosmsdatarspNum = value;
	}




	/**
	 * 返回: ERRNOTIFYRSP_NUM
	 */
	public Long getErrnotifyrspNum() {
		return _errnotifyrspNum;
	}

	/**
	 * 设置: ERRNOTIFYRSP_NUM
	 */
	public void setErrnotifyrspNum(Long value) {
		this._errnotifyrspNum = value;
	}




	/**
	 * 返回: INVALIDSIGNAL_NUM
	 */
	public Long getInvalidsignalNum() {
		return _invalidsignalNum;
	}

	/**
	 * 设置: INVALIDSIGNAL_NUM
	 */
	public void setInvalidsignalNum(Long value) {
		this._invalidsignalNum = value;
	}




	/**
	 * 返回: LOGINRSP_NUM
	 */
	public Long getLoginrspNum() {
		return _loginrspNum;
	}

	/**
	 * 设置: LOGINRSP_NUM
	 */
	public void setLoginrspNum(Long value) {
		this._loginrspNum = value;
	}




	/**
	 * 返回: PF_START_TIME
	 */
	public Long getPfStartTime() {
		// Returns the Long start value; getPfStartTime2 returns a separate String, and nothing
		// here keeps the two consistent.
		return _pfStartTime;
	}

	/**
	 * 设置: PF_START_TIME
	 */
	public void setPfStartTime(Long value) {
		this._pfStartTime = value;
	}




	/**
	 * 返回: ERRNOTIFYREQ_NUM
	 */
	public Long getErrnotifyreqNum() {
		return _errnotifyreqNum;
	}

	/**
	 * 设置: ERRNOTIFYREQ_NUM
	 */
	public void setErrnotifyreqNum(Long value) {
		this._errnotifyreqNum = value;
	}




	/**
	 * 返回: AUTHCMDRSP_NUM
	 */
	public Long getAuthcmdrspNum() {
		return _authcmdrspNum;
	}

	/**
	 * 设置: AUTHCMDRSP_NUM
	 */
	public void setAuthcmdrspNum(Long value) {
		this._authcmdrspNum = value;
	}




	/**
	 * 返回: MTSMSDATAREQ_NUM
	 */
	public Long getMtsmsdatareqNum() {
		return _mtsmsdatareqNum;
	}

	/**
	 * 设置: MTSMSDATAREQ_NUM
	 */
	public void setMtsmsdatareqNum(Long value) {
		this._mtsmsdatareqNum = value;
	}




	/**
	 * 返回: RLSRESREQ_NUM
	 */
	public Long getRlsresreqNum() {
		return _rlsresreqNum;
	}

	/**
	 * 设置: RLSRESREQ_NUM
	 */
	public void setRlsresreqNum(Long value) {
		this._rlsresreqNum = value;
	}




	/**
	 * 返回: DISCONNECT_NUM
	 */
	public Long getDisconnectNum() {
		return _disconnectNum;
	}

	/**
	 * 设置: DISCONNECT_NUM
	 */
	public void setDisconnectNum(Long value) {
		this._disconnectNum = value;
	}




	/**
	 * 返回: MODIMEDIARSP_NUM
	 */
	public Long getModimediarspNum() {
		return _modimediarspNum;
	}

	/**
	 * 设置: MODIMEDIARSP_NUM
	 */
	public void setModimediarspNum(Long value) {
		this._modimediarspNum = value;
	}




	/**
	 * 返回: HANDOVERRSP_NUM
	 */
	public Long getHandoverrspNum() {
		return _handoverrspNum;
	}

	/**
	 * 设置: HANDOVERRSP_NUM
	 */
	public void setHandoverrspNum(Long value) {
		this._handoverrspNum = value;
	}




	/**
	 * 返回: LOGOUT_NUM
	 */
	public Long getLogoutNum() {
		return _logoutNum;
	}

	/**
	 * 设置: LOGOUT_NUM
	 */
	public void setLogoutNum(Long value) {
		this._logoutNum = value;
	}




	/**
	 * 返回: INFORMATION_NUM
	 */
	public Long getInformationNum() {
		return _informationNum;
	}

	/**
	 * 设置: INFORMATION_NUM
	 */
	public void setInformationNum(Long value) {
		this._informationNum = value;
	}




	/**
	 * 返回: SMSMEMAVAILREQ_NUM
	 */
	public Long getSmsmemavailreqNum() {
		return _smsmemavailreqNum;
	}

	/**
	 * 设置: SMSMEMAVAILREQ_NUM
	 */
	public void setSmsmemavailreqNum(Long value) {
		this._smsmemavailreqNum = value;
	}




	/**
	 * 返回: RESET_NUM
	 */
	public Long getResetNum() {
		return _resetNum;
	}

	/**
	 * 设置: RESET_NUM
	 */
	public void setResetNum(Long value) {
		this._resetNum = value;
	}




	/**
	 * 返回: STATUSQRY_NUM
	 */
	public Long getStatusqryNum() {
		return _statusqryNum;
	}

	/**
	 * 设置: STATUSQRY_NUM
	 */
	public void setStatusqryNum(Long value) {
		this._statusqryNum = value;
	}




	/**
	 * 返回: SETUP_NUM
	 */
	public Long getSetupNum() {
		return _setupNum;
	}

	/**
	 * 设置: SETUP_NUM
	 */
	public void setSetupNum(Long value) {
		this._setupNum = value;
	}




	/**
	 * 返回: MTSMSDATARSP_NUM
	 */
	public Long getMtsmsdatarspNum() {
		return _mtsmsdatarspNum;
	}

	/**
	 * 设置: MTSMSDATARSP_NUM
	 */
	public void setMtsmsdatarspNum(Long value) {
		this._mtsmsdatarspNum = value;
	}




	/**
	 * 返回: MODIMEDIAREQ_NUM
	 */
	public Long getModimediareqNum() {
		return _modimediareqNum;
	}

	/**
	 * 设置: MODIMEDIAREQ_NUM
	 */
	public void setModimediareqNum(Long value) {
		this._modimediareqNum = value;
	}




	/**
	 * 返回: UTSAG_L3ADDR_NUM
	 */
	public Long getUtsagL3addrNum() {
		return _utsagL3addrNum;
	}

	/**
	 * 设置: UTSAG_L3ADDR_NUM
	 */
	public void setUtsagL3addrNum(Long value) {
		this._utsagL3addrNum = value;
	}




	/**
	 * 返回: PF_START_TIME2
	 */
	public String getPfStartTime2() {
		// String counterpart of getPfStartTime, stored in its own field.
		return _pfStartTime2;
	}

	/**
	 * 设置: PF_START_TIME2
	 */
	public void setPfStartTime2(String value) {
		this._pfStartTime2 = value;
	}




	/**
	 * 返回: HANDOVERREQ_NUM
	 */
	public Long getHandoverreqNum() {
		return _handoverreqNum;
	}

	/**
	 * 设置: HANDOVERREQ_NUM
	 */
	public void setHandoverreqNum(Long value) {
		this._handoverreqNum = value;
	}




	/**
	 * 返回: ALERTING_NUM
	 */
	public Long getAlertingNum() {
		return _alertingNum;
	}

	/**
	 * 设置: ALERTING_NUM
	 */
	public void setAlertingNum(Long value) {
		this._alertingNum = value;
	}




	/**
	 * 返回: CONGESTIONCTRLREQ_NUM
	 */
	public Long getCongestionctrlreqNum() {
		return _congestionctrlreqNum;
	}

	/**
	 * 设置: CONGESTIONCTRLREQ_NUM
	 */
	public void setCongestionctrlreqNum(Long value) {
		this._congestionctrlreqNum = value;
	}




	/**
	 * 返回: LAPAGING_NUM
	 */
	public Long getLapagingNum() {
		return _lapagingNum;
	}

	/**
	 * 设置: LAPAGING_NUM
	 */
	public void setLapagingNum(Long value) {
		this._lapagingNum = value;
	}




	/**
	 * 返回: CALLPROC_NUM
	 */
	public Long getCallprocNum() {
		return _callprocNum;
	}

	/**
	 * 设置: CALLPROC_NUM
	 */
	public void setCallprocNum(Long value) {
		this._callprocNum = value;
	}




	/**
	 * 返回: LAPAGINGRSP_NUM
	 */
	public Long getLapagingrspNum() {
		return _lapagingrspNum;
	}

	/**
	 * 设置: LAPAGINGRSP_NUM
	 */
	public void setLapagingrspNum(Long value) {
		this._lapagingrspNum = value;
	}




	/**
	 * 返回: RLSRESRSP_NUM
	 */
	public Long getRlsresrspNum() {
		return _rlsresrspNum;
	}

	/**
	 * 设置: RLSRESRSP_NUM
	 */
	public void setRlsresrspNum(Long value) {
		this._rlsresrspNum = value;
	}




	/**
	 * 返回: UTSAG_UID_NUM
	 */
	public Long getUtsagUidNum() {
		return _utsagUidNum;
	}

	/**
	 * 设置: UTSAG_UID_NUM
	 */
	public void setUtsagUidNum(Long value) {
		this._utsagUidNum = value;
	}




	/**
	 * 返回: CONGESTIONCTRLRSP_NUM
	 */
	public Long getCongestionctrlrspNum() {
		return _congestionctrlrspNum;
	}

	/**
	 * 设置: CONGESTIONCTRLRSP_NUM
	 */
	public void setCongestionctrlrspNum(Long value) {
		this._congestionctrlrspNum = value;
	}




	/**
	 * 返回: MOSMSDATAREQ_NUM
	 */
	public Long getMosmsdatareqNum() {
		return _mosmsdatareqNum;
	}

	/**
	 * 设置: MOSMSDATAREQ_NUM
	 */
	public void setMosmsdatareqNum(Long value) {
		this._mosmsdatareqNum = value;
	}




	/**
	 * 返回: STATUS_NUM
	 */
	public Long getStatusNum() {
		return _statusNum;
	}

	/**
	 * 设置: STATUS_NUM
	 */
	public void setStatusNum(Long value) {
		this._statusNum = value;
	}




	/**
	 * 返回: ASSIGNRESREQ_NUM
	 */
	public Long getAssignresreqNum() {
		return _assignresreqNum;
	}

	/**
	 * 设置: ASSIGNRESREQ_NUM
	 */
	public void setAssignresreqNum(Long value) {
		this._assignresreqNum = value;
	}




	/**
	 * 返回: HANDOVERCOMPLETE_NUM
	 */
	public Long getHandovercompleteNum() {
		return _handovercompleteNum;
	}

	/**
	 * 设置: HANDOVERCOMPLETE_NUM
	 */
	public void setHandovercompleteNum(Long value) {
		this._handovercompleteNum = value;
	}




	/**
	 * 返回: RELEASECOMPLETE_NUM
	 */
	public Long getReleasecompleteNum() {
		return _releasecompleteNum;
	}

	/**
	 * 设置: RELEASECOMPLETE_NUM
	 */
	public void setReleasecompleteNum(Long value) {
		this._releasecompleteNum = value;
	}




	/**
	 * 返回: BEATHEART_NUM
	 */
	public Long getBeatheartNum() {
		return _beatheartNum;
	}

	/**
	 * 设置: BEATHEART_NUM
	 */
	public void setBeatheartNum(Long value) {
		this._beatheartNum = value;
	}




	/**
	 * 返回: PF_END_TIME
	 */
	public Long getPfEndTime() {
		return _pfEndTime;
	}

	/**
	 * 设置: PF_END_TIME
	 */
	public void setPfEndTime(Long value) {
		this._pfEndTime = value;
	}




	/**
	 * 返回: LOGIN_NUM
	 */
	public Long getLoginNum() {
		return _loginNum;
	}

	/**
	 * 设置: LOGIN_NUM
	 */
	public void setLoginNum(Long value) {
		this._loginNum = value;
	}




	/**
	 * 返回: AUTHCMDREQ_NUM
	 */
	public Long getAuthcmdreqNum() {
		return _authcmdreqNum;
	}

	/**
	 * 设置: AUTHCMDREQ_NUM
	 */
	public void setAuthcmdreqNum(Long value) {
		this._authcmdreqNum = value;
	}




	/**
	 * 返回: DELAPAGINGREQ_NUM
	 */
	public Long getDelapagingreqNum() {
		return _delapagingreqNum;
	}

	/**
	 * 设置: DELAPAGINGREQ_NUM
	 */
	public void setDelapagingreqNum(Long value) {
		this._delapagingreqNum = value;
	}




	/**
	 * 返回: BEATHEARTACK_NUM
	 */
	public Long getBeatheartackNum() {
		return _beatheartackNum;
	}

	/**
	 * 设置: BEATHEARTACK_NUM
	 */
	public void setBeatheartackNum(Long value) {
		this._beatheartackNum = value;
	}




	/**
	 * 返回: NE_ID
	 */
	public Long getNeId() {
		return _neId;
	}

	/**
	 * 设置: NE_ID
	 */
	public void setNeId(Long value) {
		// Unlike setId, this does not touch the hash cache, since neId is not part of identity.
		this._neId = value;
	}





	public boolean equals(Object obj) {
		// Checked first so that a null argument returns false before the type test and cast.
		if (null == obj) return false;
		if (this == obj) return true;
		// instanceof accepts any subclass, so instances of different subclasses that carry the
		// same id compare equal.
		if (!(obj instanceof BaseTPfL3VoiceTxSum)) return false;
		else {
			BaseTPfL3VoiceTxSum tPfL3VoiceTxSum = (BaseTPfL3VoiceTxSum) obj;
			// Identity rests on the id alone. While either side has no id the result is false, so
			// unsaved instances compare equal only to themselves.
			if (null == this.getId() || null == tPfL3VoiceTxSum.getId()) return false;
			else return (this.getId().equals(tPfL3VoiceTxSum.getId()));
		}
	}

	public int hashCode() {
		// A stored value other than the sentinel is returned directly. A computed hash that
		// happens to equal Integer.MIN_VALUE is not kept, so it is recomputed on every call.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned uncached, so assigning an id later changes
			// the result.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for id 7, Long.hashCode gives 7, so the string is the runtime class
				// name followed by ":7", and its String.hashCode becomes the cached value. Because
				// getClass() is used, each subclass hashes under its own name.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString() {
		// Gives Object's form, the class name plus a hex identity hash, and shows no field values.
		return super.toString();
	}


}
