/*
 * Holds one record of nineteen Long or String values plus a Long id, the same property set as
 * BaseTPfDacRx but as a separate type with no shared parent besides Object. Construction stores
 * any id through setId and then calls initialize. equals and hashCode depend only on getId, and
 * setId clears the cached hash so later hashCode calls recompute from the new id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfDacRxAvg implements Serializable {
	/**
	 * Each PROP_ string matches an accessor suffix below, for example PROP_RXARQ_BLK_DISCARD is
	 * "RXARQ_BLK_DISCARD" for getRXARQ_BLK_DISCARD.
	 */
	public static String PROP_RXDACSDUWD = "RXDACSDUWD";
	public static String PROP_ARQ_ACK = "ArqAck";
	public static String PROP_ARQ_BLOCK_DUPLICATE = "ArqBlockDuplicate";
	public static String PROP_RXARQ_BLK_DISCARD = "RXARQ_BLK_DISCARD";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_ARQ_BLOCK = "ArqBlock";
	public static String PROP_ARQ_BLOCK_OUT_OF_WINDOW = "ArqBlockOutOfWindow";
	public static String PROP_DAC_SDU = "DacSdu";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_RX_D_A_C_L3SDU = "RxDACL3sdu";
	public static String PROP_RX_L3PDU = "RxL3pdu";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_R_X_L3DISCARDPDU = "RXL3discardpdu";
	public static String PROP_ARQ_BLOCK_CRC_FAIL = "ArqBlockCrcFail";
	public static String PROP_ARQ_ACK_CUMULATIVE = "ArqAckCumulative";
	public static String PROP_ARQ_ACK_CORS = "ArqAckCors";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_DAC_PDU = "DacPdu";


	// constructors
	public BaseTPfDacRxAvg () {
		// Calling initialize last lets a subclass override run after the id, if any, is in place.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacRxAvg (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Does nothing here; subclasses may override it for their own setup.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE here means the hash has not been computed for the current id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _pfEndTime;
	private Long _arqBlockDuplicate;
	private Long _rXL3discardpdu;
	private Long _rXDACSDUWD;
	private Long _rXARQ_BLK_DISCARD;
	private Long _arqBlockCrcFail;
	/**
	 * The String end and start times are separate from the Long ones; setting one never changes
	 * the other.
	 */
	private String _pfEndTime2;
	private Long _arqAckCumulative;
	private Long _arqBlock;
	private Long _dacPdu;
	private Long _pfStartTime;
	private Long _arqAck;
	private Long _arqAckCors;
	private Long _dacSdu;
	private Long _arqBlockOutOfWindow;
	private Long _neId;
	private String _pfStartTime2;
	private Long _rxL3pdu;
	private Long _rxDACL3sdu;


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
		// Only the id feeds the hash, so only this setter clears the cache.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public Long getArqBlockDuplicate () {
		return _arqBlockDuplicate;
	}

	public void setArqBlockDuplicate (Long arqBlockDuplicate) {
		this._arqBlockDuplicate = arqBlockDuplicate;
	}



	public Long getRXL3discardpdu () {
		return _rXL3discardpdu;
	}

	public void setRXL3discardpdu (Long rXL3discardpdu) {
		this._rXL3discardpdu = rXL3discardpdu;
	}



	public Long getRXDACSDUWD () {
		return _rXDACSDUWD;
	}

	public void setRXDACSDUWD (Long rXDACSDUWD) {
		this._rXDACSDUWD = rXDACSDUWD;
	}



	public Long getRXARQ_BLK_DISCARD () {
		return _rXARQ_BLK_DISCARD;
	}

	public void setRXARQ_BLK_DISCARD (Long rXARQ_BLK_DISCARD) {
		this._rXARQ_BLK_DISCARD = rXARQ_BLK_DISCARD;
	}



	public Long getArqBlockCrcFail () {
		return _arqBlockCrcFail;
	}

	public void setArqBlockCrcFail (Long arqBlockCrcFail) {
		this._arqBlockCrcFail = arqBlockCrcFail;
	}



	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public Long getArqAckCumulative () {
		return _arqAckCumulative;
	}

	public void setArqAckCumulative (Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}



	public Long getArqBlock () {
		return _arqBlock;
	}

	public void setArqBlock (Long arqBlock) {
		this._arqBlock = arqBlock;
	}



	public Long getDacPdu () {
		return _dacPdu;
	}

	public void setDacPdu (Long dacPdu) {
		this._dacPdu = dacPdu;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public Long getArqAck () {
		return _arqAck;
	}

	public void setArqAck (Long arqAck) {
		this._arqAck = arqAck;
	}



	public Long getArqAckCors () {
		return _arqAckCors;
	}

	public void setArqAckCors (Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}



	public Long getDacSdu () {
		return _dacSdu;
	}

	public void setDacSdu (Long dacSdu) {
		this._dacSdu = dacSdu;
	}



	public Long getArqBlockOutOfWindow () {
		return _arqBlockOutOfWindow;
	}

	public void setArqBlockOutOfWindow (Long arqBlockOutOfWindow) {
		this._arqBlockOutOfWindow = arqBlockOutOfWindow;
	}



	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public Long getRxL3pdu () {
		return _rxL3pdu;
	}

	public void setRxL3pdu (Long rxL3pdu) {
		this._rxL3pdu = rxL3pdu;
	}



	public Long getRxDACL3sdu () {
		return _rxDACL3sdu;
	}

	public void setRxDACL3sdu (Long rxDACL3sdu) {
		this._rxDACL3sdu = rxDACL3sdu;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only BaseTPfDacRxAvg instances can match; no class can extend both this and
		// BaseTPfDacRx, so a record of that type never equals one of this type, even with the same
		// id.
		if (!(obj instanceof BaseTPfDacRxAvg)) return false;
		else {
			BaseTPfDacRxAvg tPfDacRxAvg = (BaseTPfDacRxAvg) obj;
			// A null id on either side gives false; with ids 12L and 12L the result is true
			// regardless of the other fields.
			if ((null == this.getId()) || (null == tPfDacRxAvg.getId())) return false;
			else return (this.getId().equals(tPfDacRxAvg.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id means no cache: the identity hash is returned each time. With id 12 the stored
			// value is the String hash of the runtime class name plus ":12", so equal ids in
			// different runtime classes give different hashes.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// If this result equals Integer.MIN_VALUE it is treated as uncomputed and rebuilt
				// on each call.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString uses hashCode(), so the text shows the id-based hash in hex once an id
		// is set.
		return super.toString();
	}


}
