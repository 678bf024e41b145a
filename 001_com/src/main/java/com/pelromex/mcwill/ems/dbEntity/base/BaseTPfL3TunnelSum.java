/*
 * Holds one row of tunnel message counters and times for a network element, keyed by a Long id,
 * with plain getters and setters that only store values. Each constructor assigns its arguments
 * and then calls the initialize hook. Equality depends only on the id. The hash code is derived
 * from the runtime class name and the id, cached, and cleared whenever setId runs.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3TunnelSum  implements Serializable {

	/**
	 * Property-name strings for each mapped field, each matching its getter and setter suffix, so
	 * callers can name a property without typing the literal.
	 */
	public static String PROP_RX_SYNC_RESP = "RxSyncResp";
	public static String PROP_RX_ESTABLISH_RESP = "RxEstablishResp";
	public static String PROP_RX_SYNC_REQ = "RxSyncReq";
	public static String PROP_TX_CHG_ANCHOR_REQ = "TxChgAnchorReq";
	public static String PROP_RX_TERMINATE_RESP = "RxTerminateResp";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_TX_CHG_ANCHOR_RESP = "TxChgAnchorResp";
	public static String PROP_TX_ESTABLISH_REQ = "TxEstablishReq";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_RX_CHG_ANCHOR_REQ = "RxChgAnchorReq";
	public static String PROP_TX_ESTABLISH_RESP = "TxEstablishResp";
	public static String PROP_RX_ESTABLISH_REQ = "RxEstablishReq";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_RX_TERMINATE_REQ = "RxTerminateReq";
	public static String PROP_RX_CHG_ANCHOR_RESP = "RxChgAnchorResp";
	public static String PROP_TX_SYNC_RESP = "TxSyncResp";
	public static String PROP_TX_TERMINATE_RESP = "TxTerminateResp";
	public static String PROP_TX_SYNC_REQ = "TxSyncReq";
	public static String PROP_TX_TERMINATE_REQ = "TxTerminateReq";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";


	// constructors
	public BaseTPfL3TunnelSum () {
		// initialize runs last in every constructor, so an override sees the id and neId already
		// assigned when they were passed in.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3TunnelSum (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3TunnelSum (
		Long id,
		Long neId) {

		// setId also clears the cached hash, so an object built this way starts with no hash
		// computed.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * An empty hook that subclasses may override for extra setup after construction.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed; hashCode fills it in and setId
	 * resets it to this value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _rxSyncResp;
	private Long _rxEstablishResp;
	private Long _rxSyncReq;
	private Long _pfEndTime;
	private Long _txChgAnchorReq;
	private Long _rxTerminateResp;
	private Long _txChgAnchorResp;
	private Long _txEstablishReq;
	/**
	 * The two end-time fields are stored separately, and neither setter updates the other; the
	 * same holds for the two start-time fields.
	 */
	private String _pfEndTime2;
	private Long _rxChgAnchorReq;
	private Long _txEstablishResp;
	private Long _rxEstablishReq;
	private Long _rxTerminateReq;
	private Long _rxChgAnchorResp;
	private Long _pfStartTime;
	private Long _txSyncResp;
	private Long _txTerminateResp;
	private Long _txSyncReq;
	/**
	 * The required-fields constructor sets this value, but the setter accepts any value, null
	 * included.
	 */
	private Long _neId;
	private Long _txTerminateReq;
	private String _pfStartTime2;


	// primary key methods


	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Clearing the cache makes the next hashCode call use the new id. An object already stored
		// in a hash-based collection stays filed under its old hash.
		this.hashCode = Integer.MIN_VALUE;
	}



	public Long getRxSyncResp () {
		return _rxSyncResp;
	}


	public void setRxSyncResp (Long rxSyncResp) {
		this._rxSyncResp = rxSyncResp;
	}


	public Long getRxEstablishResp () {
		return _rxEstablishResp;
	}


	public void setRxEstablishResp (Long rxEstablishResp) {
		this._rxEstablishResp = rxEstablishResp;
	}


	public Long getRxSyncReq () {
		return _rxSyncReq;
	}


	public void setRxSyncReq (Long rxSyncReq) {
		this._rxSyncReq = rxSyncReq;
	}


	public Long getPfEndTime () {
		return _pfEndTime;
	}


	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}


	public Long getTxChgAnchorReq () {
		return _txChgAnchorReq;
	}


	public void setTxChgAnchorReq (Long txChgAnchorReq) {
		this._txChgAnchorReq = txChgAnchorReq;
	}


	public Long getRxTerminateResp () {
		return _rxTerminateResp;
	}


	public void setRxTerminateResp (Long rxTerminateResp) {
		this._rxTerminateResp = rxTerminateResp;
	}


	public Long getTxChgAnchorResp () {
		return _txChgAnchorResp;
	}


	public void setTxChgAnchorResp (Long txChgAnchorResp) {
		this._txChgAnchorResp = txChgAnchorResp;
	}


	public Long getTxEstablishReq () {
		return _txEstablishReq;
	}


	public void setTxEstablishReq (Long txEstablishReq) {
		this._txEstablishReq = txEstablishReq;
	}


	public String getPfEndTime2 () {
		return _pfEndTime2;
	}


	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}


	public Long getRxChgAnchorReq () {
		return _rxChgAnchorReq;
	}


	public void setRxChgAnchorReq (Long rxChgAnchorReq) {
		this._rxChgAnchorReq = rxChgAnchorReq;
	}


	public Long getTxEstablishResp () {
		return _txEstablishResp;
	}


	public void setTxEstablishResp (Long txEstablishResp) {
		this._txEstablishResp = txEstablishResp;
	}


	public Long getRxEstablishReq () {
		return _rxEstablishReq;
	}


	public void setRxEstablishReq (Long rxEstablishReq) {
		this._rxEstablishReq = rxEstablishReq;
	}


	public Long getRxTerminateReq () {
		return _rxTerminateReq;
	}


	public void setRxTerminateReq (Long rxTerminateReq) {
		this._rxTerminateReq = rxTerminateReq;
	}


	public Long getRxChgAnchorResp () {
		return _rxChgAnchorResp;
	}


	public void setRxChgAnchorResp (Long rxChgAnchorResp) {
		this._rxChgAnchorResp = rxChgAnchorResp;
	}


	public Long getPfStartTime () {
		return _pfStartTime;
	}


	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}


	public Long getTxSyncResp () {
		return _txSyncResp;
	}


	public void setTxSyncResp (Long txSyncResp) {
		this._txSyncResp = txSyncResp;
	}


	public Long getTxTerminateResp () {
		return _txTerminateResp;
	}


	public void setTxTerminateResp (Long txTerminateResp) {
		this._txTerminateResp = txTerminateResp;
	}


	public Long getTxSyncReq () {
		return _txSyncReq;
	}


	public void setTxSyncReq (Long txSyncReq) {
		this._txSyncReq = txSyncReq;
	}


	public Long getNeId () {
		return _neId;
	}


	public void setNeId (Long neId) {
		this._neId = neId;
	}


	public Long getTxTerminateReq () {
		return _txTerminateReq;
	}


	public void setTxTerminateReq (Long txTerminateReq) {
		this._txTerminateReq = txTerminateReq;
	}


	public String getPfStartTime2 () {
		return _pfStartTime2;
	}


	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Any other field values are ignored, so two instances with id 5 are equal even if their
	 * counters differ.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3TunnelSum)) return false;
		else {
			BaseTPfL3TunnelSum tPfL3TunnelSum = (BaseTPfL3TunnelSum) obj;
			// Returns false whenever either id is null, including when an id-less object is
			// compared with itself.
			if (null == this.getId() || null == tPfL3TunnelSum.getId()) return false;
			else return (this.getId().equals(tPfL3TunnelSum.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// With id 42 on class a.B, this hashes the string "a.B:42", because
				// Long.hashCode(42) is 42. getClass() gives the runtime subclass name, not this
				// base class.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Uses Object's form, which is the class name plus the identity hash, so no field values
		// appear.
		return super.toString();
	}


}
