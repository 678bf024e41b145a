/*
 * Holds one row of Long counters for requests, responses, failures and related values, plus start
 * and end times and an NE id, with identity decided only by the Long id. equals compares ids, and
 * hashCode caches a hash built from the class name and id in a private field that setId clears.
 * Objects without an id fall back to Object identity for hashing and are never equal. Every
 * constructor ends by calling the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3Dm  implements Serializable {

	/**
	 * Each PROP_ constant names a property as its getter spells it without get, for example
	 * "SendSyncIpReq" for getSendSyncIpReq.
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
	public BaseTPfL3Dm () {
		// initialize comes after the field assignments in each constructor, so an override can
		// read id and neId.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3Dm (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and NE id
	 */
	public BaseTPfL3Dm (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Does nothing here; subclasses may override it to add construction-time set-up.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not computed; it is reset by setId.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _recvSyncAclRsp;
	/**
	 * All values are nullable Longs or Strings with no defaults; unset fields read as null.
	 */
	private java.lang.Long _pfEndTime;
	/**
	 * PfEndTime2 and PfStartTime2 are String fields kept beside the Long PfEndTime and
	 * PfStartTime; no setter changes the other field of a pair.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _cpeConifg;
	private java.lang.Long _recvSyncIpRsp;
	private java.lang.Long _sendSyncIpReq;
	private java.lang.Long _startT;
	private java.lang.Long _eidNum;
	private java.lang.Long _syncAclFail;
	private java.lang.Long _sendSyncAclReq;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _syncIpFail;
	private java.lang.Long _dataServiceRsp;
	private java.lang.Long _neId;
	private java.lang.Long _dataServiceReq;
	private java.lang.String _pfStartTime2;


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
		// Resetting the cache lets the next hashCode call compute from the new id; a hash-based
		// collection holding this object would not find it again after the id changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getRecvSyncAclRsp () {
		return _recvSyncAclRsp;
	}

	public void setRecvSyncAclRsp (java.lang.Long recvSyncAclRsp) {
		this._recvSyncAclRsp = recvSyncAclRsp;
	}

	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	public java.lang.Long getCpeConifg () {
		return _cpeConifg;
	}

	public void setCpeConifg (java.lang.Long cpeConifg) {
		this._cpeConifg = cpeConifg;
	}

	public java.lang.Long getRecvSyncIpRsp () {
		return _recvSyncIpRsp;
	}

	public void setRecvSyncIpRsp (java.lang.Long recvSyncIpRsp) {
		this._recvSyncIpRsp = recvSyncIpRsp;
	}

	public java.lang.Long getSendSyncIpReq () {
		return _sendSyncIpReq;
	}

	public void setSendSyncIpReq (java.lang.Long sendSyncIpReq) {
		this._sendSyncIpReq = sendSyncIpReq;
	}

	public java.lang.Long getStartT () {
		return _startT;
	}

	public void setStartT (java.lang.Long startT) {
		this._startT = startT;
	}

	public java.lang.Long getEidNum () {
		return _eidNum;
	}

	public void setEidNum (java.lang.Long eidNum) {
		this._eidNum = eidNum;
	}

	public java.lang.Long getSyncAclFail () {
		return _syncAclFail;
	}

	public void setSyncAclFail (java.lang.Long syncAclFail) {
		this._syncAclFail = syncAclFail;
	}

	public java.lang.Long getSendSyncAclReq () {
		return _sendSyncAclReq;
	}

	public void setSendSyncAclReq (java.lang.Long sendSyncAclReq) {
		this._sendSyncAclReq = sendSyncAclReq;
	}

	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	public java.lang.Long getSyncIpFail () {
		return _syncIpFail;
	}

	public void setSyncIpFail (java.lang.Long syncIpFail) {
		this._syncIpFail = syncIpFail;
	}

	public java.lang.Long getDataServiceRsp () {
		return _dataServiceRsp;
	}

	public void setDataServiceRsp (java.lang.Long dataServiceRsp) {
		this._dataServiceRsp = dataServiceRsp;
	}

	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}

	public java.lang.Long getDataServiceReq () {
		return _dataServiceReq;
	}

	public void setDataServiceReq (java.lang.Long dataServiceReq) {
		this._dataServiceReq = dataServiceReq;
	}

	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}


	public boolean equals (Object obj) {
		// null never equals an instance.
		if (null == obj) return false;
		// Any subclass of BaseTPfL3Dm passes; an object from an unrelated class with the same
		// properties still returns false.
		if (!(obj instanceof BaseTPfL3Dm)) return false;
		else {
			BaseTPfL3Dm tPfL3Dm = (BaseTPfL3Dm) obj;
			// If either id is null the answer is false, including comparing an object to itself.
			if (null == this.getId() || null == tPfL3Dm.getId()) return false;
			else return (this.getId().equals(tPfL3Dm.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// An object without an id returns its identity hash uncached, so its hash changes once
			// an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id 7 gives Long.hashCode 7, so the string is the runtime class name
				// plus ":7", and its String hashCode becomes the cached value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// The inherited output is the class name, "@" and the hex of hashCode(), which is id-based
		// once an id is set.
		return super.toString();
	}


}
