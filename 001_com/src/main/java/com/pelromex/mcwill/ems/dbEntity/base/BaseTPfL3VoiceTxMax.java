/*
 * Abstract serializable record of layer-3 voice signalling counters for one network element over
 * one performance period, keyed by a Long id. Each counter is a nullable Long with a plain getter
 * and setter. The period bounds exist twice, as Long fields and as String fields, and nothing here
 * keeps the two in step. Identity rests on the id alone: equals compares ids, and hashCode caches
 * a value built from the runtime class name and the id, which setId clears. Constructors assign
 * the id, and optionally the element id, before calling the overridable initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3VoiceTxMax implements Serializable {

	/**
	 * Each PROP_ constant holds the name of a property below: the getter name with "get" removed,
	 * so PROP_NE_ID "NeId" matches getNeId and setNeId. The constant names do not always follow
	 * that property name, so look up a property by its string value, not by the constant's name.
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
	 * PfStartTime and PfEndTime are Long properties, while PfStartTime2 and PfEndTime2 are String
	 * properties with their own fields, so setting one form of a bound leaves the other form
	 * unchanged.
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
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";

	/**
	 * Leaves every field null and the cached hash at its sentinel, so hashCode falls back to
	 * identity until an id is set.
	 */
	public BaseTPfL3VoiceTxMax() {
		initialize();
	}

	/**
	 * The id is assigned before initialize runs, so an override of initialize can already read
	 * getId().
	 */
	public BaseTPfL3VoiceTxMax(Long id) {
		setId(id);
		initialize();
	}

	/**
	 * Assigns both the primary key and the network element id before the initialize hook, in that
	 * order.
	 */
	public BaseTPfL3VoiceTxMax(Long id, Long neId) {
		setId(id);
		setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that runs last in every constructor. Because Java runs it from the superclass
	 * constructor, a subclass override executes before that subclass's own field initializers have
	 * run.
	 */
	protected void initialize() {
	}

	/**
	 * Cached result of hashCode, with Integer.MIN_VALUE meaning "not computed". If a computed hash
	 * equals MIN_VALUE, it is simply computed again on each call, and the result stays the same.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key

	private Long _id;

	public Long getId() {
		return _id;
	}

	/**
	 * Resetting the cache to the sentinel makes the next hashCode call rebuild the value from the
	 * new id, not return the hash of the old one.
	 */
	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields

	private Long _assignresrspNum;

	public Long getAssignresrspNum() {
		return _assignresrspNum;
	}

	public void setAssignresrspNum(Long assignresrspNum) {
		this._assignresrspNum = assignresrspNum;
	}

	private Long _delapagingrspNum;

	public Long getDelapagingrspNum() {
		return _delapagingrspNum;
	}

	public void setDelapagingrspNum(Long delapagingrspNum) {
		this._delapagingrspNum = delapagingrspNum;
	}

	private Long _connectNum;

	public Long getConnectNum() {
		return _connectNum;
	}

	public void setConnectNum(Long connectNum) {
		this._connectNum = connectNum;
	}

	private Long _smsmemavailrspNum;

	public Long getSmsmemavailrspNum() {
		return _smsmemavailrspNum;
	}

	public void setSmsmemavailrspNum(Long smsmemavailrspNum) {
		this._smsmemavailrspNum = smsmemavailrspNum;
	}

	private Long _connectackNum;

	public Long getConnectackNum() {
		return _connectackNum;
	}

	public void setConnectackNum(Long connectackNum) {
		this._connectackNum = connectackNum;
	}

	/**
	 * Kept as text, unlike _pfEndTime, which holds the same bound as a Long.
	 */
	private String _pfEndTime2;

	public String getPfEndTime2() {
		return _pfEndTime2;
	}

	public void setPfEndTime2(String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	private Long _releaseNum;

	public Long getReleaseNum() {
		return _releaseNum;
	}

	public void setReleaseNum(Long releaseNum) {
		this._releaseNum = releaseNum;
	}

	private Long _resetackNum;

	public Long getResetackNum() {
		return _resetackNum;
	}

	public void setResetackNum(Long resetackNum) {
		this._resetackNum = resetackNum;
	}

	private Long _mosmsdatarspNum;

	public Long getMosmsdatarspNum() {
		return _mosmsdatarspNum;
	}

	public void setMosmsdatarspNum(Long mosmsdatarspNum) {
		this._mosmsdatarspNum = mosmsdatarspNum;
	}

	private Long _errnotifyrspNum;

	public Long getErrnotifyrspNum() {
		return _errnotifyrspNum;
	}

	public void setErrnotifyrspNum(Long errnotifyrspNum) {
		this._errnotifyrspNum = errnotifyrspNum;
	}

	private Long _invalidsignalNum;

	public Long getInvalidsignalNum() {
		return _invalidsignalNum;
	}

	public void setInvalidsignalNum(Long invalidsignalNum) {
		this._invalidsignalNum = invalidsignalNum;
	}

	private Long _loginrspNum;

	public Long getLoginrspNum() {
		return _loginrspNum;
	}

	public void setLoginrspNum(Long loginrspNum) {
		this._loginrspNum = loginrspNum;
	}

	/**
	 * Numeric start of the performance period. Its text form lives separately in _pfStartTime2.
	 */
	private Long _pfStartTime;

	public Long getPfStartTime() {
		return _pfStartTime;
	}

	public void setPfStartTime(Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	private Long _errnotifyreqNum;

	public Long getErrnotifyreqNum() {
		return _errnotifyreqNum;
	}

	public void setErrnotifyreqNum(Long errnotifyreqNum) {
		this._errnotifyreqNum = errnotifyreqNum;
	}

	private Long _authcmdrspNum;

	public Long getAuthcmdrspNum() {
		return _authcmdrspNum;
	}

	public void setAuthcmdrspNum(Long authcmdrspNum) {
		this._authcmdrspNum = authcmdrspNum;
	}

	private Long _mtsmsdatareqNum;

	public Long getMtsmsdatareqNum() {
		return _mtsmsdatareqNum;
	}

	public void setMtsmsdatareqNum(Long mtsmsdatareqNum) {
		this._mtsmsdatareqNum = mtsmsdatareqNum;
	}

	private Long _rlsresreqNum;

	public Long getRlsresreqNum() {
		return _rlsresreqNum;
	}

	public void setRlsresreqNum(Long rlsresreqNum) {
		this._rlsresreqNum = rlsresreqNum;
	}

	private Long _disconnectNum;

	public Long getDisconnectNum() {
		return _disconnectNum;
	}

	public void setDisconnectNum(Long disconnectNum) {
		this._disconnectNum = disconnectNum;
	}

	private Long _modimediarspNum;

	public Long getModimediarspNum() {
		return _modimediarspNum;
	}

	public void setModimediarspNum(Long modimediarspNum) {
		this._modimediarspNum = modimediarspNum;
	}

	private Long _handoverrspNum;

	public Long getHandoverrspNum() {
		return _handoverrspNum;
	}

	public void setHandoverrspNum(Long handoverrspNum) {
		this._handoverrspNum = handoverrspNum;
	}

	private Long _logoutNum;

	public Long getLogoutNum() {
		return _logoutNum;
	}

	public void setLogoutNum(Long logoutNum) {
		this._logoutNum = logoutNum;
	}

	private Long _informationNum;

	public Long getInformationNum() {
		return _informationNum;
	}

	public void setInformationNum(Long informationNum) {
		this._informationNum = informationNum;
	}

	private Long _smsmemavailreqNum;

	public Long getSmsmemavailreqNum() {
		return _smsmemavailreqNum;
	}

	public void setSmsmemavailreqNum(Long smsmemavailreqNum) {
		this._smsmemavailreqNum = smsmemavailreqNum;
	}

	private Long _resetNum;

	public Long getResetNum() {
		return _resetNum;
	}

	public void setResetNum(Long resetNum) {
		this._resetNum = resetNum;
	}

	private Long _statusqryNum;

	public Long getStatusqryNum() {
		return _statusqryNum;
	}

	public void setStatusqryNum(Long statusqryNum) {
		this._statusqryNum = statusqryNum;
	}

	private Long _setupNum;

	public Long getSetupNum() {
		return _setupNum;
	}

	public void setSetupNum(Long setupNum) {
		this._setupNum = setupNum;
	}

	private Long _mtsmsdatarspNum;

	public Long getMtsmsdatarspNum() {
		return _mtsmsdatarspNum;
	}

	public void setMtsmsdatarspNum(Long mtsmsdatarspNum) {
		this._mtsmsdatarspNum = mtsmsdatarspNum;
	}

	private Long _modimediareqNum;

	public Long getModimediareqNum() {
		return _modimediareqNum;
	}

	public void setModimediareqNum(Long modimediareqNum) {
		this._modimediareqNum = modimediareqNum;
	}

	private Long _utsagL3addrNum;

	public Long getUtsagL3addrNum() {
		return _utsagL3addrNum;
	}

	public void setUtsagL3addrNum(Long utsagL3addrNum) {
		this._utsagL3addrNum = utsagL3addrNum;
	}

	/**
	 * Text form of the period start, independent of the Long _pfStartTime.
	 */
	private String _pfStartTime2;

	public String getPfStartTime2() {
		return _pfStartTime2;
	}

	public void setPfStartTime2(String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	private Long _handoverreqNum;

	public Long getHandoverreqNum() {
		return _handoverreqNum;
	}

	public void setHandoverreqNum(Long handoverreqNum) {
		this._handoverreqNum = handoverreqNum;
	}

	private Long _alertingNum;

	public Long getAlertingNum() {
		return _alertingNum;
	}

	public void setAlertingNum(Long alertingNum) {
		this._alertingNum = alertingNum;
	}

	private Long _congestionctrlreqNum;

	public Long getCongestionctrlreqNum() {
		return _congestionctrlreqNum;
	}

	public void setCongestionctrlreqNum(Long congestionctrlreqNum) {
		this._congestionctrlreqNum = congestionctrlreqNum;
	}

	private Long _lapagingNum;

	public Long getLapagingNum() {
		return _lapagingNum;
	}

	public void setLapagingNum(Long lapagingNum) {
		this._lapagingNum = lapagingNum;
	}

	private Long _callprocNum;

	public Long getCallprocNum() {
		return _callprocNum;
	}

	public void setCallprocNum(Long callprocNum) {
		this._callprocNum = callprocNum;
	}

	private Long _lapagingrspNum;

	public Long getLapagingrspNum() {
		return _lapagingrspNum;
	}

	public void setLapagingrspNum(Long lapagingrspNum) {
		this._lapagingrspNum = lapagingrspNum;
	}

	private Long _rlsresrspNum;

	public Long getRlsresrspNum() {
		return _rlsresrspNum;
	}

	public void setRlsresrspNum(Long rlsresrspNum) {
		this._rlsresrspNum = rlsresrspNum;
	}

	private Long _utsagUidNum;

	public Long getUtsagUidNum() {
		return _utsagUidNum;
	}

	public void setUtsagUidNum(Long utsagUidNum) {
		this._utsagUidNum = utsagUidNum;
	}

	private Long _congestionctrlrspNum;

	public Long getCongestionctrlrspNum() {
		return _congestionctrlrspNum;
	}

	public void setCongestionctrlrspNum(Long congestionctrlrspNum) {
		this._congestionctrlrspNum = congestionctrlrspNum;
	}

	private Long _mosmsdatareqNum;

	public Long getMosmsdatareqNum() {
		return _mosmsdatareqNum;
	}

	public void setMosmsdatareqNum(Long mosmsdatareqNum) {
		this._mosmsdatareqNum = mosmsdatareqNum;
	}

	private Long _statusNum;

	public Long getStatusNum() {
		return _statusNum;
	}

	public void setStatusNum(Long statusNum) {
		this._statusNum = statusNum;
	}

	private Long _assignresreqNum;

	public Long getAssignresreqNum() {
		return _assignresreqNum;
	}

	public void setAssignresreqNum(Long assignresreqNum) {
		this._assignresreqNum = assignresreqNum;
	}

	private Long _handovercompleteNum;

	public Long getHandovercompleteNum() {
		return _handovercompleteNum;
	}

	public void setHandovercompleteNum(Long handovercompleteNum) {
		this._handovercompleteNum = handovercompleteNum;
	}

	private Long _releasecompleteNum;

	public Long getReleasecompleteNum() {
		return _releasecompleteNum;
	}

	public void setReleasecompleteNum(Long releasecompleteNum) {
		this._releasecompleteNum = releasecompleteNum;
	}

	private Long _beatheartNum;

	public Long getBeatheartNum() {
		return _beatheartNum;
	}

	public void setBeatheartNum(Long beatheartNum) {
		this._beatheartNum = beatheartNum;
	}

	/**
	 * Numeric end of the performance period, paired with the separate text field _pfEndTime2.
	 */
	private Long _pfEndTime;

	public Long getPfEndTime() {
		return _pfEndTime;
	}

	public void setPfEndTime(Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	private Long _loginNum;

	public Long getLoginNum() {
		return _loginNum;
	}

	public void setLoginNum(Long loginNum) {
		this._loginNum = loginNum;
	}

	private Long _authcmdreqNum;

	public Long getAuthcmdreqNum() {
		return _authcmdreqNum;
	}

	public void setAuthcmdreqNum(Long authcmdreqNum) {
		this._authcmdreqNum = authcmdreqNum;
	}

	private Long _delapagingreqNum;

	public Long getDelapagingreqNum() {
		return _delapagingreqNum;
	}

	public void setDelapagingreqNum(Long delapagingreqNum) {
		this._delapagingreqNum = delapagingreqNum;
	}

	private Long _beatheartackNum;

	public Long getBeatheartackNum() {
		return _beatheartackNum;
	}

	public void setBeatheartackNum(Long beatheartackNum) {
		this._beatheartackNum = beatheartackNum;
	}

	/**
	 * Network element id, the one value besides the id that a constructor can set. It plays no
	 * part in equals or hashCode.
	 */
	private Long _neId;

	public Long getNeId() {
		return _neId;
	}

	public void setNeId(Long neId) {
		this._neId = neId;
	}

	/**
	 * Equality uses only the id. Two records with the same non-null id are equal whatever their
	 * counters hold, and records with a null id never compare equal.
	 */
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		// instanceof accepts this class and any subclass, so equality is not limited to one
		// concrete runtime class.
		if (!(obj instanceof BaseTPfL3VoiceTxMax))
			return false;
		else {
			BaseTPfL3VoiceTxMax other = (BaseTPfL3VoiceTxMax) obj;
			// Both ids must be non-null. If either is null, the method returns false instead of
			// risking a NullPointerException on getId().equals.
			if (null != this.getId() && null != other.getId()) {
				return this.getId().equals(other.getId());
			} else {
				return false;
			}
		}
	}

	/**
	 * Lazily computes and caches the hash. With a null id, it returns Object's identity hash and
	 * caches nothing, so the value changes once an id is assigned. Example: for id 5L,
	 * Long.hashCode gives 5, the string becomes the runtime class name followed by ":5", and that
	 * string's hashCode is stored.
	 */
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				// getClass() gives the runtime class, so a subclass instance hashes under the
				// subclass name, not this abstract class's name.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				// The value is cached only on this branch. Later calls return it until setId
				// resets the field to the sentinel.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	/**
	 * Delegates to Object.toString, which yields the class name, "@" and the identity hash in hex,
	 * so no field values appear.
	 */
	public String toString() {
		return super.toString();
	}

}
