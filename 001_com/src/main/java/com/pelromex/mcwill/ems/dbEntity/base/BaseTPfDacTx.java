package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for a persisted row of transmitted DAC counters. Identity rests only on the id, the same as
 * the receive-side entity.
 */
public abstract class BaseTPfDacTx  implements Serializable {

	/**
	 * Public, non-final property-name constants used in queries. Reassigning one changes every
	 * query built from it.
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
	public BaseTPfDacTx () {
		// initialize() is an empty hook that subclasses may override.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacTx (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * MIN_VALUE is the marker for "hash not computed". A real hash equal to MIN_VALUE just gets
	 * recomputed each time.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _dacSduRate;
	private Long _sduDiscardBuff;
	private Long _sduDiscardLen;
	private Long _tXSDU_WORD;
	private Long _pfEndTime;
	/**
	 * The String time fields are kept apart from the Long start and end times, and nothing here
	 * ties the two together.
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
		// Clearing the cache forces the hash to be recomputed from the new id. An object already
		// placed in a hashed collection is not moved.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: DAC_SDU_RATE
	 */
	public Long getDacSduRate () {
		return _dacSduRate;
	}

	/**
	 * Set the value related to the column: DAC_SDU_RATE
	 * @param dacSduRate the DAC_SDU_RATE value
	 */
	public void setDacSduRate (Long dacSduRate) {
		this._dacSduRate = dacSduRate;
	}



	/**
	 * Return the value associated with the column: SDU_DISCARD_BUFF
	 */
	public Long getSduDiscardBuff () {
		return _sduDiscardBuff;
	}

	/**
	 * Set the value related to the column: SDU_DISCARD_BUFF
	 * @param sduDiscardBuff the SDU_DISCARD_BUFF value
	 */
	public void setSduDiscardBuff (Long sduDiscardBuff) {
		this._sduDiscardBuff = sduDiscardBuff;
	}



	/**
	 * Return the value associated with the column: SDU_DISCARD_LEN
	 */
	public Long getSduDiscardLen () {
		return _sduDiscardLen;
	}

	/**
	 * Set the value related to the column: SDU_DISCARD_LEN
	 * @param sduDiscardLen the SDU_DISCARD_LEN value
	 */
	public void setSduDiscardLen (Long sduDiscardLen) {
		this._sduDiscardLen = sduDiscardLen;
	}



	/**
	 * Return the value associated with the column: TX_SDU_WORD
	 */
	public Long getTXSDU_WORD () {
		return _tXSDU_WORD;
	}

	/**
	 * Set the value related to the column: TX_SDU_WORD
	 * @param tXSDU_WORD the TX_SDU_WORD value
	 */
	public void setTXSDU_WORD (Long tXSDU_WORD) {
		this._tXSDU_WORD = tXSDU_WORD;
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
	 * Return the value associated with the column: ARQ_ACK_CUMULATIVE
	 */
	public Long getArqAckCumulative () {
		return _arqAckCumulative;
	}

	/**
	 * Set the value related to the column: ARQ_ACK_CUMULATIVE
	 * @param arqAckCumulative the ARQ_ACK_CUMULATIVE value
	 */
	public void setArqAckCumulative (Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}



	/**
	 * Return the value associated with the column: ARQ_BLOCK
	 */
	public Long getArqBlock () {
		return _arqBlock;
	}

	/**
	 * Set the value related to the column: ARQ_BLOCK
	 * @param arqBlock the ARQ_BLOCK value
	 */
	public void setArqBlock (Long arqBlock) {
		this._arqBlock = arqBlock;
	}



	/**
	 * Return the value associated with the column: ARQ_RETRANSMIT
	 */
	public Long getArqRetransmit () {
		return _arqRetransmit;
	}

	/**
	 * Set the value related to the column: ARQ_RETRANSMIT
	 * @param arqRetransmit the ARQ_RETRANSMIT value
	 */
	public void setArqRetransmit (Long arqRetransmit) {
		this._arqRetransmit = arqRetransmit;
	}



	/**
	 * Return the value associated with the column: DAC_PDU
	 */
	public Long getDacPdu () {
		return _dacPdu;
	}

	/**
	 * Set the value related to the column: DAC_PDU
	 * @param dacPdu the DAC_PDU value
	 */
	public void setDacPdu (Long dacPdu) {
		this._dacPdu = dacPdu;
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
	 * Return the value associated with the column: ARQ_ACK
	 */
	public Long getArqAck () {
		return _arqAck;
	}

	/**
	 * Set the value related to the column: ARQ_ACK
	 * @param arqAck the ARQ_ACK value
	 */
	public void setArqAck (Long arqAck) {
		this._arqAck = arqAck;
	}



	/**
	 * Return the value associated with the column: ARQ_ACK_CORS
	 */
	public Long getArqAckCors () {
		return _arqAckCors;
	}

	/**
	 * Set the value related to the column: ARQ_ACK_CORS
	 * @param arqAckCors the ARQ_ACK_CORS value
	 */
	public void setArqAckCors (Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}



	/**
	 * Return the value associated with the column: DAC_SDU
	 */
	public Long getDacSdu () {
		return _dacSdu;
	}

	/**
	 * Set the value related to the column: DAC_SDU
	 * @param dacSdu the DAC_SDU value
	 */
	public void setDacSdu (Long dacSdu) {
		this._dacSdu = dacSdu;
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
	 * Return the value associated with the column: TX_L3PDU
	 */
	public Long getTxL3pdu () {
		return _txL3pdu;
	}

	/**
	 * Set the value related to the column: TX_L3PDU
	 * @param txL3pdu the TX_L3PDU value
	 */
	public void setTxL3pdu (Long txL3pdu) {
		this._txL3pdu = txL3pdu;
	}



	/**
	 * Return the value associated with the column: TxBWReq
	 */
	public Long getTxBWReq () {
		return _txBWReq;
	}

	/**
	 * Set the value related to the column: TxBWReq
	 * @param txBWReq the TxBWReq value
	 */
	public void setTxBWReq (Long txBWReq) {
		this._txBWReq = txBWReq;
	}




	/**
	 * Equality is by id only. Objects without an id are never equal, including to themselves.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfDacTx)) return false;
		else {
			BaseTPfDacTx tPfDacTx = (BaseTPfDacTx) obj;
			if (null == this.getId() || null == tPfDacTx.getId()) return false;
			else return (this.getId().equals(tPfDacTx.getId()));
		}
	}


	/**
	 * Without an id, this uses identity hashing and caches nothing. With an id, it computes the
	 * hash once and caches it, so the hash changes when the id is first assigned.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is folded into the hash so different entity types with the same
				// id differ. For example, "…TPfDacTx:7" and "…TPfDacTxAvg:7" give different
				// hashes.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
