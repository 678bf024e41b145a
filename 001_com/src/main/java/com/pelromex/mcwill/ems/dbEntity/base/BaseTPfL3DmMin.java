/*
 * Holds one TPfL3DmMin record as a Serializable bean: an id key, a neId, and a set of Long and
 * String values, each with a plain getter and setter. Equality depends only on the id: equals
 * compares ids, and hashCode combines the runtime class name with the id and caches the result
 * until setId clears it. Constructors store the values they are given and then call the initialize
 * hook. The PROP_ constants name the property behind each accessor pair.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3DmMin implements Serializable {

	/**
	 * Property names, one for each getter/setter pair, written without the prefix; for example
	 * PROP_START_T is "StartT" for getStartT and setStartT.
	 */
	public static String PROP_SYNC_IP_FAIL = "SyncIpFail";
	public static String PROP_RECV_SYNC_ACL_RSP = "RecvSyncAclRsp";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_CPE_CONIFG = "CpeConifg";
	public static String PROP_DATA_SERVICE_RSP = "DataServiceRsp";
	public static String PROP_SEND_SYNC_IP_REQ = "SendSyncIpReq";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_SEND_SYNC_ACL_REQ = "SendSyncAclReq";
	public static String PROP_START_T = "StartT";
	public static String PROP_EID_NUM = "EidNum";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_DATA_SERVICE_REQ = "DataServiceReq";
	public static String PROP_RECV_SYNC_IP_RSP = "RecvSyncIpRsp";
	public static String PROP_SYNC_ACL_FAIL = "SyncAclFail";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";


	// constructors
	public BaseTPfL3DmMin () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3DmMin (Long id) {
		// Going through setId also resets the cached hash.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3DmMin (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that each constructor calls after storing its arguments; an overriding subclass
	 * can set defaults and will already see id and neId wherever they were passed.
	 */
	protected void initialize () {}



	/**
	 * Cached result of hashCode; the sentinel Integer.MIN_VALUE means it is not computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _recvSyncAclRsp;
	private Long _pfEndTime;
	/**
	 * String value held beside the Long _pfEndTime; the two are set separately, and nothing here
	 * keeps them consistent. The same holds for _pfStartTime2 and _pfStartTime.
	 */
	private String _pfEndTime2;
	private Long _cpeConifg;
	private Long _recvSyncIpRsp;
	private Long _sendSyncIpReq;
	private Long _startT;
	private Long _eidNum;
	private Long _syncAclFail;
	private Long _sendSyncAclReq;
	private Long _pfStartTime;
	private Long _syncIpFail;
	private Long _dataServiceRsp;
	/**
	 * Apart from the id, this is the only field the required-fields constructor takes.
	 */
	private Long _neId;
	private Long _dataServiceReq;
	private String _pfStartTime2;




	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// The id feeds hashCode, so the cache is cleared. An object should not have its id changed
		// while it sits in a hash-based collection.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getRecvSyncAclRsp () {
		return _recvSyncAclRsp;
	}

	public void setRecvSyncAclRsp (Long recvSyncAclRsp) {
		this._recvSyncAclRsp = recvSyncAclRsp;
	}



	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public Long getCpeConifg () {
		return _cpeConifg;
	}

	public void setCpeConifg (Long cpeConifg) {
		this._cpeConifg = cpeConifg;
	}



	public Long getRecvSyncIpRsp () {
		return _recvSyncIpRsp;
	}

	public void setRecvSyncIpRsp (Long recvSyncIpRsp) {
		this._recvSyncIpRsp = recvSyncIpRsp;
	}



	public Long getSendSyncIpReq () {
		return _sendSyncIpReq;
	}

	public void setSendSyncIpReq (Long sendSyncIpReq) {
		this._sendSyncIpReq = sendSyncIpReq;
	}



	public Long getStartT () {
		return _startT;
	}

	public void setStartT (Long startT) {
		this._startT = startT;
	}



	public Long getEidNum () {
		return _eidNum;
	}

	public void setEidNum (Long eidNum) {
		this._eidNum = eidNum;
	}



	public Long getSyncAclFail () {
		return _syncAclFail;
	}

	public void setSyncAclFail (Long syncAclFail) {
		this._syncAclFail = syncAclFail;
	}



	public Long getSendSyncAclReq () {
		return _sendSyncAclReq;
	}

	public void setSendSyncAclReq (Long sendSyncAclReq) {
		this._sendSyncAclReq = sendSyncAclReq;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public Long getSyncIpFail () {
		return _syncIpFail;
	}

	public void setSyncIpFail (Long syncIpFail) {
		this._syncIpFail = syncIpFail;
	}



	public Long getDataServiceRsp () {
		return _dataServiceRsp;
	}

	public void setDataServiceRsp (Long dataServiceRsp) {
		this._dataServiceRsp = dataServiceRsp;
	}



	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public Long getDataServiceReq () {
		return _dataServiceReq;
	}

	public void setDataServiceReq (Long dataServiceReq) {
		this._dataServiceReq = dataServiceReq;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3DmMin)) return false;
		else {
			BaseTPfL3DmMin tPfL3DmMin = (BaseTPfL3DmMin) obj;
			// A null id on either side gives false, even when comparing an object with itself.
			// Otherwise two objects match exactly when their ids match, whatever their other
			// fields hold.
			if (null == this.getId() || null == tPfL3DmMin.getId()) return false;
			else return (this.getId().equals(tPfL3DmMin.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash from Object is returned uncached, so the value
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for id 7, Long.hashCode gives 7, so the string is the runtime class
				// name followed by ":7", and its String hash is stored as the cache. A different
				// subclass name gives a different value for the same id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString gives the class name, '@' and the identity hash in hex, not the field
		// values.
		return super.toString();
	}


}
