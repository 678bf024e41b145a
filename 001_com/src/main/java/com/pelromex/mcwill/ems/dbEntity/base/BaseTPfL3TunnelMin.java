package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent base for one tunnel-statistics row, with the same layout as the Max variant. Identity
 * rests only on the Id, and subclasses add behaviour by overriding initialize.
 */
public abstract class BaseTPfL3TunnelMin  implements Serializable {

	/**
	 * Property names that queries and criteria use to refer to fields. They must match the getter
	 * names, or name-based lookups will fail.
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
	public BaseTPfL3TunnelMin () {
		// Runs last in every constructor, so an override in a subclass sees Id and NeId already
		// set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3TunnelMin (Long id) {
		// setId clears the cached hash as well as storing the key.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3TunnelMin (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses. It is called from constructors, before subclass field
	 * initialisers run.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed". A real hash equal to it is simply recomputed on
	 * each call.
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
	 * The start and end times exist both as Long and as String columns, and nothing here keeps the
	 * two forms in step.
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
	private Long _neId;
	private Long _txTerminateReq;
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
		// Resets the cached hash because hashCode derives from the Id. Without this, the object
		// would be lost in hash collections after its key changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: RX_SYNC_RESP
	 */
	public Long getRxSyncResp () {
		return _rxSyncResp;
	}

	/**
	 * Set the value related to the column: RX_SYNC_RESP
	 * @param rxSyncResp the RX_SYNC_RESP value
	 */
	public void setRxSyncResp (Long rxSyncResp) {
		this._rxSyncResp = rxSyncResp;
	}



	/**
	 * Return the value associated with the column: RX_ESTABLISH_RESP
	 */
	public Long getRxEstablishResp () {
		return _rxEstablishResp;
	}

	/**
	 * Set the value related to the column: RX_ESTABLISH_RESP
	 * @param rxEstablishResp the RX_ESTABLISH_RESP value
	 */
	public void setRxEstablishResp (Long rxEstablishResp) {
		this._rxEstablishResp = rxEstablishResp;
	}



	/**
	 * Return the value associated with the column: RX_SYNC_REQ
	 */
	public Long getRxSyncReq () {
		return _rxSyncReq;
	}

	/**
	 * Set the value related to the column: RX_SYNC_REQ
	 * @param rxSyncReq the RX_SYNC_REQ value
	 */
	public void setRxSyncReq (Long rxSyncReq) {
		this._rxSyncReq = rxSyncReq;
	}



	/**
	 * Return the value associated with the column: PF_END_TIME
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PF_END_TIME
	 * @param pfEndTime the PF_END_TIME value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value associated with the column: TX_CHG_ANCHOR_REQ
	 */
	public Long getTxChgAnchorReq () {
		return _txChgAnchorReq;
	}

	/**
	 * Set the value related to the column: TX_CHG_ANCHOR_REQ
	 * @param txChgAnchorReq the TX_CHG_ANCHOR_REQ value
	 */
	public void setTxChgAnchorReq (Long txChgAnchorReq) {
		this._txChgAnchorReq = txChgAnchorReq;
	}



	/**
	 * Return the value associated with the column: RX_TERMINATE_RESP
	 */
	public Long getRxTerminateResp () {
		return _rxTerminateResp;
	}

	/**
	 * Set the value related to the column: RX_TERMINATE_RESP
	 * @param rxTerminateResp the RX_TERMINATE_RESP value
	 */
	public void setRxTerminateResp (Long rxTerminateResp) {
		this._rxTerminateResp = rxTerminateResp;
	}



	/**
	 * Return the value associated with the column: TX_CHG_ANCHOR_RESP
	 */
	public Long getTxChgAnchorResp () {
		return _txChgAnchorResp;
	}

	/**
	 * Set the value related to the column: TX_CHG_ANCHOR_RESP
	 * @param txChgAnchorResp the TX_CHG_ANCHOR_RESP value
	 */
	public void setTxChgAnchorResp (Long txChgAnchorResp) {
		this._txChgAnchorResp = txChgAnchorResp;
	}



	/**
	 * Return the value associated with the column: TX_ESTABLISH_REQ
	 */
	public Long getTxEstablishReq () {
		return _txEstablishReq;
	}

	/**
	 * Set the value related to the column: TX_ESTABLISH_REQ
	 * @param txEstablishReq the TX_ESTABLISH_REQ value
	 */
	public void setTxEstablishReq (Long txEstablishReq) {
		this._txEstablishReq = txEstablishReq;
	}



	/**
	 * Return the value associated with the column: PF_END_TIME2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PF_END_TIME2
	 * @param pfEndTime2 the PF_END_TIME2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value associated with the column: RX_CHG_ANCHOR_REQ
	 */
	public Long getRxChgAnchorReq () {
		return _rxChgAnchorReq;
	}

