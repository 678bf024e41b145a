/*
 * Holds a set of nullable Long counters and two String time fields as a serializable bean whose
 * identity rests only on its Long id. Each setter just stores its value, except setId, which also
 * clears the cached hash so the next hashCode call rebuilds it from the new id. equals and
 * hashCode both read the id through getId, so two instances with the same non-null id match and
 * hash alike. Constructors that take arguments store them before calling the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3DmSum  implements Serializable {

	/**
	 * Property-name strings, one per bean property, each being the getter name without its get
	 * prefix; they are public, static and not final, so any code can reassign them.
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


	/**
	 * Cached result of hashCode; Integer.MIN_VALUE marks it as not yet computed, and setId puts it
	 * back to that mark.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _recvSyncAclRsp;
	private Long _pfEndTime;
	/**
	 * The String time fields are kept apart from the Long ones of similar name; nothing here
	 * converts between them or keeps them in step.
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
	private Long _neId;
	private Long _dataServiceReq;
	private String _pfStartTime2;



	/**
	 * Constructor for BaseTPfL3DmSum.
	 */
	public BaseTPfL3DmSum() {
		// initialize runs from this superclass constructor, before any subclass field initializers
		// have run, so an override cannot rely on them.
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3DmSum.  Can be used by
	 * subclasses to explicitly set a primary key.
	 */
	public BaseTPfL3DmSum(java.lang.Long id) {
		this.setId(id);
		// setId comes before initialize so that an overriding hook already sees the id.
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3DmSum.  Can be used by
	 * subclasses to set required fields.
	 */	
	public BaseTPfL3DmSum(java.lang.Long id, java.lang.Long neId) {
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}
	
	/**
	 * Empty hook for subclasses, called last by every constructor.
	 */
	protected void initialize() {}





	/**
	 * Return the unique identifier of this class.
	 */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class.
	 * 
	 */
	public void setId(java.lang.Long value) {
		_id = value;
		// Clearing the cache keeps hashCode in step with the new id; an instance put into a
		// hash-based collection before its id is set will hash differently afterwards.
		hashCode = Integer.MIN_VALUE;
	}


	public java.lang.Long getRecvSyncAclRsp () {
		return _recvSyncAclRsp;
	}

	public void setRecvSyncAclRsp (java.lang.Long value) {
		this._recvSyncAclRsp = value;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long value) {
		this._pfEndTime = value;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String value) {
		this._pfEndTime2 = value;
	}



	public java.lang.Long getCpeConifg () {
		return _cpeConifg;
	}

	public void setCpeConifg (java.lang.Long value) {
		this._cpeConifg = value;
	}



	public java.lang.Long getRecvSyncIpRsp () {
		return _recvSyncIpRsp;
	}

	public void setRecvSyncIpRsp (java.lang.Long value) {
		this._recvSyncIpRsp = value;
	}



	public java.lang.Long getSendSyncIpReq () {
		return _sendSyncIpReq;
	}

	public void setSendSyncIpReq (java.lang.Long value) {
		this._sendSyncIpReq = value;
	}



	public java.lang.Long getStartT () {
		return _startT;
	}

	public void setStartT (java.lang.Long value) {
		this._startT = value;
	}



	public java.lang.Long getEidNum () {
		return _eidNum;
	}

	public void setEidNum (java.lang.Long value) {
		this._eidNum = value;
	}



	public java.lang.Long getSyncAclFail () {
		return _syncAclFail;
	}

	public void setSyncAclFail (java.lang.Long value) {
		this._syncAclFail = value;
	}



	public java.lang.Long getSendSyncAclReq () {
		return _sendSyncAclReq;
	}

	public void setSendSyncAclReq (java.lang.Long value) {
		this._sendSyncAclReq = value;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long value) {
		this._pfStartTime = value;
	}



	public java.lang.Long getSyncIpFail () {
		return _syncIpFail;
	}

	public void setSyncIpFail (java.lang.Long value) {
		this._syncIpFail = value;
	}



	public java.lang.Long getDataServiceRsp () {
		return _dataServiceRsp;
	}

	public void setDataServiceRsp (java.lang.Long value) {
		this._dataServiceRsp = value;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long value) {
		this._neId = value;
	}



	public java.lang.Long getDataServiceReq () {
		return _dataServiceReq;
	}

	public void setDataServiceReq (java.lang.Long value) {
		this._dataServiceReq = value;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String value) {
		this._pfStartTime2 = value;
	}



	/**
	 * An object is equal to itself; otherwise two objects are equal only when both have non-null
	 * ids that are equal, so an unsaved object with a null id equals no other object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3DmSum)) return false;
		else {
			BaseTPfL3DmSum tPfL3DmSum = (BaseTPfL3DmSum) obj;
			if (null == this.getId() || null == tPfL3DmSum.getId()) return false;
			else return (this.getId().equals(tPfL3DmSum.getId()));
		}
	}

	public int hashCode() {
		// A null id falls back to the identity hash and is not cached, so each call repeats the
		// check until an id is set.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: an id of 42 has Long hash 42, giving the runtime class name, a colon
				// and 42 as the string whose hash is stored; getClass makes each subclass yield
				// its own value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString() {
		// Object.toString prints the class name and the hex of hashCode(), which here is the
		// id-based value once an id is set.
		return super.toString();
	}


}
