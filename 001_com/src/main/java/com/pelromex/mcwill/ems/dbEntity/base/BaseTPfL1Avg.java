package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to TPfL1Avg.
 */
public abstract class BaseTPfL1Avg  implements Serializable 
{

	/**
	 * Query property names; these must match the mapping, and they are not final.
	 */
	public static String PROP_PROFILE_MISMATCH = "PROFILE_MISMATCH";
	public static String PROP_L1_RX_FEC_RS_FAIL = "L1RxFecRsFail";
	public static String PROP_L1_TX_FEC_BLOCK = "L1TxFecBlock";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_L1_RX_FEC_RS_RECOVERABLE = "L1RxFecRsRecoverable";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_L1_RX_FEC_RS_PASS = "L1RxFecRsPass";
	public static String PROP_RXCTRLCRC = "RXCTRLCRC";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_L1_RX_FEC_BLOCK = "L1RxFecBlock";
	public static String PROP_L1_TX_WORD = "L1TxWord";
	public static String PROP_L1_RX_WORD = "L1RxWord";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_BW_RECONFIG_DISCARD = "BW_RECONFIG_DISCARD";


	// constructors
	public BaseTPfL1Avg () {
		// Runs after field initializers, so a subclass override sees the cached-hash marker
		// already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL1Avg (Long id) {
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
	private Long _pfEndTime;
	/**
	 * String partner of the Long PfEndTime; the two are stored independently.
	 */
	private String _pfEndTime2;
	private Long _l1TxFecBlock;
	private Long _l1RxFecBlock;
	private Long _l1RxFecRsPass;
	private Long _rXCTRLCRC;
	private Long _bW_RECONFIG_DISCARD;
	private Long _pROFILE_MISMATCH;
	private Long _l1RxWord;
	private Long _l1RxFecRsFail;
	private Long _pfStartTime;
	private Long _l1TxWord;
	private Long _l1RxFecRsRecoverable;
	private Long _neId;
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
		// Changing the id clears the cached hash so it is derived from the new id.
		this.hashCode = Integer.MIN_VALUE;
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
	 * Return the value of the L1TxFecBlock property
	 */
	public Long getL1TxFecBlock () {
		return _l1TxFecBlock;
	}

	/**
	 * Set the value of the L1TxFecBlock property
	 * @param l1TxFecBlock the L1TxFecBlock value
	 */
	public void setL1TxFecBlock (Long l1TxFecBlock) {
		this._l1TxFecBlock = l1TxFecBlock;
	}



	/**
	 * Return the value of the L1RxFecBlock property
	 */
	public Long getL1RxFecBlock () {
		return _l1RxFecBlock;
	}

	/**
	 * Set the value of the L1RxFecBlock property
	 * @param l1RxFecBlock the L1RxFecBlock value
	 */
	public void setL1RxFecBlock (Long l1RxFecBlock) {
		this._l1RxFecBlock = l1RxFecBlock;
	}



	/**
	 * Return the value of the L1RxFecRsPass property
	 */
	public Long getL1RxFecRsPass () {
		return _l1RxFecRsPass;
	}

	/**
	 * Set the value of the L1RxFecRsPass property
	 * @param l1RxFecRsPass the L1RxFecRsPass value
	 */
	public void setL1RxFecRsPass (Long l1RxFecRsPass) {
		this._l1RxFecRsPass = l1RxFecRsPass;
	}



	/**
	 * Return the value of the RXCTRLCRC property
	 */
	public Long getRXCTRLCRC () {
		return _rXCTRLCRC;
	}

	/**
	 * Set the value of the RXCTRLCRC property
	 * @param rXCTRLCRC the RXCTRLCRC value
	 */
	public void setRXCTRLCRC (Long rXCTRLCRC) {
		this._rXCTRLCRC = rXCTRLCRC;
	}



	/**
	 * Return the value of the BW_RECONFIG_DISCARD property
	 */
	public Long getBW_RECONFIG_DISCARD () {
		return _bW_RECONFIG_DISCARD;
	}

	/**
	 * Set the value of the BW_RECONFIG_DISCARD property
	 * @param bW_RECONFIG_DISCARD the BW_RECONFIG_DISCARD value
	 */
	public void setBW_RECONFIG_DISCARD (Long bW_RECONFIG_DISCARD) {
		this._bW_RECONFIG_DISCARD = bW_RECONFIG_DISCARD;
	}



	/**
	 * Return the value of the PROFILE_MISMATCH property
	 */
	public Long getPROFILE_MISMATCH () {
		return _pROFILE_MISMATCH;
	}

	/**
	 * Set the value of the PROFILE_MISMATCH property
	 * @param pROFILE_MISMATCH the PROFILE_MISMATCH value
	 */
	public void setPROFILE_MISMATCH (Long pROFILE_MISMATCH) {
		this._pROFILE_MISMATCH = pROFILE_MISMATCH;
	}



	/**
	 * Return the value of the L1RxWord property
	 */
	public Long getL1RxWord () {
		return _l1RxWord;
	}

	/**
	 * Set the value of the L1RxWord property
	 * @param l1RxWord the L1RxWord value
	 */
	public void setL1RxWord (Long l1RxWord) {
		this._l1RxWord = l1RxWord;
	}



	/**
	 * Return the value of the L1RxFecRsFail property
	 */
	public Long getL1RxFecRsFail () {
		return _l1RxFecRsFail;
	}

	/**
	 * Set the value of the L1RxFecRsFail property
	 * @param l1RxFecRsFail the L1RxFecRsFail value
	 */
	public void setL1RxFecRsFail (Long l1RxFecRsFail) {
		this._l1RxFecRsFail = l1RxFecRsFail;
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
	 * Return the value of the L1TxWord property
	 */
	public Long getL1TxWord () {
		return _l1TxWord;
	}

	/**
	 * Set the value of the L1TxWord property
	 * @param l1TxWord the L1TxWord value
	 */
	public void setL1TxWord (Long l1TxWord) {
		this._l1TxWord = l1TxWord;
	}



	/**
	 * Return the value of the L1RxFecRsRecoverable property
	 */
	public Long getL1RxFecRsRecoverable () {
		return _l1RxFecRsRecoverable;
	}

	/**
	 * Set the value of the L1RxFecRsRecoverable property
	 * @param l1RxFecRsRecoverable the L1RxFecRsRecoverable value
	 */
	public void setL1RxFecRsRecoverable (Long l1RxFecRsRecoverable) {
		this._l1RxFecRsRecoverable = l1RxFecRsRecoverable;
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



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only an instance of this class or a subclass can be equal; a BaseTPfL1 with the same id
		// is not equal.
		if (!(obj instanceof BaseTPfL1Avg)) return false;
		else {
			BaseTPfL1Avg tPfL1Avg = (BaseTPfL1Avg) obj;
			// A null id on either side gives false, even for the same instance.
			if (null == this.getId() || null == tPfL1Avg.getId()) return false;
			else return (this.getId().equals(tPfL1Avg.getId()));
		}
	}

	public int hashCode () {
		// Integer.MIN_VALUE means the hash is not yet computed; a hash equal to it is recomputed
		// on each call.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, identity hashing is used and not cached; after an id is set the hash
			// changes.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name keeps this hash apart from a BaseTPfL1 row with the same id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object's default form; no fields are shown.
		return super.toString();
	}


}
