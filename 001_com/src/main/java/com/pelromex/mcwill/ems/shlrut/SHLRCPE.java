/*
 * Extends CPE with a flat set of attributes, each held as an untyped Object and exposed through a
 * plain getter and setter pair. No field declares an initial value, so each one holds null until
 * its setter runs. The class applies no conversion, validation or defaults, and a getter returns
 * exactly the reference its setter last stored. Callers that need a number, string or date must
 * cast the returned value themselves, and a wrong cast fails only at that caller, not here.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;

public class SHLRCPE extends CPE {

	/**
	 * The fields are listed in case-insensitive alphabetical order, with underscore sorting before
	 * letters, so UT_TYPE precedes UtAcPeriod. A new field should be placed by that order, and its
	 * accessor pair added at the matching place below so both lists stay in step.
	 */
	private Object AccountDate;
	private Object AccountSort;
	private Object Admin_Status;
	private Object AgentSsIp;
	private Object AgentSsIpPort;
	private Object AuthFlag;
	private Object BearType;
	private Object BSCID;
	private Object BSID;
	private Object CallerNum;
	private Object Category;
	private Object ChargeFlag;
	private Object ChargeNum;
	private Object ChargePepayInd;
	private Object ChargeType;
	private Object CidTmp;
	private Object COLLECTION_INTERVAL;
	private Object DataType;
	private Object DbsRight;
	private Object DHCP_RENEW_STA;
	private Object HS_STATUS;
	private Object LAID;
	private Object LastRegDate;
	private Object MAX_IP_NUM;
	private Object MEM_DHCP_TYPE;
	private Object MEM_DNS_IP;
	private Object MEM_GATEWAY;
	private Object MEM_IP;
	private Object MgmtGrpID;
	private Object MOBILITY;
	private Object NEN_SUBMASK;
	private Object ODB;
	private Object OneCallTell;
	private Object OneCallTwo;
	private Object PERF_LOG_STATUS;
	private Object PID;
	private Object PidPort;
	private Object PrepayInd;
	private Object RegDate;
	private Object RegSsIp;
	private Object RegSsIpPort;
	private Object RoamTmpId;
	private Object SAGID;
	private Object SD_INDEX;
	private Object SipPwd;
	private Object SipRegCircleType;
	private Object SipRegCircleValue;
	private Object SMType;
	private Object SS_INFO;
	private Object StbcUserType;
	private Object TelNo;
	private Object TwinFlag;
	private Object UID;
	private Object UserAuth;
	private Object UserBm;
	private Object UserGroup;
	private Object UserState;
	private Object UT_TYPE;
	private Object UtAcPeriod;
	private Object VLAN_TAG;
	private Object VoiceType;
	private Object WirelessRegCircleType;
	private Object WirelessRegCircleValue;

	/**
	 * IpGroup sits outside the alphabetical block above, and its accessors likewise come last in
	 * the class.
	 */
	private Object IpGroup;

	/**
	 * Each getter returns the stored reference with the static type Object, so the caller decides
	 * how to interpret it.
	 */
	public Object getAccountDate() {
		return AccountDate;
	}

	/**
	 * Each setter keeps the caller's reference itself rather than a copy. If the caller later
	 * changes a mutable object, the change shows through the getter.
	 */
	public void setAccountDate(Object accountDate) {
		AccountDate = accountDate;
	}

	public Object getAccountSort() {
		return AccountSort;
	}

	public void setAccountSort(Object accountSort) {
		AccountSort = accountSort;
	}

	/**
	 * The accessor names repeat the field names exactly, underscores included. If java.beans
	 * introspection reads this class, getAdmin_Status becomes the property admin_Status, so
	 * renaming a method renames that property.
	 */
	public Object getAdmin_Status() {
		return Admin_Status;
	}

	public void setAdmin_Status(Object admin_Status) {
		Admin_Status = admin_Status;
	}

	public Object getAgentSsIp() {
		return AgentSsIp;
	}

	public void setAgentSsIp(Object agentSsIp) {
		AgentSsIp = agentSsIp;
	}

	public Object getAgentSsIpPort() {
		return AgentSsIpPort;
	}

	public void setAgentSsIpPort(Object agentSsIpPort) {
		AgentSsIpPort = agentSsIpPort;
	}

	public Object getAuthFlag() {
		return AuthFlag;
	}

	public void setAuthFlag(Object authFlag) {
		AuthFlag = authFlag;
	}

	public Object getBearType() {
		return BearType;
	}

	public void setBearType(Object bearType) {
		BearType = bearType;
	}

	/**
	 * Under java.beans rules, a name whose first two letters are both upper case keeps its case.
	 * getBSCID therefore maps to the property BSCID, and getMEM_IP maps to MEM_IP, while
	 * getAccountDate maps to accountDate.
	 */
	public Object getBSCID() {
		return BSCID;
	}

	/**
	 * The parameter bSCID differs from the field BSCID only in case, and Java treats these as
	 * distinct names, so the unqualified assignment writes the field. A parameter spelled exactly
	 * like its field would instead shadow it, and the assignment would only reassign the
	 * parameter. The same holds for every setter here.
	 */
	public void setBSCID(Object bSCID) {
		BSCID = bSCID;
	}

	public Object getBSID() {
		return BSID;
	}

	public void setBSID(Object bSID) {
		BSID = bSID;
	}

	public Object getCallerNum() {
		return CallerNum;
	}

	public void setCallerNum(Object callerNum) {
		CallerNum = callerNum;
	}

	public Object getCategory() {
		return Category;
	}

	public void setCategory(Object category) {
		Category = category;
	}

	public Object getChargeFlag() {
		return ChargeFlag;
	}

	public void setChargeFlag(Object chargeFlag) {
		ChargeFlag = chargeFlag;
	}

	public Object getChargeNum() {
		return ChargeNum;
	}

	public void setChargeNum(Object chargeNum) {
		ChargeNum = chargeNum;
	}

	public Object getChargePepayInd() {
		return ChargePepayInd;
	}

	public void setChargePepayInd(Object chargePepayInd) {
		ChargePepayInd = chargePepayInd;
	}

	public Object getChargeType() {
		return ChargeType;
	}

	public void setChargeType(Object chargeType) {
		ChargeType = chargeType;
	}

	public Object getCidTmp() {
		return CidTmp;
	}

	public void setCidTmp(Object cidTmp) {
		CidTmp = cidTmp;
	}

	public Object getCOLLECTION_INTERVAL() {
		return COLLECTION_INTERVAL;
	}

	public void setCOLLECTION_INTERVAL(Object cOLLECTION_INTERVAL) {
		COLLECTION_INTERVAL = cOLLECTION_INTERVAL;
	}

	public Object getDataType() {
		return DataType;
	}

	public void setDataType(Object dataType) {
		DataType = dataType;
	}

	public Object getDbsRight() {
		return DbsRight;
	}

	public void setDbsRight(Object dbsRight) {
		DbsRight = dbsRight;
	}

	public Object getDHCP_RENEW_STA() {
		return DHCP_RENEW_STA;
	}

	public void setDHCP_RENEW_STA(Object dHCP_RENEW_STA) {
		DHCP_RENEW_STA = dHCP_RENEW_STA;
	}

	public Object getHS_STATUS() {
		return HS_STATUS;
	}

	public void setHS_STATUS(Object hS_STATUS) {
		HS_STATUS = hS_STATUS;
	}

	public Object getLAID() {
		return LAID;
	}

	public void setLAID(Object lAID) {
		LAID = lAID;
	}

	public Object getLastRegDate() {
		return LastRegDate;
	}

	public void setLastRegDate(Object lastRegDate) {
		LastRegDate = lastRegDate;
	}

	public Object getMAX_IP_NUM() {
		return MAX_IP_NUM;
	}

	public void setMAX_IP_NUM(Object mAX_IP_NUM) {
		MAX_IP_NUM = mAX_IP_NUM;
	}

	public Object getMEM_DHCP_TYPE() {
		return MEM_DHCP_TYPE;
	}

	public void setMEM_DHCP_TYPE(Object mEM_DHCP_TYPE) {
		MEM_DHCP_TYPE = mEM_DHCP_TYPE;
	}

	public Object getMEM_DNS_IP() {
		return MEM_DNS_IP;
	}

	public void setMEM_DNS_IP(Object mEM_DNS_IP) {
		MEM_DNS_IP = mEM_DNS_IP;
	}

	public Object getMEM_GATEWAY() {
		return MEM_GATEWAY;
	}

	public void setMEM_GATEWAY(Object mEM_GATEWAY) {
		MEM_GATEWAY = mEM_GATEWAY;
	}

	public Object getMEM_IP() {
		return MEM_IP;
	}

	public void setMEM_IP(Object mEM_IP) {
		MEM_IP = mEM_IP;
	}

	public Object getMgmtGrpID() {
		return MgmtGrpID;
	}

	public void setMgmtGrpID(Object mgmtGrpID) {
		MgmtGrpID = mgmtGrpID;
	}

	public Object getMOBILITY() {
		return MOBILITY;
	}

	public void setMOBILITY(Object mOBILITY) {
		MOBILITY = mOBILITY;
	}

	public Object getNEN_SUBMASK() {
		return NEN_SUBMASK;
	}

	public void setNEN_SUBMASK(Object nEN_SUBMASK) {
		NEN_SUBMASK = nEN_SUBMASK;
	}

	public Object getODB() {
		return ODB;
	}

	public void setODB(Object oDB) {
		ODB = oDB;
	}

	public Object getOneCallTell() {
		return OneCallTell;
	}

	public void setOneCallTell(Object oneCallTell) {
		OneCallTell = oneCallTell;
	}

	public Object getOneCallTwo() {
		return OneCallTwo;
	}

	public void setOneCallTwo(Object oneCallTwo) {
		OneCallTwo = oneCallTwo;
	}

	public Object getPERF_LOG_STATUS() {
		return PERF_LOG_STATUS;
	}

	public void setPERF_LOG_STATUS(Object pERF_LOG_STATUS) {
		PERF_LOG_STATUS = pERF_LOG_STATUS;
	}

	public Object getPID() {
		return PID;
	}

	public void setPID(Object pID) {
		PID = pID;
	}

	public Object getPidPort() {
		return PidPort;
	}

	public void setPidPort(Object pidPort) {
		PidPort = pidPort;
	}

	public Object getPrepayInd() {
		return PrepayInd;
	}

	public void setPrepayInd(Object prepayInd) {
		PrepayInd = prepayInd;
	}

	public Object getRegDate() {
		return RegDate;
	}

	public void setRegDate(Object regDate) {
		RegDate = regDate;
	}

	public Object getRegSsIp() {
		return RegSsIp;
	}

	public void setRegSsIp(Object regSsIp) {
		RegSsIp = regSsIp;
	}

	public Object getRegSsIpPort() {
		return RegSsIpPort;
	}

	public void setRegSsIpPort(Object regSsIpPort) {
		RegSsIpPort = regSsIpPort;
	}

	public Object getRoamTmpId() {
		return RoamTmpId;
	}

	public void setRoamTmpId(Object roamTmpId) {
		RoamTmpId = roamTmpId;
	}

	public Object getSAGID() {
		return SAGID;
	}

	public void setSAGID(Object sAGID) {
		SAGID = sAGID;
	}

	public Object getSD_INDEX() {
		return SD_INDEX;
	}

	public void setSD_INDEX(Object sD_INDEX) {
		SD_INDEX = sD_INDEX;
	}

	public Object getSipPwd() {
		return SipPwd;
	}

	public void setSipPwd(Object sipPwd) {
		SipPwd = sipPwd;
	}

	public Object getSipRegCircleType() {
		return SipRegCircleType;
	}

	public void setSipRegCircleType(Object sipRegCircleType) {
		SipRegCircleType = sipRegCircleType;
	}

	public Object getSipRegCircleValue() {
		return SipRegCircleValue;
	}

	public void setSipRegCircleValue(Object sipRegCircleValue) {
		SipRegCircleValue = sipRegCircleValue;
	}

	public Object getSMType() {
		return SMType;
	}

	public void setSMType(Object sMType) {
		SMType = sMType;
	}

	public Object getSS_INFO() {
		return SS_INFO;
	}

	public void setSS_INFO(Object sS_INFO) {
		SS_INFO = sS_INFO;
	}

	public Object getStbcUserType() {
		return StbcUserType;
	}

	public void setStbcUserType(Object stbcUserType) {
		StbcUserType = stbcUserType;
	}

	public Object getTelNo() {
		return TelNo;
	}

	public void setTelNo(Object telNo) {
		TelNo = telNo;
	}

	public Object getTwinFlag() {
		return TwinFlag;
	}

	public void setTwinFlag(Object twinFlag) {
		TwinFlag = twinFlag;
	}

	public Object getUID() {
		return UID;
	}

	public void setUID(Object uID) {
		UID = uID;
	}

	public Object getUserAuth() {
		return UserAuth;
	}

	public void setUserAuth(Object userAuth) {
		UserAuth = userAuth;
	}

	public Object getUserBm() {
		return UserBm;
	}

	public void setUserBm(Object userBm) {
		UserBm = userBm;
	}

	public Object getUserGroup() {
		return UserGroup;
	}

	public void setUserGroup(Object userGroup) {
		UserGroup = userGroup;
	}

	public Object getUserState() {
		return UserState;
	}

	public void setUserState(Object userState) {
		UserState = userState;
	}

	public Object getUT_TYPE() {
		return UT_TYPE;
	}

	/**
	 * Names that start with a single upper-case letter followed by an underscore, such as UT_TYPE,
	 * get a parameter beginning with a lower-case letter, here uT_TYPE. This keeps the two
	 * distinct, so the assignment still reaches the field.
	 */
	public void setUT_TYPE(Object uT_TYPE) {
		UT_TYPE = uT_TYPE;
	}

	public Object getUtAcPeriod() {
		return UtAcPeriod;
	}

	public void setUtAcPeriod(Object utAcPeriod) {
		UtAcPeriod = utAcPeriod;
	}

	public Object getVLAN_TAG() {
		return VLAN_TAG;
	}

	public void setVLAN_TAG(Object vLAN_TAG) {
		VLAN_TAG = vLAN_TAG;
	}

	public Object getVoiceType() {
		return VoiceType;
	}

	public void setVoiceType(Object voiceType) {
		VoiceType = voiceType;
	}

	public Object getWirelessRegCircleType() {
		return WirelessRegCircleType;
	}

	public void setWirelessRegCircleType(Object wirelessRegCircleType) {
		WirelessRegCircleType = wirelessRegCircleType;
	}

	public Object getWirelessRegCircleValue() {
		return WirelessRegCircleValue;
	}

	public void setWirelessRegCircleValue(Object wirelessRegCircleValue) {
		WirelessRegCircleValue = wirelessRegCircleValue;
	}

	/**
	 * Like the other getters, this can return null until setIpGroup has been called.
	 */
	public Object getIpGroup() {
		return IpGroup;
	}

	public void setIpGroup(Object ipGroup) {
		IpGroup = ipGroup;
	}

}
