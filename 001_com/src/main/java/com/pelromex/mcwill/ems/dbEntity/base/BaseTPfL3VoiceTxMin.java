package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 *分钟性能表
 */
public abstract class BaseTPfL3VoiceTxMin  implements Serializable {

	/**
	 * These names are the property names of the mapping, with the first letter capitalised as in
	 * the getters; code that builds queries from them breaks if a getter is renamed without
	 * changing its constant.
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
	 * The start time is held as a Long here, while PF_START_TIME2 is held as a String, so the two
	 * forms of the same period are kept side by side and must be kept in step by the code that
	 * fills them.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_ASSIGNRESRSP_NUM = "AssignresrspNum";
	public static String PROP_LOGIN_NUM = "LoginNum";
	public static String PROP_BEATHEART_NUM = "BeatheartNum";
	public static String PROP_MODIMEDIARSP_NUM = "ModimediarspNum";
	public static String PROP_LOGOUT_NUM = "LogoutNum";
	/**
	 * NeId is one of the two values taken by the required-field constructor, with Id.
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
	/**
	 * The end time also has a String form beside the Long PF_END_TIME.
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
	 * Id is the primary key property used by equals, hashCode and the DAO load and delete methods.
	 */
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_RELEASECOMPLETE_NUM = "ReleasecompleteNum";


