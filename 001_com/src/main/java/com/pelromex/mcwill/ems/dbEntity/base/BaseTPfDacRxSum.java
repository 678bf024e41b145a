package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for a persisted row of received DAC counters. Identity rests only on the id, so two
 * instances with the same id are equal whatever their counter values.
 */
public abstract class BaseTPfDacRxSum  implements Serializable {

	/**
	 * Property names used in queries and criteria. They are public and not final, so any code can
	 * reassign them, and every query built from them would follow.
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
	public BaseTPfDacRxSum () {
		// initialize() is an empty hook that subclasses may override; it runs after the id is set
		// when the id constructor is used.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacRxSum (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed". An id whose derived hash happens to equal
	 * MIN_VALUE is just recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _pfEndTime;
	/**
	 * All counters are boxed Longs, so a column with no value reads back as null rather than 0.
	 */
	private Long _arqBlockDuplicate;
	private Long _arqBlockCrcFail;
	private Long _rXL3discardpdu;
	private Long _rXDACSDUWD;
	private Long _rXARQ_BLK_DISCARD;
	/**
	 * The two time fields ending in 2 are Strings, unlike the Long start and end times, and
	 * nothing here keeps the two forms in step.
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
		// Resetting the cached hash makes hashCode recompute from the new id. Changing the id of
		// an object already stored in a hash-based collection still leaves it in the wrong bucket.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: pf_end_time
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: pf_end_time
	 * @param pfEndTime the pf_end_time value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value associated with the column: arq_block_duplicate
	 */
	public Long getArqBlockDuplicate () {
		return _arqBlockDuplicate;
	}

	/**
	 * Set the value related to the column: arq_block_duplicate
	 * @param arqBlockDuplicate the arq_block_duplicate value
	 */
	public void setArqBlockDuplicate (Long arqBlockDuplicate) {
		this._arqBlockDuplicate = arqBlockDuplicate;
	}



	/**
	 * Return the value associated with the column: arq_block_crc_fail
	 */
	public Long getArqBlockCrcFail () {
		return _arqBlockCrcFail;
	}

	/**
	 * Set the value related to the column: arq_block_crc_fail
	 * @param arqBlockCrcFail the arq_block_crc_fail value
	 */
	public void setArqBlockCrcFail (Long arqBlockCrcFail) {
		this._arqBlockCrcFail = arqBlockCrcFail;
	}



	/**
	 * Return the value associated with the column: RX_L3DiscardPDU
	 */
	public Long getRXL3discardpdu () {
		return _rXL3discardpdu;
	}

	/**
	 * Set the value related to the column: RX_L3DiscardPDU
	 * @param rXL3discardpdu the RX_L3DiscardPDU value
	 */
	public void setRXL3discardpdu (Long rXL3discardpdu) {
		this._rXL3discardpdu = rXL3discardpdu;
	}



	/**
	 * Return the value associated with the column: RX_DAC_SDUWD
	 */
	public Long getRXDACSDUWD () {
		return _rXDACSDUWD;
	}

	/**
	 * Set the value related to the column: RX_DAC_SDUWD
	 * @param rXDACSDUWD the RX_DAC_SDUWD value
	 */
	public void setRXDACSDUWD (Long rXDACSDUWD) {
		this._rXDACSDUWD = rXDACSDUWD;
	}



	/**
	 * Return the value associated with the column: RX_ARQ_BLK_DISCARD
	 */
	public Long getRXARQ_BLK_DISCARD () {
		return _rXARQ_BLK_DISCARD;
	}

	/**
	 * Set the value related to the column: RX_ARQ_BLK_DISCARD
	 * @param rXARQ_BLK_DISCARD the RX_ARQ_BLK_DISCARD value
	 */
	public void setRXARQ_BLK_DISCARD (Long rXARQ_BLK_DISCARD) {
		this._rXARQ_BLK_DISCARD = rXARQ_BLK_DISCARD;
	}



	/**
	 * Return the value associated with the column: pf_end_time2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: pf_end_time2
	 * @param pfEndTime2 the pf_end_time2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value associated with the column: arq_ack_cumulative
	 */
	public Long getArqAckCumulative () {
		return _arqAckCumulative;
	}

