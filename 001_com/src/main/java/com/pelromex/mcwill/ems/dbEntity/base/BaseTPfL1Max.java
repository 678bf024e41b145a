package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for the TPfL1Max table: the PROP_ constants name the mapped properties for use in
 * queries.
 */
public abstract class BaseTPfL1Max	implements Serializable
{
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
	public BaseTPfL1Max () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL1Max (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "hash not yet computed"; setId resets it to this so a new id gives a
	 * new hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;



	public Long getId ()
	{
		return _id;
	}

	public void setId (Long id)
	{
		this._id = id;
		// Clears the cached hash, because the hash is derived from the id.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Long _pfEndTime;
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
	 * Return the value associated with the column: PfEndTime
	 */
	public Long getPfEndTime ()
	{
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime)
	{
		this._pfEndTime = pfEndTime;
	}

	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public String getPfEndTime2 ()
	{
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2)
	{
		this._pfEndTime2 = pfEndTime2;
	}

	/**
	 * Return the value associated with the column: L1TxFecBlock
	 */
	public Long getL1TxFecBlock ()
	{
		return _l1TxFecBlock;
	}

	/**
	 * Set the value related to the column: L1TxFecBlock
	 * @param l1TxFecBlock the L1TxFecBlock value
	 */
	public void setL1TxFecBlock (Long l1TxFecBlock)
	{
		this._l1TxFecBlock = l1TxFecBlock;
	}

	/**
	 * Return the value associated with the column: L1RxFecBlock
	 */
	public Long getL1RxFecBlock ()
	{
		return _l1RxFecBlock;
	}

	/**
	 * Set the value related to the column: L1RxFecBlock
	 * @param l1RxFecBlock the L1RxFecBlock value
	 */
	public void setL1RxFecBlock (Long l1RxFecBlock)
	{
		this._l1RxFecBlock = l1RxFecBlock;
	}

	/**
	 * Return the value associated with the column: L1RxFecRsPass
	 */
	public Long getL1RxFecRsPass ()
	{
		return _l1RxFecRsPass;
	}

	/**
	 * Set the value related to the column: L1RxFecRsPass
	 * @param l1RxFecRsPass the L1RxFecRsPass value
	 */
	public void setL1RxFecRsPass (Long l1RxFecRsPass)
	{
		this._l1RxFecRsPass = l1RxFecRsPass;
	}

	/**
	 * Return the value associated with the column: RXCTRLCRC
	 */
	public Long getRXCTRLCRC ()
	{
		return _rXCTRLCRC;
	}

	/**
	 * Set the value related to the column: RXCTRLCRC
	 * @param rXCTRLCRC the RXCTRLCRC value
	 */
	public void setRXCTRLCRC (Long rXCTRLCRC)
	{
		this._rXCTRLCRC = rXCTRLCRC;
	}

	/**
	 * Return the value associated with the column: BW_RECONFIG_DISCARD
	 */
	public Long getBW_RECONFIG_DISCARD ()
	{
		return _bW_RECONFIG_DISCARD;
	}

	/**
	 * Set the value related to the column: BW_RECONFIG_DISCARD
	 * @param bW_RECONFIG_DISCARD the BW_RECONFIG_DISCARD value
	 */
	public void setBW_RECONFIG_DISCARD (Long bW_RECONFIG_DISCARD)
	{
		this._bW_RECONFIG_DISCARD = bW_RECONFIG_DISCARD;
	}

	/**
	 * Return the value associated with the column: PROFILE_MISMATCH
	 */
	public Long getPROFILE_MISMATCH ()
	{
		return _pROFILE_MISMATCH;
	}

	/**
	 * Set the value related to the column: PROFILE_MISMATCH
	 * @param pROFILE_MISMATCH the PROFILE_MISMATCH value
	 */
	public void setPROFILE_MISMATCH (Long pROFILE_MISMATCH)
	{
		this._pROFILE_MISMATCH = pROFILE_MISMATCH;
	}

	/**
	 * Return the value associated with the column: L1RxWord
	 */
	public Long getL1RxWord ()
	{
		return _l1RxWord;
	}

	/**
	 * Set the value related to the column: L1RxWord
	 * @param l1RxWord the L1RxWord value
	 */
	public void setL1RxWord (Long l1RxWord)
	{
		this._l1RxWord = l1RxWord;
	}

	/**
	 * Return the value associated with the column: L1RxFecRsFail
	 */
	public Long getL1RxFecRsFail ()
	{
		return _l1RxFecRsFail;
	}

	/**
	 * Set the value related to the column: L1RxFecRsFail
	 * @param l1RxFecRsFail the L1RxFecRsFail value
	 */
	public void setL1RxFecRsFail (Long l1RxFecRsFail)
	{
		this._l1RxFecRsFail = l1RxFecRsFail;
	}

	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public Long getPfStartTime ()
	{
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime)
	{
		this._pfStartTime = pfStartTime;
	}

	/**
	 * Return the value associated with the column: L1TxWord
	 */
	public Long getL1TxWord ()
	{
		return _l1TxWord;
	}

	/**
	 * Set the value related to the column: L1TxWord
	 * @param l1TxWord the L1TxWord value
	 */
	public void setL1TxWord (Long l1TxWord)
	{
		this._l1TxWord = l1TxWord;
	}

	/**
	 * Return the value associated with the column: L1RxFecRsRecoverable
	 */
	public Long getL1RxFecRsRecoverable ()
	{
		return _l1RxFecRsRecoverable;
	}

	/**
	 * Set the value related to the column: L1RxFecRsRecoverable
	 * @param l1RxFecRsRecoverable the L1RxFecRsRecoverable value
	 */
	public void setL1RxFecRsRecoverable (Long l1RxFecRsRecoverable)
	{
		this._l1RxFecRsRecoverable = l1RxFecRsRecoverable;
	}

	/**
	 * Return the value associated with the column: NeId
	 */
	public Long getNeId ()
	{
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId)
	{
		this._neId = neId;
	}

	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public String getPfStartTime2 ()
	{
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2)
	{
		this._pfStartTime2 = pfStartTime2;
	}



	public boolean equals (Object obj)
	{
		if (null == obj) return false;
		// Any BaseTPfL1Max subclass can match, but equality rests on the id alone.
		if (!(obj instanceof BaseTPfL1Max)) return false;
		else {
			BaseTPfL1Max tPfL1Max = (BaseTPfL1Max) obj;
			// An entity without an id, for example one not yet saved, is never equal to anything,
			// even itself.
			if (null == this.getId() || null == tPfL1Max.getId()) return false;
			else return (this.getId().equals(tPfL1Max.getId()));
		}
	}

	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// The hash mixes the runtime class name with the id hash, e.g. the name, a colon,
				// then the id's hash, so equal ids in different classes usually hash apart.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString ()
	{
		return super.toString();
	}


}
