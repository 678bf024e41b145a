/*
 * Holds one record of nineteen Long or String values plus a Long id, with identity based only on
 * that id. Both constructors finish by calling the initialize hook, the id constructor after
 * storing the id through setId. equals and hashCode both read getId, and setId clears the cached
 * hash so the two stay consistent after the id changes.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfDacRx implements Serializable {
	/**
	 * Each PROP_ string is a property name matching an accessor suffix below, for example
	 * PROP_ARQ_ACK is "ArqAck" for getArqAck and setArqAck.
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

	public BaseTPfDacRx() {
		// initialize runs last in both constructors, so an override sees any id already set; a
		// subclass override still runs before that subclass's own field initializers.
		initialize();
	}

	public BaseTPfDacRx(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty here; a subclass may override it to add its own setup at construction time.
	 */
	protected void initialize() {
	}

	/**
	 * Cached hash; Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private Long _id;

	private Long _pfEndTime;

	private Long _arqBlockDuplicate;

	private Long _arqBlockCrcFail;

	private Long _rXL3discardpdu;

	private Long _rXDACSDUWD;

	private Long _rXARQ_BLK_DISCARD;

	/**
	 * PfEndTime2 and PfStartTime2 are Strings held apart from the Long PfEndTime and PfStartTime;
	 * no setter links them, so each pair is set separately.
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

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Resetting the cache makes the next hashCode rebuild it from the new id; the other
		// setters leave it alone because the hash uses only the id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getPfEndTime() {
		return _pfEndTime;
	}

	public void setPfEndTime(Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public Long getArqBlockDuplicate() {
		return _arqBlockDuplicate;
	}

	public void setArqBlockDuplicate(Long arqBlockDuplicate) {
		this._arqBlockDuplicate = arqBlockDuplicate;
	}

	public Long getArqBlockCrcFail() {
		return _arqBlockCrcFail;
	}

	public void setArqBlockCrcFail(Long arqBlockCrcFail) {
		this._arqBlockCrcFail = arqBlockCrcFail;
	}

	public Long getRXL3discardpdu() {
		return _rXL3discardpdu;
	}

	public void setRXL3discardpdu(Long rXL3discardpdu) {
		this._rXL3discardpdu = rXL3discardpdu;
	}

	public Long getRXDACSDUWD() {
		return _rXDACSDUWD;
	}

	public void setRXDACSDUWD(Long rXDACSDUWD) {
		this._rXDACSDUWD = rXDACSDUWD;
	}

	public Long getRXARQ_BLK_DISCARD() {
		return _rXARQ_BLK_DISCARD;
	}

	public void setRXARQ_BLK_DISCARD(Long rXARQ_BLK_DISCARD) {
		this._rXARQ_BLK_DISCARD = rXARQ_BLK_DISCARD;
	}

	public String getPfEndTime2() {
		return _pfEndTime2;
	}

	public void setPfEndTime2(String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	public Long getArqAckCumulative() {
		return _arqAckCumulative;
	}

	public void setArqAckCumulative(Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}

	public Long getArqBlock() {
		return _arqBlock;
	}

	public void setArqBlock(Long arqBlock) {
		this._arqBlock = arqBlock;
	}

	public Long getDacPdu() {
		return _dacPdu;
	}

	public void setDacPdu(Long dacPdu) {
		this._dacPdu = dacPdu;
	}

	public Long getPfStartTime() {
		return _pfStartTime;
	}

	public void setPfStartTime(Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	public Long getArqAck() {
		return _arqAck;
	}

	public void setArqAck(Long arqAck) {
		this._arqAck = arqAck;
	}

	public Long getArqAckCors() {
		return _arqAckCors;
	}

	public void setArqAckCors(Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}

	public Long getDacSdu() {
		return _dacSdu;
	}

	public void setDacSdu(Long dacSdu) {
		this._dacSdu = dacSdu;
	}

	public Long getArqBlockOutOfWindow() {
		return _arqBlockOutOfWindow;
	}

	public void setArqBlockOutOfWindow(Long arqBlockOutOfWindow) {
		this._arqBlockOutOfWindow = arqBlockOutOfWindow;
	}

	public Long getNeId() {
		return _neId;
	}

	public void setNeId(Long neId) {
		this._neId = neId;
	}

	public String getPfStartTime2() {
		return _pfStartTime2;
	}

	public void setPfStartTime2(String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	public Long getRxL3pdu() {
		return _rxL3pdu;
	}

	public void setRxL3pdu(Long rxL3pdu) {
		this._rxL3pdu = rxL3pdu;
	}

	public Long getRxDACL3sdu() {
		return _rxDACL3sdu;
	}

	public void setRxDACL3sdu(Long rxDACL3sdu) {
		this._rxDACL3sdu = rxDACL3sdu;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		} else if (!(obj instanceof BaseTPfDacRx)) {
			return false;
		} else {
			BaseTPfDacRx tPfDacRx = (BaseTPfDacRx) obj;
			// When either id is null the result is false, whatever the other fields hold; two
			// non-null ids compare with Long.equals, so ids 7L and 7L match even if every counter
			// differs.
			if ((null == this.getId()) || (null == tPfDacRx.getId())) {
				return false;
			} else {
				return (this.getId().equals(tPfDacRx.getId()));
			}
		}
	}

	public int hashCode() {
		// With no id the identity hash is returned and not cached, so the value changes once an id
		// is set. With id 5 the string is the runtime class name followed by ":5", since
		// Long.hashCode of 5 is 5, and that string's hash is stored.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// A computed hash that happens to equal Integer.MIN_VALUE looks uncomputed and is
				// rebuilt on every call, giving the same value each time.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		// Object.toString prints the class name, "@" and hashCode() in hex, so the output follows
		// the id-based hash once an id is set.
		return super.toString();
	}

}