	// constructors
	public BaseTPfL3VoiceTxMin () {
		// A blank instance is made with every field null and initialize still called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3VoiceTxMin (java.lang.Long id) {
		// The id is set before initialize so that the hook sees the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3VoiceTxMin (
		java.lang.Long id,
		java.lang.Long neId) {

		// Both required values are set before initialize runs.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * This hook is called at the end of every constructor, after the id and neId are set, so a
	 * subclass override can already see them; subclass fields are not yet initialised when it
	 * runs.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; a real hash equal to that value would
	 * just be computed again on each call, which costs time but gives the same result.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _assignresrspNum;
	private java.lang.Long _delapagingrspNum;
	private java.lang.Long _connectNum;
	private java.lang.Long _smsmemavailrspNum;
	private java.lang.Long _connectackNum;
	/**
	 * A String, unlike the Long PF_END_TIME.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _releaseNum;
	private java.lang.Long _resetackNum;
	private java.lang.Long _mosmsdatarspNum;
	private java.lang.Long _errnotifyrspNum;
	private java.lang.Long _invalidsignalNum;
	private java.lang.Long _loginrspNum;
	/**
	 * A Long; its String counterpart is PF_START_TIME2.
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
	/**
	 * A String, unlike the Long PF_START_TIME.
	 */
	private java.lang.String _pfStartTime2;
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
	/**
	 * A Long; its String counterpart is PF_END_TIME2.
	 */
	private java.lang.Long _pfEndTime;
	private java.lang.Long _loginNum;
	private java.lang.Long _authcmdreqNum;
	private java.lang.Long _delapagingreqNum;
	private java.lang.Long _beatheartackNum;
	/**
	 * Required by the two-argument constructor, but nothing in this class stops it from being set
	 * to null later.
	 */
	private java.lang.Long _neId;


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
		// Clearing the cached hash here keeps hashCode in line with the new id; any other place
		// that changes the id must also reset it to Integer.MIN_VALUE.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ASSIGNRESRSP_NUM
	 */
	public java.lang.Long getAssignresrspNum () {
		return _assignresrspNum;
	}

	/**
	 * Set the value related to the column: ASSIGNRESRSP_NUM
	 * @param assignresrspNum the ASSIGNRESRSP_NUM value
	 */
	public void setAssignresrspNum (java.lang.Long assignresrspNum) {
		this._assignresrspNum = assignresrspNum;
	}



	/**
	 * Return the value associated with the column: DELAPAGINGRSP_NUM
	 */
	public java.lang.Long getDelapagingrspNum () {
		return _delapagingrspNum;
	}

	/**
	 * Set the value related to the column: DELAPAGINGRSP_NUM
	 * @param delapagingrspNum the DELAPAGINGRSP_NUM value
	 */
	public void setDelapagingrspNum (java.lang.Long delapagingrspNum) {
		this._delapagingrspNum = delapagingrspNum;
	}



	/**
	 * Return the value associated with the column: CONNECT_NUM
	 */
	public java.lang.Long getConnectNum () {
		return _connectNum;
	}

	/**
	 * Set the value related to the column: CONNECT_NUM
	 * @param connectNum the CONNECT_NUM value
	 */
	public void setConnectNum (java.lang.Long connectNum) {
		this._connectNum = connectNum;
	}



	/**
	 * Return the value associated with the column: SMSMEMAVAILRSP_NUM
	 */
	public java.lang.Long getSmsmemavailrspNum () {
		return _smsmemavailrspNum;
	}

	/**
	 * Set the value related to the column: SMSMEMAVAILRSP_NUM
	 * @param smsmemavailrspNum the SMSMEMAVAILRSP_NUM value
	 */
	public void setSmsmemavailrspNum (java.lang.Long smsmemavailrspNum) {
		this._smsmemavailrspNum = smsmemavailrspNum;
	}



	/**
	 * Return the value associated with the column: CONNECTACK_NUM
	 */
	public java.lang.Long getConnectackNum () {
		return _connectackNum;
	}

	/**
	 * Set the value related to the column: CONNECTACK_NUM
	 * @param connectackNum the CONNECTACK_NUM value
	 */
	public void setConnectackNum (java.lang.Long connectackNum) {
		this._connectackNum = connectackNum;
	}



	/**
	 * Return the value associated with the column: PF_END_TIME2
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PF_END_TIME2
	 * @param pfEndTime2 the PF_END_TIME2 value
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value associated with the column: RELEASE_NUM
	 */
	public java.lang.Long getReleaseNum () {
		return _releaseNum;
	}

	/**
	 * Set the value related to the column: RELEASE_NUM
	 * @param releaseNum the RELEASE_NUM value
	 */
	public void setReleaseNum (java.lang.Long releaseNum) {
		this._releaseNum = releaseNum;
	}



	/**
	 * Return the value associated with the column: RESETACK_NUM
	 */
	public java.lang.Long getResetackNum () {
		return _resetackNum;
	}

	/**
	 * Set the value related to the column: RESETACK_NUM
	 * @param resetackNum the RESETACK_NUM value
	 */
	public void setResetackNum (java.lang.Long resetackNum) {
		this._resetackNum = resetackNum;
	}



	/**
	 * Return the value associated with the column: MOSMSDATARSP_NUM
	 */
	public java.lang.Long getMosmsdatarspNum () {
		return _mosmsdatarspNum;
	}

	/**
	 * Set the value related to the column: MOSMSDATARSP_NUM
	 * @param mosmsdatarspNum the MOSMSDATARSP_NUM value
	 */
	public void setMosmsdatarspNum (java.lang.Long mosmsdatarspNum) {
		this._mosmsdatarspNum = mosmsdatarspNum;
	}



	/**
	 * Return the value associated with the column: ERRNOTIFYRSP_NUM
	 */
	public java.lang.Long getErrnotifyrspNum () {
		return _errnotifyrspNum;
	}

	/**
	 * Set the value related to the column: ERRNOTIFYRSP_NUM
	 * @param errnotifyrspNum the ERRNOTIFYRSP_NUM value
	 */
	public void setErrnotifyrspNum (java.lang.Long errnotifyrspNum) {
		this._errnotifyrspNum = errnotifyrspNum;
	}



	/**
	 * Return the value associated with the column: INVALIDSIGNAL_NUM
	 */
	public java.lang.Long getInvalidsignalNum () {
		return _invalidsignalNum;
	}

	/**
	 * Set the value related to the column: INVALIDSIGNAL_NUM
	 * @param invalidsignalNum the INVALIDSIGNAL_NUM value
	 */
	public void setInvalidsignalNum (java.lang.Long invalidsignalNum) {
		this._invalidsignalNum = invalidsignalNum;
	}



	/**
	 * Return the value associated with the column: LOGINRSP_NUM
	 */
	public java.lang.Long getLoginrspNum () {
		return _loginrspNum;
	}

	/**
	 * Set the value related to the column: LOGINRSP_NUM
	 * @param loginrspNum the LOGINRSP_NUM value
	 */
	public void setLoginrspNum (java.lang.Long loginrspNum) {
		this._loginrspNum = loginrspNum;
	}



	/**
	 * Return the value associated with the column: PF_START_TIME
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PF_START_TIME
	 * @param pfStartTime the PF_START_TIME value
	 */
	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value associated with the column: ERRNOTIFYREQ_NUM
	 */
	public java.lang.Long getErrnotifyreqNum () {
		return _errnotifyreqNum;
	}

	/**
	 * Set the value related to the column: ERRNOTIFYREQ_NUM
	 * @param errnotifyreqNum the ERRNOTIFYREQ_NUM value
	 */
	public void setErrnotifyreqNum (java.lang.Long errnotifyreqNum) {
		this._errnotifyreqNum = errnotifyreqNum;
	}



	/**
	 * Return the value associated with the column: AUTHCMDRSP_NUM
	 */
	public java.lang.Long getAuthcmdrspNum () {
		return _authcmdrspNum;
	}

	/**
	 * Set the value related to the column: AUTHCMDRSP_NUM
	 * @param authcmdrspNum the AUTHCMDRSP_NUM value
	 */
	public void setAuthcmdrspNum (java.lang.Long authcmdrspNum) {
		this._authcmdrspNum = authcmdrspNum;
	}



	/**
	 * Return the value associated with the column: MTSMSDATAREQ_NUM
	 */
	public java.lang.Long getMtsmsdatareqNum () {
		return _mtsmsdatareqNum;
	}

	/**
	 * Set the value related to the column: MTSMSDATAREQ_NUM
	 * @param mtsmsdatareqNum the MTSMSDATAREQ_NUM value
	 */
	public void setMtsmsdatareqNum (java.lang.Long mtsmsdatareqNum) {
		this._mtsmsdatareqNum = mtsmsdatareqNum;
	}



	/**
	 * Return the value associated with the column: RLSRESREQ_NUM
	 */
	public java.lang.Long getRlsresreqNum () {
		return _rlsresreqNum;
	}

	/**
	 * Set the value related to the column: RLSRESREQ_NUM
	 * @param rlsresreqNum the RLSRESREQ_NUM value
	 */
	public void setRlsresreqNum (java.lang.Long rlsresreqNum) {
		this._rlsresreqNum = rlsresreqNum;
	}



	/**
	 * Return the value associated with the column: DISCONNECT_NUM
	 */
	public java.lang.Long getDisconnectNum () {
		return _disconnectNum;
	}

	/**
	 * Set the value related to the column: DISCONNECT_NUM
	 * @param disconnectNum the DISCONNECT_NUM value
	 */
	public void setDisconnectNum (java.lang.Long disconnectNum) {
		this._disconnectNum = disconnectNum;
	}



	/**
	 * Return the value associated with the column: MODIMEDIARSP_NUM
	 */
	public java.lang.Long getModimediarspNum () {
		return _modimediarspNum;
	}

	/**
	 * Set the value related to the column: MODIMEDIARSP_NUM
	 * @param modimediarspNum the MODIMEDIARSP_NUM value
	 */
	public void setModimediarspNum (java.lang.Long modimediarspNum) {
		this._modimediarspNum = modimediarspNum;
	}



	/**
	 * Return the value associated with the column: HANDOVERRSP_NUM
	 */
	public java.lang.Long getHandoverrspNum () {
		return _handoverrspNum;
	}

	/**
	 * Set the value related to the column: HANDOVERRSP_NUM
	 * @param handoverrspNum the HANDOVERRSP_NUM value
	 */
	public void setHandoverrspNum (java.lang.Long handoverrspNum) {
		this._handoverrspNum = handoverrspNum;
	}



	/**
	 * Return the value associated with the column: LOGOUT_NUM
	 */
	public java.lang.Long getLogoutNum () {
		return _logoutNum;
	}

	/**
	 * Set the value related to the column: LOGOUT_NUM
	 * @param logoutNum the LOGOUT_NUM value
	 */
	public void setLogoutNum (java.lang.Long logoutNum) {
		this._logoutNum = logoutNum;
	}



	/**
	 * Return the value associated with the column: INFORMATION_NUM
	 */
	public java.lang.Long getInformationNum () {
		return _informationNum;
	}

	/**
	 * Set the value related to the column: INFORMATION_NUM
	 * @param informationNum the INFORMATION_NUM value
	 */
	public void setInformationNum (java.lang.Long informationNum) {
		this._informationNum = informationNum;
	}



	/**
	 * Return the value associated with the column: SMSMEMAVAILREQ_NUM
	 */
	public java.lang.Long getSmsmemavailreqNum () {
		return _smsmemavailreqNum;
	}

	/**
	 * Set the value related to the column: SMSMEMAVAILREQ_NUM
	 * @param smsmemavailreqNum the SMSMEMAVAILREQ_NUM value
	 */
	public void setSmsmemavailreqNum (java.lang.Long smsmemavailreqNum) {
		this._smsmemavailreqNum = smsmemavailreqNum;
	}



	/**
	 * Return the value associated with the column: RESET_NUM
	 */
	public java.lang.Long getResetNum () {
		return _resetNum;
	}

	/**
	 * Set the value related to the column: RESET_NUM
	 * @param resetNum the RESET_NUM value
	 */
	public void setResetNum (java.lang.Long resetNum) {
		this._resetNum = resetNum;
	}



	/**
	 * Return the value associated with the column: STATUSQRY_NUM
	 */
	public java.lang.Long getStatusqryNum () {
		return _statusqryNum;
	}

	/**
	 * Set the value related to the column: STATUSQRY_NUM
	 * @param statusqryNum the STATUSQRY_NUM value
	 */
	public void setStatusqryNum (java.lang.Long statusqryNum) {
		this._statusqryNum = statusqryNum;
	}



	/**
	 * Return the value associated with the column: SETUP_NUM
	 */
	public java.lang.Long getSetupNum () {
		return _setupNum;
	}

	/**
	 * Set the value related to the column: SETUP_NUM
	 * @param setupNum the SETUP_NUM value
	 */
	public void setSetupNum (java.lang.Long setupNum) {
		this._setupNum = setupNum;
	}



	/**
	 * Return the value associated with the column: MTSMSDATARSP_NUM
	 */
	public java.lang.Long getMtsmsdatarspNum () {
		return _mtsmsdatarspNum;
	}

	/**
	 * Set the value related to the column: MTSMSDATARSP_NUM
	 * @param mtsmsdatarspNum the MTSMSDATARSP_NUM value
	 */
	public void setMtsmsdatarspNum (java.lang.Long mtsmsdatarspNum) {
		this._mtsmsdatarspNum = mtsmsdatarspNum;
	}



	/**
	 * Return the value associated with the column: MODIMEDIAREQ_NUM
	 */
	public java.lang.Long getModimediareqNum () {
		return _modimediareqNum;
	}

	/**
	 * Set the value related to the column: MODIMEDIAREQ_NUM
	 * @param modimediareqNum the MODIMEDIAREQ_NUM value
	 */
	public void setModimediareqNum (java.lang.Long modimediareqNum) {
		this._modimediareqNum = modimediareqNum;
	}



	/**
	 * Return the value associated with the column: UTSAG_L3ADDR_NUM
	 */
	public java.lang.Long getUtsagL3addrNum () {
		return _utsagL3addrNum;
	}

	/**
	 * Set the value related to the column: UTSAG_L3ADDR_NUM
	 * @param utsagL3addrNum the UTSAG_L3ADDR_NUM value
	 */
	public void setUtsagL3addrNum (java.lang.Long utsagL3addrNum) {
		this._utsagL3addrNum = utsagL3addrNum;
	}



	/**
	 * Return the value associated with the column: PF_START_TIME2
	 */
	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PF_START_TIME2
	 * @param pfStartTime2 the PF_START_TIME2 value
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Return the value associated with the column: HANDOVERREQ_NUM
	 */
	public java.lang.Long getHandoverreqNum () {
		return _handoverreqNum;
	}

	/**
	 * Set the value related to the column: HANDOVERREQ_NUM
	 * @param handoverreqNum the HANDOVERREQ_NUM value
	 */
	public void setHandoverreqNum (java.lang.Long handoverreqNum) {
		this._handoverreqNum = handoverreqNum;
	}



	/**
	 * Return the value associated with the column: ALERTING_NUM
	 */
	public java.lang.Long getAlertingNum () {
		return _alertingNum;
	}

	/**
	 * Set the value related to the column: ALERTING_NUM
	 * @param alertingNum the ALERTING_NUM value
	 */
	public void setAlertingNum (java.lang.Long alertingNum) {
		this._alertingNum = alertingNum;
	}



	/**
	 * Return the value associated with the column: CONGESTIONCTRLREQ_NUM
	 */
	public java.lang.Long getCongestionctrlreqNum () {
		return _congestionctrlreqNum;
	}

	/**
	 * Set the value related to the column: CONGESTIONCTRLREQ_NUM
	 * @param congestionctrlreqNum the CONGESTIONCTRLREQ_NUM value
	 */
	public void setCongestionctrlreqNum (java.lang.Long congestionctrlreqNum) {
		this._congestionctrlreqNum = congestionctrlreqNum;
	}



	/**
	 * Return the value associated with the column: LAPAGING_NUM
	 */
	public java.lang.Long getLapagingNum () {
		return _lapagingNum;
	}

	/**
	 * Set the value related to the column: LAPAGING_NUM
	 * @param lapagingNum the LAPAGING_NUM value
	 */
	public void setLapagingNum (java.lang.Long lapagingNum) {
		this._lapagingNum = lapagingNum;
	}



	/**
	 * Return the value associated with the column: CALLPROC_NUM
	 */
	public java.lang.Long getCallprocNum () {
		return _callprocNum;
	}

	/**
	 * Set the value related to the column: CALLPROC_NUM
	 * @param callprocNum the CALLPROC_NUM value
	 */
	public void setCallprocNum (java.lang.Long callprocNum) {
		this._callprocNum = callprocNum;
	}



	/**
	 * Return the value associated with the column: LAPAGINGRSP_NUM
	 */
	public java.lang.Long getLapagingrspNum () {
		return _lapagingrspNum;
	}

	/**
	 * Set the value related to the column: LAPAGINGRSP_NUM
	 * @param lapagingrspNum the LAPAGINGRSP_NUM value
	 */
	public void setLapagingrspNum (java.lang.Long lapagingrspNum) {
		this._lapagingrspNum = lapagingrspNum;
	}



	/**
	 * Return the value associated with the column: RLSRESRSP_NUM
	 */
	public java.lang.Long getRlsresrspNum () {
		return _rlsresrspNum;
	}

	/**
	 * Set the value related to the column: RLSRESRSP_NUM
	 * @param rlsresrspNum the RLSRESRSP_NUM value
	 */
	public void setRlsresrspNum (java.lang.Long rlsresrspNum) {
		this._rlsresrspNum = rlsresrspNum;
	}



	/**
	 * Return the value associated with the column: UTSAG_UID_NUM
	 */
	public java.lang.Long getUtsagUidNum () {
		return _utsagUidNum;
	}

	/**
	 * Set the value related to the column: UTSAG_UID_NUM
	 * @param utsagUidNum the UTSAG_UID_NUM value
	 */
	public void setUtsagUidNum (java.lang.Long utsagUidNum) {
		this._utsagUidNum = utsagUidNum;
	}



	/**
	 * Return the value associated with the column: CONGESTIONCTRLRSP_NUM
	 */
	public java.lang.Long getCongestionctrlrspNum () {
		return _congestionctrlrspNum;
	}

	/**
	 * Set the value related to the column: CONGESTIONCTRLRSP_NUM
	 * @param congestionctrlrspNum the CONGESTIONCTRLRSP_NUM value
	 */
	public void setCongestionctrlrspNum (java.lang.Long congestionctrlrspNum) {
		this._congestionctrlrspNum = congestionctrlrspNum;
	}



	/**
	 * Return the value associated with the column: MOSMSDATAREQ_NUM
	 */
	public java.lang.Long getMosmsdatareqNum () {
		return _mosmsdatareqNum;
	}

	/**
	 * Set the value related to the column: MOSMSDATAREQ_NUM
	 * @param mosmsdatareqNum the MOSMSDATAREQ_NUM value
	 */
	public void setMosmsdatareqNum (java.lang.Long mosmsdatareqNum) {
		this._mosmsdatareqNum = mosmsdatareqNum;
	}



	/**
	 * Return the value associated with the column: STATUS_NUM
	 */
	public java.lang.Long getStatusNum () {
		return _statusNum;
	}

	/**
	 * Set the value related to the column: STATUS_NUM
	 * @param statusNum the STATUS_NUM value
	 */
	public void setStatusNum (java.lang.Long statusNum) {
		this._statusNum = statusNum;
	}



	/**
	 * Return the value associated with the column: ASSIGNRESREQ_NUM
	 */
	public java.lang.Long getAssignresreqNum () {
		return _assignresreqNum;
	}

	/**
	 * Set the value related to the column: ASSIGNRESREQ_NUM
	 * @param assignresreqNum the ASSIGNRESREQ_NUM value
	 */
	public void setAssignresreqNum (java.lang.Long assignresreqNum) {
		this._assignresreqNum = assignresreqNum;
	}



	/**
	 * Return the value associated with the column: HANDOVERCOMPLETE_NUM
	 */
	public java.lang.Long getHandovercompleteNum () {
		return _handovercompleteNum;
	}

	/**
	 * Set the value related to the column: HANDOVERCOMPLETE_NUM
	 * @param handovercompleteNum the HANDOVERCOMPLETE_NUM value
	 */
	public void setHandovercompleteNum (java.lang.Long handovercompleteNum) {
		this._handovercompleteNum = handovercompleteNum;
	}



	/**
	 * Return the value associated with the column: RELEASECOMPLETE_NUM
	 */
	public java.lang.Long getReleasecompleteNum () {
		return _releasecompleteNum;
	}

	/**
	 * Set the value related to the column: RELEASECOMPLETE_NUM
	 * @param releasecompleteNum the RELEASECOMPLETE_NUM value
	 */
	public void setReleasecompleteNum (java.lang.Long releasecompleteNum) {
		this._releasecompleteNum = releasecompleteNum;
	}



	/**
	 * Return the value associated with the column: BEATHEART_NUM
	 */
	public java.lang.Long getBeatheartNum () {
		return _beatheartNum;
	}

	/**
	 * Set the value related to the column: BEATHEART_NUM
	 * @param beatheartNum the BEATHEART_NUM value
	 */
	public void setBeatheartNum (java.lang.Long beatheartNum) {
		this._beatheartNum = beatheartNum;
	}



	/**
	 * Return the value associated with the column: PF_END_TIME
	 */
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PF_END_TIME
	 * @param pfEndTime the PF_END_TIME value
	 */
	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value associated with the column: LOGIN_NUM
	 */
	public java.lang.Long getLoginNum () {
		return _loginNum;
	}

	/**
	 * Set the value related to the column: LOGIN_NUM
	 * @param loginNum the LOGIN_NUM value
	 */
	public void setLoginNum (java.lang.Long loginNum) {
		this._loginNum = loginNum;
	}



	/**
	 * Return the value associated with the column: AUTHCMDREQ_NUM
	 */
	public java.lang.Long getAuthcmdreqNum () {
		return _authcmdreqNum;
	}

	/**
	 * Set the value related to the column: AUTHCMDREQ_NUM
	 * @param authcmdreqNum the AUTHCMDREQ_NUM value
	 */
	public void setAuthcmdreqNum (java.lang.Long authcmdreqNum) {
		this._authcmdreqNum = authcmdreqNum;
	}



	/**
	 * Return the value associated with the column: DELAPAGINGREQ_NUM
	 */
	public java.lang.Long getDelapagingreqNum () {
		return _delapagingreqNum;
	}

	/**
	 * Set the value related to the column: DELAPAGINGREQ_NUM
	 * @param delapagingreqNum the DELAPAGINGREQ_NUM value
	 */
	public void setDelapagingreqNum (java.lang.Long delapagingreqNum) {
		this._delapagingreqNum = delapagingreqNum;
	}



	/**
	 * Return the value associated with the column: BEATHEARTACK_NUM
	 */
	public java.lang.Long getBeatheartackNum () {
		return _beatheartackNum;
	}

	/**
	 * Set the value related to the column: BEATHEARTACK_NUM
	 * @param beatheartackNum the BEATHEARTACK_NUM value
	 */
	public void setBeatheartackNum (java.lang.Long beatheartackNum) {
		this._beatheartackNum = beatheartackNum;
	}



	/**
	 * Return the value associated with the column: NE_ID
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NE_ID
	 * @param neId the NE_ID value
	 */
	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	/**
	 * Identity rests on the primary key alone; the counters and times take no part, so two rows
	 * with the same id but different counts are equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3VoiceTxMin)) return false;
		else {
			BaseTPfL3VoiceTxMin tPfL3VoiceTxMin = (BaseTPfL3VoiceTxMin) obj;
			// Two objects without ids are never equal, not even an object compared with itself, so
			// transient rows kept in a set or list are all treated as distinct.
			if (null == this.getId() || null == tPfL3VoiceTxMin.getId()) return false;
			else return (this.getId().equals(tPfL3VoiceTxMin.getId()));
		}
	}

	public int hashCode () {
		// The hash is computed once from the class name and id, then cached until setId clears it,
		// so a value like "…TPfL3VoiceTxMin:42" always gives the same number while the id stays
		// the same.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned and nothing is cached, so the hash will
			// change once an id is assigned; an entity placed in a hash set before saving can be
			// lost from it after saving.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is part of the key, so a subclass and this base with equal ids
				// hash differently even though equals, which tests only instanceof and the id,
				// treats them as equal.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Only the default Object form is printed, with no field values, so log output shows the class
	 * name and identity hash and not the row contents.
	 */
	public String toString () {
		return super.toString();
	}


}