	/**
	 * Set the value related to the column: RX_CHG_ANCHOR_REQ
	 * @param rxChgAnchorReq the RX_CHG_ANCHOR_REQ value
	 */
	public void setRxChgAnchorReq (Long rxChgAnchorReq) {
		this._rxChgAnchorReq = rxChgAnchorReq;
	}



	/**
	 * Return the value associated with the column: TX_ESTABLISH_RESP
	 */
	public Long getTxEstablishResp () {
		return _txEstablishResp;
	}

	/**
	 * Set the value related to the column: TX_ESTABLISH_RESP
	 * @param txEstablishResp the TX_ESTABLISH_RESP value
	 */
	public void setTxEstablishResp (Long txEstablishResp) {
		this._txEstablishResp = txEstablishResp;
	}



	/**
	 * Return the value associated with the column: RX_ESTABLISH_REQ
	 */
	public Long getRxEstablishReq () {
		return _rxEstablishReq;
	}

	/**
	 * Set the value related to the column: RX_ESTABLISH_REQ
	 * @param rxEstablishReq the RX_ESTABLISH_REQ value
	 */
	public void setRxEstablishReq (Long rxEstablishReq) {
		this._rxEstablishReq = rxEstablishReq;
	}



	/**
	 * Return the value associated with the column: RX_TERMINATE_REQ
	 */
	public Long getRxTerminateReq () {
		return _rxTerminateReq;
	}

	/**
	 * Set the value related to the column: RX_TERMINATE_REQ
	 * @param rxTerminateReq the RX_TERMINATE_REQ value
	 */
	public void setRxTerminateReq (Long rxTerminateReq) {
		this._rxTerminateReq = rxTerminateReq;
	}



	/**
	 * Return the value associated with the column: RX_CHG_ANCHOR_RESP
	 */
	public Long getRxChgAnchorResp () {
		return _rxChgAnchorResp;
	}

	/**
	 * Set the value related to the column: RX_CHG_ANCHOR_RESP
	 * @param rxChgAnchorResp the RX_CHG_ANCHOR_RESP value
	 */
	public void setRxChgAnchorResp (Long rxChgAnchorResp) {
		this._rxChgAnchorResp = rxChgAnchorResp;
	}



	/**
	 * Return the value associated with the column: PF_START_TIME
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PF_START_TIME
	 * @param pfStartTime the PF_START_TIME value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value associated with the column: TX_SYNC_RESP
	 */
	public Long getTxSyncResp () {
		return _txSyncResp;
	}

	/**
	 * Set the value related to the column: TX_SYNC_RESP
	 * @param txSyncResp the TX_SYNC_RESP value
	 */
	public void setTxSyncResp (Long txSyncResp) {
		this._txSyncResp = txSyncResp;
	}



	/**
	 * Return the value associated with the column: TX_TERMINATE_RESP
	 */
	public Long getTxTerminateResp () {
		return _txTerminateResp;
	}

	/**
	 * Set the value related to the column: TX_TERMINATE_RESP
	 * @param txTerminateResp the TX_TERMINATE_RESP value
	 */
	public void setTxTerminateResp (Long txTerminateResp) {
		this._txTerminateResp = txTerminateResp;
	}



	/**
	 * Return the value associated with the column: TX_SYNC_REQ
	 */
	public Long getTxSyncReq () {
		return _txSyncReq;
	}

	/**
	 * Set the value related to the column: TX_SYNC_REQ
	 * @param txSyncReq the TX_SYNC_REQ value
	 */
	public void setTxSyncReq (Long txSyncReq) {
		this._txSyncReq = txSyncReq;
	}



	/**
	 * Return the value associated with the column: NE_ID
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NE_ID
	 * @param neId the NE_ID value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the value associated with the column: TX_TERMINATE_REQ
	 */
	public Long getTxTerminateReq () {
		return _txTerminateReq;
	}

	/**
	 * Set the value related to the column: TX_TERMINATE_REQ
	 * @param txTerminateReq the TX_TERMINATE_REQ value
	 */
	public void setTxTerminateReq (Long txTerminateReq) {
		this._txTerminateReq = txTerminateReq;
	}



	/**
	 * Return the value associated with the column: PF_START_TIME2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PF_START_TIME2
	 * @param pfStartTime2 the PF_START_TIME2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Two instances are equal only if both Ids are non-null and equal, so unsaved instances never
	 * compare equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3TunnelMin)) return false;
		else {
			BaseTPfL3TunnelMin tPfL3TunnelMin = (BaseTPfL3TunnelMin) obj;
			if (null == this.getId() || null == tPfL3TunnelMin.getId()) return false;
			else return (this.getId().equals(tPfL3TunnelMin.getId()));
		}
	}

	/**
	 * The hash is cached once an Id exists and falls back to identity hashing while the Id is
	 * null, so assigning an Id changes the hash.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: class name "X" and Id 5 give "X:5", and its String hash is stored. The
				// class name separates this entity from Max rows with the same Id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Identity-style output only. No field values are printed.
		return super.toString();
	}


}