	/**
	 * Set the value related to the column: arq_ack_cumulative
	 * @param arqAckCumulative the arq_ack_cumulative value
	 */
	public void setArqAckCumulative (Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}



	/**
	 * Return the value associated with the column: arq_block
	 */
	public Long getArqBlock () {
		return _arqBlock;
	}

	/**
	 * Set the value related to the column: arq_block
	 * @param arqBlock the arq_block value
	 */
	public void setArqBlock (Long arqBlock) {
		this._arqBlock = arqBlock;
	}



	/**
	 * Return the value associated with the column: dac_pdu
	 */
	public Long getDacPdu () {
		return _dacPdu;
	}

	/**
	 * Set the value related to the column: dac_pdu
	 * @param dacPdu the dac_pdu value
	 */
	public void setDacPdu (Long dacPdu) {
		this._dacPdu = dacPdu;
	}



	/**
	 * Return the value associated with the column: pf_start_time
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: pf_start_time
	 * @param pfStartTime the pf_start_time value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value associated with the column: arq_ack
	 */
	public Long getArqAck () {
		return _arqAck;
	}

	/**
	 * Set the value related to the column: arq_ack
	 * @param arqAck the arq_ack value
	 */
	public void setArqAck (Long arqAck) {
		this._arqAck = arqAck;
	}



	/**
	 * Return the value associated with the column: arq_ack_cors
	 */
	public Long getArqAckCors () {
		return _arqAckCors;
	}

	/**
	 * Set the value related to the column: arq_ack_cors
	 * @param arqAckCors the arq_ack_cors value
	 */
	public void setArqAckCors (Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}



	/**
	 * Return the value associated with the column: dac_sdu
	 */
	public Long getDacSdu () {
		return _dacSdu;
	}

	/**
	 * Set the value related to the column: dac_sdu
	 * @param dacSdu the dac_sdu value
	 */
	public void setDacSdu (Long dacSdu) {
		this._dacSdu = dacSdu;
	}



	/**
	 * Return the value associated with the column: arq_block_outof_window
	 */
	public Long getArqBlockOutOfWindow () {
		return _arqBlockOutOfWindow;
	}

	/**
	 * Set the value related to the column: arq_block_outof_window
	 * @param arqBlockOutOfWindow the arq_block_outof_window value
	 */
	public void setArqBlockOutOfWindow (Long arqBlockOutOfWindow) {
		this._arqBlockOutOfWindow = arqBlockOutOfWindow;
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
	 * Return the value associated with the column: pf_start_time2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: pf_start_time2
	 * @param pfStartTime2 the pf_start_time2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Return the value associated with the column: Rx_L3pdu
	 */
	public Long getRxL3pdu () {
		return _rxL3pdu;
	}

	/**
	 * Set the value related to the column: Rx_L3pdu
	 * @param rxL3pdu the Rx_L3pdu value
	 */
	public void setRxL3pdu (Long rxL3pdu) {
		this._rxL3pdu = rxL3pdu;
	}



	/**
	 * Return the value associated with the column: Rx_DAC_L3sdu
	 */
	public Long getRxDACL3sdu () {
		return _rxDACL3sdu;
	}

	/**
	 * Set the value related to the column: Rx_DAC_L3sdu
	 * @param rxDACL3sdu the Rx_DAC_L3sdu value
	 */
	public void setRxDACL3sdu (Long rxDACL3sdu) {
		this._rxDACL3sdu = rxDACL3sdu;
	}




	/**
	 * Equality is by id only. An instance without an id is never equal to anything, not even to
	 * itself, so transient objects cannot be matched by equals.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfDacRxSum)) return false;
		else {
			BaseTPfDacRxSum tPfDacRxSum = (BaseTPfDacRxSum) obj;
			// If either id is null the objects are treated as different, even when both ids are
			// null.
			if (null == this.getId() || null == tPfDacRxSum.getId()) return false;
			else return (this.getId().equals(tPfDacRxSum.getId()));
		}
	}


	/**
	 * Without an id, this falls back to identity hashing and caches nothing. Once an id exists,
	 * the hash is derived from it and cached, so hashing an object before and after save gives
	 * different values.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Putting the class name in the hash keeps different entity types that share an id
				// from colliding. For example, "…TPfDacRxSum:5" and "…TPfDacTx:5" hash
				// differently.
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
