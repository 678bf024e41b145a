package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the data of a TPfDacRxMin record.
 */

public abstract class BaseTPfDacRxMin  implements Serializable {

	/**
	 * Property names as strings, presumably for building queries by property name; each must match
	 * the mapped property spelling exactly, odd casing included.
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
	public BaseTPfDacRxMin () {
		// The no-argument constructor also runs initialize(), so a subclass override of that hook
		// runs for both construction paths.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfDacRxMin (java.lang.Long id) {
		// The id is set before initialize() runs, so an overriding initialize() can already read
		// getId().
		this.setId(id);
		initialize();
	}

	/**
	 * An empty hook that subclasses may override to set defaults; it runs during construction,
	 * before any subclass field initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed", so a real hash equal to MIN_VALUE is recomputed
	 * on every call rather than cached.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _pfEndTime;
	private java.lang.Long _arqBlockDuplicate;
	private java.lang.Long _rXL3discardpdu;
	private java.lang.Long _rXDACSDUWD;
	private java.lang.Long _rXARQ_BLK_DISCARD;
	private java.lang.Long _arqBlockCrcFail;
	/**
	 * The start and end times are kept twice, as Long and as String, and nothing here keeps the
	 * two forms consistent.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _arqAckCumulative;
	private java.lang.Long _arqBlock;
	private java.lang.Long _dacPdu;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _arqAck;
	private java.lang.Long _arqAckCors;
	private java.lang.Long _dacSdu;
	private java.lang.Long _arqBlockOutOfWindow;
	private java.lang.Long _neId;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _rxL3pdu;
	private java.lang.Long _rxDACL3sdu;




	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Changing the id clears the cached hash so hashCode() recomputes from the new id; without
		// this an entity already in a hash set keeps a stale bucket.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value associated with the column: ArqBlockDuplicate
	 */
	public java.lang.Long getArqBlockDuplicate () {
		return _arqBlockDuplicate;
	}

	/**
	 * Set the value related to the column: ArqBlockDuplicate
	 * @param arqBlockDuplicate the ArqBlockDuplicate value
	 */
	public void setArqBlockDuplicate (java.lang.Long arqBlockDuplicate) {
		this._arqBlockDuplicate = arqBlockDuplicate;
	}



	/**
	 * Return the value associated with the column: RXL3discardpdu
	 */
	public java.lang.Long getRXL3discardpdu () {
		return _rXL3discardpdu;
	}

	/**
	 * Set the value related to the column: RXL3discardpdu
	 * @param rXL3discardpdu the RXL3discardpdu value
	 */
	public void setRXL3discardpdu (java.lang.Long rXL3discardpdu) {
		this._rXL3discardpdu = rXL3discardpdu;
	}



	/**
	 * Return the value associated with the column: RXDACSDUWD
	 */
	public java.lang.Long getRXDACSDUWD () {
		return _rXDACSDUWD;
	}

	/**
	 * Set the value related to the column: RXDACSDUWD
	 * @param rXDACSDUWD the RXDACSDUWD value
	 */
	public void setRXDACSDUWD (java.lang.Long rXDACSDUWD) {
		this._rXDACSDUWD = rXDACSDUWD;
	}



	/**
	 * Return the value associated with the column: RXARQ_BLK_DISCARD
	 */
	public java.lang.Long getRXARQ_BLK_DISCARD () {
		return _rXARQ_BLK_DISCARD;
	}

	/**
	 * Set the value related to the column: RXARQ_BLK_DISCARD
	 * @param rXARQ_BLK_DISCARD the RXARQ_BLK_DISCARD value
	 */
	public void setRXARQ_BLK_DISCARD (java.lang.Long rXARQ_BLK_DISCARD) {
		this._rXARQ_BLK_DISCARD = rXARQ_BLK_DISCARD;
	}



	/**
	 * Return the value associated with the column: ArqBlockCrcFail
	 */
	public java.lang.Long getArqBlockCrcFail () {
		return _arqBlockCrcFail;
	}

	/**
	 * Set the value related to the column: ArqBlockCrcFail
	 * @param arqBlockCrcFail the ArqBlockCrcFail value
	 */
	public void setArqBlockCrcFail (java.lang.Long arqBlockCrcFail) {
		this._arqBlockCrcFail = arqBlockCrcFail;
	}



	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value associated with the column: ArqAckCumulative
	 */
	public java.lang.Long getArqAckCumulative () {
		return _arqAckCumulative;
	}

