/*
 * Persistent value holder for a TPfDacTxMin row: a Long primary key plus eighteen nullable fields,
 * each reached only through its own getter and setter. equals and hashCode both rest solely on the
 * id. hashCode caches its result, and setId invalidates that cache, so changing the id always
 * changes the hash source. Both constructors end by calling the overridable initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfDacTxMin implements Serializable {

	/**
	 * Property-name constants; each matches its accessor name without the get or set prefix, for
	 * example "TxL3pdu" for getTxL3pdu.
	 */
	public static String PROP_ARQ_ACK = "ArqAck";
	public static String PROP_TX_B_W_REQ = "TxBWReq";
	public static String PROP_DAC_SDU_RATE = "DacSduRate";
	public static String PROP_TXSDU_WORD = "TXSDU_WORD";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_ARQ_BLOCK = "ArqBlock";
	public static String PROP_DAC_SDU = "DacSdu";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ARQ_RETRANSMIT = "ArqRetransmit";
	public static String PROP_SDU_DISCARD_BUFF = "SduDiscardBuff";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_SDU_DISCARD_LEN = "SduDiscardLen";
	public static String PROP_ARQ_ACK_CUMULATIVE = "ArqAckCumulative";
	public static String PROP_ARQ_ACK_CORS = "ArqAckCors";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_TX_L3PDU = "TxL3pdu";
	public static String PROP_DAC_PDU = "DacPdu";


	// constructors
	public BaseTPfDacTxMin () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacTxMin (Long id) {
		// Setting the id first means an overriding initialize already sees it.
		this.setId(id);
		initialize();
	}

	/**
	 * No-op hook run at the end of both constructors, for subclasses to override.
	 */
	protected void initialize () {}



	// primary key
	private Long _id;

	// fields
	private Long _dacSduRate;
	private Long _sduDiscardBuff;
	private Long _tXSDU_WORD;
	private Long _sduDiscardLen;
	private Long _pfEndTime;
	/**
	 * _pfEndTime2 and _pfStartTime2 are Strings, unlike their Long counterparts _pfEndTime and
	 * _pfStartTime.
	 */
	private String _pfEndTime2;
	private Long _arqAckCumulative;
	private Long _arqBlock;
	private Long _arqRetransmit;
	private Long _dacPdu;
	private Long _pfStartTime;
	private Long _arqAck;
	private Long _arqAckCors;
	private Long _dacSdu;
	private Long _neId;
	private String _pfStartTime2;
	private Long _txL3pdu;
	private Long _txBWReq;



	public Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(Long id) {
		this._id = id;
		// Puts the cached hash back to its sentinel so that hashCode recomputes it from the new
		// id.
		this.hashCode = Integer.MIN_VALUE;
	}


	public Long getDacSduRate () {
		return _dacSduRate;
	}

	public void setDacSduRate (Long dacSduRate) {
		this._dacSduRate = dacSduRate;
	}




	public Long getSduDiscardBuff () {
		return _sduDiscardBuff;
	}

	public void setSduDiscardBuff (Long sduDiscardBuff) {
		this._sduDiscardBuff = sduDiscardBuff;
	}




	public Long getTXSDU_WORD () {
		return _tXSDU_WORD;
	}

	public void setTXSDU_WORD (Long tXSDU_WORD) {
		this._tXSDU_WORD = tXSDU_WORD;
	}




	public Long getSduDiscardLen () {
		return _sduDiscardLen;
	}

	public void setSduDiscardLen (Long sduDiscardLen) {
		this._sduDiscardLen = sduDiscardLen;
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




	public Long getArqRetransmit () {
		return _arqRetransmit;
	}

	public void setArqRetransmit (Long arqRetransmit) {
		this._arqRetransmit = arqRetransmit;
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




	public Long getTxL3pdu () {
		return _txL3pdu;
	}

	public void setTxL3pdu (Long txL3pdu) {
		this._txL3pdu = txL3pdu;
	}




	public Long getTxBWReq () {
		return _txBWReq;
	}

	public void setTxBWReq (Long txBWReq) {
		this._txBWReq = txBWReq;
	}




	/**
	 * Only the id and membership in BaseTPfDacTxMin decide equality; the other fields play no
	 * part.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfDacTxMin)) return false;
		else {
			BaseTPfDacTxMin tPfDacTxMin = (BaseTPfDacTxMin) obj;
			// A null id on either side makes the result false, so an unsaved instance is not even
			// equal to itself.
			if (null == this.getId() || null == tPfDacTxMin.getId()) return false;
			else return (this.getId().equals(tPfDacTxMin.getId()));
		}
	}

	/**
	 * Cached hash value; Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is used and not cached, so the hash changes after
			// an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// With id 7, this hashes the string runtime class name + ":7", because
				// Long(7).hashCode() is 7, and caches the result for later calls.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Falls back to Object's class-name-and-hash text, so no field values appear.
	 */
	public String toString () {
		return super.toString();
	}


}
