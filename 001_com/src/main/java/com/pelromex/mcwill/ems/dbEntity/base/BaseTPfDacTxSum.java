package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to TPfDacTxSum.
 */
public abstract class BaseTPfDacTxSum  implements Serializable 
{

	/**
	 * Property names for building queries; they must match the mapped property names, and these
	 * fields are not final, so assigning one changes it for every caller.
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
	public BaseTPfDacTxSum () {
		// Runs after field initializers, so a subclass override sees the cached-hash marker
		// already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacTxSum (Long id) {
		// The id is set before initialize runs, so an override can read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Hook for subclasses; empty here.
	 */
	protected void initialize () {}



	/**
	 * Cached hash; Integer.MIN_VALUE means not yet computed.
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
	 * Held as a String, unlike the Long PfEndTime, so the two end-time fields carry separate
	 * values.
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
		// Changing the id clears the cached hash so hashCode is derived again from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}







	/**
	 * Return the value of the DacSduRate property
	 */
	public Long getDacSduRate () {
		return _dacSduRate;
	}

	/**
	 * Set the value of the DacSduRate property
	 * @param dacSduRate the DacSduRate value
	 */
	public void setDacSduRate (Long dacSduRate) {
		this._dacSduRate = dacSduRate;
	}



	/**
	 * Return the value of the SduDiscardBuff property
	 */
	public Long getSduDiscardBuff () {
		return _sduDiscardBuff;
	}

	/**
	 * Set the value of the SduDiscardBuff property
	 * @param sduDiscardBuff the SduDiscardBuff value
	 */
	public void setSduDiscardBuff (Long sduDiscardBuff) {
		this._sduDiscardBuff = sduDiscardBuff;
	}



	/**
	 * Return the value of the SduDiscardLen property
	 */
	public Long getSduDiscardLen () {
		return _sduDiscardLen;
	}

	/**
	 * Set the value of the SduDiscardLen property
	 * @param sduDiscardLen the SduDiscardLen value
	 */
	public void setSduDiscardLen (Long sduDiscardLen) {
		this._sduDiscardLen = sduDiscardLen;
	}



	/**
	 * Return the value of the TXSDU_WORD property
	 */
	public Long getTXSDU_WORD () {
		return _tXSDU_WORD;
	}

	/**
	 * Set the value of the TXSDU_WORD property
	 * @param tXSDU_WORD the TXSDU_WORD value
	 */
	public void setTXSDU_WORD (Long tXSDU_WORD) {
		this._tXSDU_WORD = tXSDU_WORD;
	}



	/**
	 * Return the value of the PfEndTime property
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value of the PfEndTime property
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value of the PfEndTime2 property
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value of the PfEndTime2 property
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value of the ArqAckCumulative property
	 */
	public Long getArqAckCumulative () {
		return _arqAckCumulative;
	}

	/**
	 * Set the value of the ArqAckCumulative property
	 * @param arqAckCumulative the ArqAckCumulative value
	 */
	public void setArqAckCumulative (Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}



	/**
	 * Return the value of the ArqBlock property
	 */
	public Long getArqBlock () {
		return _arqBlock;
	}

	/**
	 * Set the value of the ArqBlock property
	 * @param arqBlock the ArqBlock value
	 */
	public void setArqBlock (Long arqBlock) {
		this._arqBlock = arqBlock;
	}



	/**
	 * Return the value of the ArqRetransmit property
	 */
	public Long getArqRetransmit () {
		return _arqRetransmit;
	}

	/**
	 * Set the value of the ArqRetransmit property
	 * @param arqRetransmit the ArqRetransmit value
	 */
	public void setArqRetransmit (Long arqRetransmit) {
		this._arqRetransmit = arqRetransmit;
	}



	/**
	 * Return the value of the DacPdu property
	 */
	public Long getDacPdu () {
		return _dacPdu;
	}

	/**
	 * Set the value of the DacPdu property
	 * @param dacPdu the DacPdu value
	 */
	public void setDacPdu (Long dacPdu) {
		this._dacPdu = dacPdu;
	}



	/**
	 * Return the value of the PfStartTime property
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value of the PfStartTime property
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value of the ArqAck property
	 */
	public Long getArqAck () {
		return _arqAck;
	}

	/**
	 * Set the value of the ArqAck property
	 * @param arqAck the ArqAck value
	 */
	public void setArqAck (Long arqAck) {
		this._arqAck = arqAck;
	}



	/**
	 * Return the value of the ArqAckCors property
	 */
	public Long getArqAckCors () {
		return _arqAckCors;
	}

	/**
	 * Set the value of the ArqAckCors property
	 * @param arqAckCors the ArqAckCors value
	 */
	public void setArqAckCors (Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}



	/**
	 * Return the value of the DacSdu property
	 */
	public Long getDacSdu () {
		return _dacSdu;
	}

	/**
	 * Set the value of the DacSdu property
	 * @param dacSdu the DacSdu value
	 */
	public void setDacSdu (Long dacSdu) {
		this._dacSdu = dacSdu;
	}



	/**
	 * Return the value of the NeId property
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value of the NeId property
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the value of the PfStartTime2 property
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value of the PfStartTime2 property
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Return the value of the TxL3pdu property
	 */
	public Long getTxL3pdu () {
		return _txL3pdu;
	}

	/**
	 * Set the value of the TxL3pdu property
	 * @param txL3pdu the TxL3pdu value
	 */
	public void setTxL3pdu (Long txL3pdu) {
		this._txL3pdu = txL3pdu;
	}



	/**
	 * Return the value of the TxBWReq property
	 */
	public Long getTxBWReq () {
		return _txBWReq;
	}

	/**
	 * Set the value of the TxBWReq property
	 * @param txBWReq the TxBWReq value
	 */
	public void setTxBWReq (Long txBWReq) {
		this._txBWReq = txBWReq;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass counts, so a subclass instance and a base instance with the same id compare
		// equal.
		if (!(obj instanceof BaseTPfDacTxSum)) return false;
		else {
			BaseTPfDacTxSum tPfDacTxSum = (BaseTPfDacTxSum) obj;
			// Two objects without ids are never equal, not even an instance compared with itself,
			// so unsaved instances behave as distinct in collections.
			if (null == this.getId() || null == tPfDacTxSum.getId()) return false;
			else return (this.getId().equals(tPfDacTxSum.getId()));
		}
	}

	public int hashCode () {
		// Integer.MIN_VALUE marks "not yet computed"; a real hash that happens to equal it is
		// simply recomputed on every call.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id there is nothing stable to hash, so identity hashing is used and nothing
			// is cached; once an id is set the hash changes, so do not keep an unsaved instance in
			// a hash set across save.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is mixed in so that objects of different entity classes sharing
				// an id value hash apart.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Uses Object's form, class name and identity hash, not the field values.
		return super.toString();
	}


}
