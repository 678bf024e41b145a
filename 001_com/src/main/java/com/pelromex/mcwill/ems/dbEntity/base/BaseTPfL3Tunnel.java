/*
 * Holds one tunnel record as a serializable bean. It carries an id, a NeId, Long values for
 * transmitted and received establish, sync, change-anchor and terminate requests and responses,
 * and start and end times kept both as Long and as String. Constructors set the id, and optionally
 * NeId, before calling the initialize hook. Identity rests on the id alone: equals compares ids,
 * and hashCode derives a value from the concrete class name and the id, caching it until setId
 * clears the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3Tunnel implements Serializable {

	/**
	 * Each property-name string is the matching getter name without its get prefix; for example
	 * PROP_NE_ID is "NeId" for getNeId.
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

	/**
	 * Runs the initialize hook while every field is still null.
	 */
	public BaseTPfL3Tunnel() {
		initialize();
	}

	/**
	 * Goes through setId rather than the field, so the hash cache is reset and initialize can
	 * already read the id.
	 */
	public BaseTPfL3Tunnel(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * NeId is stored after the id, and both are set before initialize runs.
	 */
	public BaseTPfL3Tunnel(
		Long id,
		Long NeId) {

		this.setId(id);
		this.setNeId(NeId);
		initialize();
	}

	/**
	 * Empty hook that each constructor calls last; a subclass can override it to set defaults once
	 * the id and NeId are in place.
	 */
	protected void initialize() {
	}

	/**
	 * Cached hash; Integer.MIN_VALUE marks it as not yet computed, so hashCode recomputes whenever
	 * it holds that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	/**
	 * The only field that equals and hashCode consult.
	 */
	private Long _id;

	private Long _rxSyncResp;
	private Long _rxEstablishResp;
	private Long _rxSyncReq;
	private Long _pfEndTime;
	private Long _txChgAnchorReq;
	private Long _rxTerminateResp;
	private Long _txChgAnchorResp;
	private Long _txEstablishReq;
	/**
	 * Kept as a String, while _pfEndTime is a Long; nothing here keeps the two in step.
	 */
	private java.lang.String _pfEndTime2;
	private Long _rxChgAnchorReq;
	private Long _txEstablishResp;
	private Long _rxEstablishReq;
	private Long _rxTerminateReq;
	private Long _rxChgAnchorResp;
	private Long _pfStartTime;
	private Long _txSyncResp;
	private Long _txTerminateResp;
	private Long _txSyncReq;
	private Long _neId;
	private Long _txTerminateReq;
	private java.lang.String _pfStartTime2;


	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Changing the id clears the cached hash, because the hash is derived from the id; the
		// other setters leave the cache alone since hashCode ignores their fields.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getRxSyncResp() {
		return _rxSyncResp;
	}

	public void setRxSyncResp(Long rxSyncResp) {
		this._rxSyncResp = rxSyncResp;
	}

	public Long getRxEstablishResp() {
		return _rxEstablishResp;
	}

	public void setRxEstablishResp(Long rxEstablishResp) {
		this._rxEstablishResp = rxEstablishResp;
	}

	public Long getRxSyncReq() {
		return _rxSyncReq;
	}

	public void setRxSyncReq(Long rxSyncReq) {
		this._rxSyncReq = rxSyncReq;
	}

	public Long getPfEndTime() {
		return _pfEndTime;
	}

	public void setPfEndTime(Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public Long getTxChgAnchorReq() {
		return _txChgAnchorReq;
	}

	public void setTxChgAnchorReq(Long txChgAnchorReq) {
		this._txChgAnchorReq = txChgAnchorReq;
	}

	public Long getRxTerminateResp() {
		return _rxTerminateResp;
	}

	public void setRxTerminateResp(Long rxTerminateResp) {
		this._rxTerminateResp = rxTerminateResp;
	}

	public Long getTxChgAnchorResp() {
		return _txChgAnchorResp;
	}

	public void setTxChgAnchorResp(Long txChgAnchorResp) {
		this._txChgAnchorResp = txChgAnchorResp;
	}

	public Long getTxEstablishReq() {
		return _txEstablishReq;
	}

	public void setTxEstablishReq(Long txEstablishReq) {
		this._txEstablishReq = txEstablishReq;
	}

	public java.lang.String getPfEndTime2() {
		return _pfEndTime2;
	}

	public void setPfEndTime2(java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	public Long getRxChgAnchorReq() {
		return _rxChgAnchorReq;
	}

	public void setRxChgAnchorReq(Long rxChgAnchorReq) {
		this._rxChgAnchorReq = rxChgAnchorReq;
	}

	public Long getTxEstablishResp() {
		return _txEstablishResp;
	}

	public void setTxEstablishResp(Long txEstablishResp) {
		this._txEstablishResp = txEstablishResp;
	}

	public Long getRxEstablishReq() {
		return _rxEstablishReq;
	}

	public void setRxEstablishReq(Long rxEstablishReq) {
		this._rxEstablishReq = rxEstablishReq;
	}

	public Long getRxTerminateReq() {
		return _rxTerminateReq;
	}

	public void setRxTerminateReq(Long rxTerminateReq) {
		this._rxTerminateReq = rxTerminateReq;
	}

	public Long getRxChgAnchorResp() {
		return _rxChgAnchorResp;
	}

	public void setRxChgAnchorResp(Long rxChgAnchorResp) {
		this._rxChgAnchorResp = rxChgAnchorResp;
	}

	public Long getPfStartTime() {
		return _pfStartTime;
	}

	public void setPfStartTime(Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	public Long getTxSyncResp() {
		return _txSyncResp;
	}

	public void setTxSyncResp(Long txSyncResp) {
		this._txSyncResp = txSyncResp;
	}

	public Long getTxTerminateResp() {
		return _txTerminateResp;
	}

	public void setTxTerminateResp(Long txTerminateResp) {
		this._txTerminateResp = txTerminateResp;
	}

	public Long getTxSyncReq() {
		return _txSyncReq;
	}

	public void setTxSyncReq(Long txSyncReq) {
		this._txSyncReq = txSyncReq;
	}

	public Long getNeId() {
		return _neId;
	}

	public void setNeId(Long neId) {
		this._neId = neId;
	}

	public Long getTxTerminateReq() {
		return _txTerminateReq;
	}

	public void setTxTerminateReq(Long txTerminateReq) {
		this._txTerminateReq = txTerminateReq;
	}

	public java.lang.String getPfStartTime2() {
		return _pfStartTime2;
	}

	public void setPfStartTime2(java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	/**
	 * Two objects are equal only when both are BaseTPfL3Tunnel instances, subclasses included,
	 * with non-null ids that Long.equals matches. Counters and times are ignored, and an object
	 * whose id is null equals nothing, itself included.
	 */
	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTPfL3Tunnel))
			return false;
		else {
			BaseTPfL3Tunnel tPfL3Tunnel = (BaseTPfL3Tunnel) obj;
			if (null == this.getId() || null == tPfL3Tunnel.getId())
				return false;
			else
				return (this.getId().equals(tPfL3Tunnel.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id it falls back to the identity hash and caches nothing, so a later
			// setId still leads to an id-based hash.
			if (null == this.getId())
				return super.hashCode();
			else {
				// For id 42, Long.hashCode gives 42, so the string is the concrete class name
				// followed by ":42", and its String.hashCode becomes the cached value.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	/**
	 * Object.toString prints the class name and this hashCode, so the text changes once an id is
	 * assigned.
	 */
	public String toString() {
		return super.toString();
	}

}