	/**
	 * Set the value related to the column: ArqAckCumulative
	 * @param arqAckCumulative the ArqAckCumulative value
	 */
	public void setArqAckCumulative (java.lang.Long arqAckCumulative) {
		this._arqAckCumulative = arqAckCumulative;
	}



	/**
	 * Return the value associated with the column: ArqBlock
	 */
	public java.lang.Long getArqBlock () {
		return _arqBlock;
	}

	/**
	 * Set the value related to the column: ArqBlock
	 * @param arqBlock the ArqBlock value
	 */
	public void setArqBlock (java.lang.Long arqBlock) {
		this._arqBlock = arqBlock;
	}



	/**
	 * Return the value associated with the column: DacPdu
	 */
	public java.lang.Long getDacPdu () {
		return _dacPdu;
	}

	/**
	 * Set the value related to the column: DacPdu
	 * @param dacPdu the DacPdu value
	 */
	public void setDacPdu (java.lang.Long dacPdu) {
		this._dacPdu = dacPdu;
	}



	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value associated with the column: ArqAck
	 */
	public java.lang.Long getArqAck () {
		return _arqAck;
	}

	/**
	 * Set the value related to the column: ArqAck
	 * @param arqAck the ArqAck value
	 */
	public void setArqAck (java.lang.Long arqAck) {
		this._arqAck = arqAck;
	}



	/**
	 * Return the value associated with the column: ArqAckCors
	 */
	public java.lang.Long getArqAckCors () {
		return _arqAckCors;
	}

	/**
	 * Set the value related to the column: ArqAckCors
	 * @param arqAckCors the ArqAckCors value
	 */
	public void setArqAckCors (java.lang.Long arqAckCors) {
		this._arqAckCors = arqAckCors;
	}



	/**
	 * Return the value associated with the column: DacSdu
	 */
	public java.lang.Long getDacSdu () {
		return _dacSdu;
	}

	/**
	 * Set the value related to the column: DacSdu
	 * @param dacSdu the DacSdu value
	 */
	public void setDacSdu (java.lang.Long dacSdu) {
		this._dacSdu = dacSdu;
	}



	/**
	 * Return the value associated with the column: ArqBlockOutOfWindow
	 */
	public java.lang.Long getArqBlockOutOfWindow () {
		return _arqBlockOutOfWindow;
	}

	/**
	 * Set the value related to the column: ArqBlockOutOfWindow
	 * @param arqBlockOutOfWindow the ArqBlockOutOfWindow value
	 */
	public void setArqBlockOutOfWindow (java.lang.Long arqBlockOutOfWindow) {
		this._arqBlockOutOfWindow = arqBlockOutOfWindow;
	}



	/**
	 * Return the value associated with the column: NeId
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}
	 
 

	 
	 		/**
	 * Return the value associated with the column: RxL3pdu
	 */
	public java.lang.Long getRxL3pdu() {
		return _rxL3pdu;
	}
	/**
	 * Set the value related to the column: RxL3pdu
	 * @param rxL3pdu the RxL3pdu value
	 */
	public void setRxL3pdu(java.lang.Long rxL3pdu) {
		this._rxL3pdu = rxL3pdu;
	}
	 		/**
	 * Return the value associated with the column: RxDACL3sdu
	 */
	public java.lang.Long getRxDACL3sdu() {
		return _rxDACL3sdu;
	}
	/**
	 * Set the value related to the column: RxDACL3sdu
	 * @param rxDACL3sdu the RxDACL3sdu value
	 */
	public void setRxDACL3sdu(java.lang.Long rxDACL3sdu) {
		this._rxDACL3sdu = rxDACL3sdu;
	}
	 

	/**
	 * Equality rests only on the id; a record without an id equals nothing, not even itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// instanceof admits any subclass, so a subclass instance and a base instance with the same
		// id compare equal.
		if (!(obj instanceof BaseTPfDacRxMin)) return false;
		else {
			BaseTPfDacRxMin tPfDacRxMin = (BaseTPfDacRxMin) obj;
			// A null id on either side gives false, so unsaved records never match each other.
			if (null == this.getId() || null == tPfDacRxMin.getId()) return false;
			else return (this.getId().equals(tPfDacRxMin.getId()));
		}
	}

	public int hashCode () {
		// The hash is computed once per id and then cached; setId resets the cache.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is assigned. Hash collections holding unsaved records can lose them after
			// saving.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is part of the hash input, so equal ids in different subclasses
				// usually hash differently, even though equals() treats them as equal.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Returns only the default Object form, class name and identity hash, with no field values.
	 */
	public String toString () {
		return super.toString();
	}


}
