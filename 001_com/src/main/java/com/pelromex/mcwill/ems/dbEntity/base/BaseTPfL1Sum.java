/*
 * Serializable base for one persisted record keyed by a Long id and carrying a Long NE id, Long
 * and String start and end times, and Long counters, each reached through a plain getter and
 * setter. Equality and hashing depend only on the id. setId clears the cached hash so that
 * hashCode rebuilds it on its next call. The public PROP_ strings give each property's name as
 * text, for code that refers to properties by name.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL1Sum  implements Serializable {

	/**
	 * Each value is its getter's name without the "get" prefix, e.g. "L1TxWord" for getL1TxWord,
	 * so renaming an accessor means changing its constant too.
	 */
	public static String PROP_L1_RX_FEC_RS_FAIL = "L1RxFecRsFail";
	public static String PROP_PROFILE_MISMATCH = "PROFILE_MISMATCH";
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
	public BaseTPfL1Sum () {
		// initialize() runs last in every constructor, so a subclass override already sees the id
		// set by the second constructor. It runs before the subclass's own field initializers,
		// which can overwrite what it sets.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL1Sum (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; hashCode() fills the field in and
	 * setId() puts the marker back.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	// fields 
	private Long _pfEndTime;
	/**
	 * The String end and start times are separate fields from the Long ones; no setter updates
	 * both forms.
	 */
	private String _pfEndTime2;
	private Long _l1TxFecBlock;
	private Long _l1RxFecBlock;
	private Long _l1RxFecRsPass;
	private Long _l1RxWord;
	private Long _l1RxFecRsFail;
	private Long _rXCTRLCRC;
	private Long _bW_RECONFIG_DISCARD;
	private Long _pROFILE_MISMATCH;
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
		// Without this reset, an object whose id changes would keep reporting the hash built from
		// its previous id.
		this.hashCode = Integer.MIN_VALUE;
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


	public Long getL1TxFecBlock () {
		return _l1TxFecBlock;
	}

	public void setL1TxFecBlock (Long l1TxFecBlock) {
		this._l1TxFecBlock = l1TxFecBlock;
	}


	public Long getL1RxFecBlock () {
		return _l1RxFecBlock;
	}

	public void setL1RxFecBlock (Long l1RxFecBlock) {
		this._l1RxFecBlock = l1RxFecBlock;
	}


	public Long getL1RxFecRsPass () {
		return _l1RxFecRsPass;
	}

	public void setL1RxFecRsPass (Long l1RxFecRsPass) {
		this._l1RxFecRsPass = l1RxFecRsPass;
	}


	public Long getL1RxWord () {
		return _l1RxWord;
	}

	public void setL1RxWord (Long l1RxWord) {
		this._l1RxWord = l1RxWord;
	}


	public Long getL1RxFecRsFail () {
		return _l1RxFecRsFail;
	}

	public void setL1RxFecRsFail (Long l1RxFecRsFail) {
		this._l1RxFecRsFail = l1RxFecRsFail;
	}


	public Long getRXCTRLCRC () {
		return _rXCTRLCRC;
	}

	public void setRXCTRLCRC (Long rXCTRLCRC) {
		this._rXCTRLCRC = rXCTRLCRC;
	}

	public Long getBW_RECONFIG_DISCARD() {
		return _bW_RECONFIG_DISCARD;
	}
	
	public void setBW_RECONFIG_DISCARD(Long bW_RECONFIG_DISCARD){
		this._bW_RECONFIG_DISCARD=bW_RECONFIG_DISCARD;
	}
	public Long getPROFILE_MISMATCH() {
		return _pROFILE_MISMATCH;
	}
	public void setPROFILE_MISMATCH(Long pROFILE_MISMATCH) {
		this._pROFILE_MISMATCH = pROFILE_MISMATCH;
	}
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}


	public Long getL1TxWord () {
		return _l1TxWord;
	}

	public void setL1TxWord (Long l1TxWord) {
		this._l1TxWord = l1TxWord;
	}


	public Long getL1RxFecRsRecoverable () {
		return _l1RxFecRsRecoverable;
	}

	public void setL1RxFecRsRecoverable (Long l1RxFecRsRecoverable) {
		this._l1RxFecRsRecoverable = l1RxFecRsRecoverable;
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


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any BaseTPfL1Sum subtype passes this check, and the comparison uses only the ids. If
		// either id is null the result is false, including when obj is this same instance.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Sum)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Sum tPfL1Sum = (com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Sum) obj;
			if (null == this.getId() || null == tPfL1Sum.getId()) return false;
			else return (this.getId().equals(tPfL1Sum.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// A null id falls back to the identity hash and caches nothing. Otherwise the hash
			// comes from "<runtime class name>:" plus the id's hash, e.g. id 5 gives Long hash 5
			// and so hashes the string "<class>:5".
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Inherited Object form, class name plus hex hash, so its text changes once an id is set.
		return super.toString();
	}


}
