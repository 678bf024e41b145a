/*
 * Carries one stored row identified by a Long id, holding a network element id, start and end
 * values in both Long and String form, and a group of Long counters. Each value is exposed only
 * through a getter and setter pair. Identity rests on the id: equals compares ids, and hashCode
 * hashes the runtime class name joined with the id's hash. It keeps that result until setId clears
 * it. A protected initialize hook ends both constructors.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Being abstract, it is only ever instantiated as a subclass, whose class name feeds into
 * hashCode. Its fields are all Long, String or int, which Java serializes without extra code.
 */
public abstract class BaseTPfMacAvg  implements Serializable {

	/**
	 * Every value is its accessor's name with get/set removed. For example, PROP_PF_START_TIME2 is
	 * "PfStartTime2" for getPfStartTime2, and PROP_M_A_C_B_W_RECONFIGURATION_RSP is
	 * "MACBWReconfigurationRsp" for getMACBWReconfigurationRsp.
	 */
	public static String PROP_TX_CTRL_MSG = "TxCtrlMsg";
	public static String PROP_MAC_PAGING_NO_RESPONSE = "MacPagingNoResponse";
	public static String PROP_M_A_C_BROADCAST_INFO = "MACBroadcastInfo";
	public static String PROP_MAC_RANGING = "MacRanging";
	public static String PROP_MAC_RANGING_RESPONSE = "MacRangingResponse";
	public static String PROP_MAC_RX_IDLE_WORD = "MacRxIdleWord";
	public static String PROP_M_A_CRANDOMACCESS_F_A_I_L = "MACrandomaccessFAIL";
	public static String PROP_MAC_TX_IDLE_WORD = "MacTxIdleWord";
	public static String PROP_MAC_PAGING_RESPONSE = "MacPagingResponse";
	public static String PROP_MAC_RANDOM_ACCESS = "MacRandomAccess";
	public static String PROP_M_A_C_BROADCAST_DATA = "MACBroadcastData";
	public static String PROP_MAC_PAGING = "MacPaging";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_M_A_C_HANDOFF_COMPLETE = "MACHandoffComplete";
	public static String PROP_M_A_C_HANDOFF_FAIL = "MACHandoffFail";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_M_A_C_HANDOFF_REQ = "MACHandoffReq";
	public static String PROP_MAC_PAGING_FAIL = "MacPagingFail";
	public static String PROP_M_A_C_B_W_RECONFIGURATION_RSP = "MACBWReconfigurationRsp";
	public static String PROP_M_A_C_B_W_RECONFIGURATION = "MACBWReconfiguration";
	public static String PROP_RX_CTRL_MSG = "RxCtrlMsg";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTPfMacAvg () {
		// With no id, this instance is unequal to everything, including other instances, and
		// reports an identity-based hash until setId is called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfMacAvg (java.lang.Long id) {
		// Assigning the id first means an overriding initialize can already read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Runs inside this constructor, before a subclass's field initializers execute, so fields it
	 * assigns may later be overwritten by those initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE acts as the "not computed" marker for the cached hash. If the real hash
	 * equals that marker, it is rebuilt on every call but comes out the same.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _macPagingFail;
	/**
	 * All counters and times begin as null. The plain start/end times are Long, whereas the "2"
	 * variants are String; this class does not convert between them.
	 */
	private java.lang.Long _pfEndTime;
	private java.lang.String _pfEndTime2;
	private java.lang.Long _macRxIdleWord;
	private java.lang.Long _macPaging;
	private java.lang.Long _macRanging;
	private java.lang.Long _txCtrlMsg;
	private java.lang.Long _rxCtrlMsg;
	private java.lang.Long _macPagingNoResponse;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _macTxIdleWord;
	private java.lang.Long _macRandomAccess;
	private java.lang.Long _mACrandomaccessFAIL;
	private java.lang.Long _neId;
	private java.lang.Long _macPagingResponse;
	private java.lang.Long _macRangingResponse;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _mACBroadcastData;
	private java.lang.Long _mACBroadcastInfo;
	private java.lang.Long _mACBWReconfiguration;
	private java.lang.Long _mACBWReconfigurationRsp;
	private java.lang.Long _mACHandoffReq;
	private java.lang.Long _mACHandoffComplete;
	private java.lang.Long _mACHandoffFail;


	// primary key methods
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Because the hash comes from the id, the cache must be reset here. Otherwise a stale
		// value tied to the old id would keep being returned.
		this.hashCode = Integer.MIN_VALUE;
	}





	public java.lang.Long getMacPagingFail () {
		return _macPagingFail;
	}

	public void setMacPagingFail (java.lang.Long macPagingFail) {
		// The hash cache is not cleared here since no field other than the id affects hashCode.
		this._macPagingFail = macPagingFail;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public java.lang.Long getMacRxIdleWord () {
		return _macRxIdleWord;
	}

	public void setMacRxIdleWord (java.lang.Long macRxIdleWord) {
		this._macRxIdleWord = macRxIdleWord;
	}



	public java.lang.Long getMacPaging () {
		return _macPaging;
	}

	public void setMacPaging (java.lang.Long macPaging) {
		this._macPaging = macPaging;
	}



	public java.lang.Long getMacRanging () {
		return _macRanging;
	}

	public void setMacRanging (java.lang.Long macRanging) {
		this._macRanging = macRanging;
	}



	public java.lang.Long getTxCtrlMsg () {
		return _txCtrlMsg;
	}

	public void setTxCtrlMsg (java.lang.Long txCtrlMsg) {
		this._txCtrlMsg = txCtrlMsg;
	}



	public java.lang.Long getRxCtrlMsg () {
		return _rxCtrlMsg;
	}

	public void setRxCtrlMsg (java.lang.Long rxCtrlMsg) {
		this._rxCtrlMsg = rxCtrlMsg;
	}



	public java.lang.Long getMacPagingNoResponse () {
		return _macPagingNoResponse;
	}

	public void setMacPagingNoResponse (java.lang.Long macPagingNoResponse) {
		this._macPagingNoResponse = macPagingNoResponse;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public java.lang.Long getMacTxIdleWord () {
		return _macTxIdleWord;
	}

	public void setMacTxIdleWord (java.lang.Long macTxIdleWord) {
		this._macTxIdleWord = macTxIdleWord;
	}



	public java.lang.Long getMacRandomAccess () {
		return _macRandomAccess;
	}

	public void setMacRandomAccess (java.lang.Long macRandomAccess) {
		this._macRandomAccess = macRandomAccess;
	}



	public java.lang.Long getMACrandomaccessFAIL () {
		return _mACrandomaccessFAIL;
	}

	public void setMACrandomaccessFAIL (java.lang.Long macrandomaccessFAIL) {
		this._mACrandomaccessFAIL = macrandomaccessFAIL;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	public java.lang.Long getMacPagingResponse () {
		return _macPagingResponse;
	}

	public void setMacPagingResponse (java.lang.Long macPagingResponse) {
		this._macPagingResponse = macPagingResponse;
	}



	public java.lang.Long getMacRangingResponse () {
		return _macRangingResponse;
	}

	public void setMacRangingResponse (java.lang.Long macRangingResponse) {
		this._macRangingResponse = macRangingResponse;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public java.lang.Long getMACBroadcastData () {
		return _mACBroadcastData;
	}

	public void setMACBroadcastData (java.lang.Long macBroadcastData) {
		this._mACBroadcastData = macBroadcastData;
	}



	public java.lang.Long getMACBroadcastInfo () {
		return _mACBroadcastInfo;
	}

	public void setMACBroadcastInfo (java.lang.Long macBroadcastInfo) {
		this._mACBroadcastInfo = macBroadcastInfo;
	}



	public java.lang.Long getMACBWReconfiguration () {
		return _mACBWReconfiguration;
	}

	public void setMACBWReconfiguration (java.lang.Long macBwReconfiguration) {
		this._mACBWReconfiguration = macBwReconfiguration;
	}



	public java.lang.Long getMACBWReconfigurationRsp () {
		return _mACBWReconfigurationRsp;
	}

	public void setMACBWReconfigurationRsp (java.lang.Long macBwReconfigurationRsp) {
		this._mACBWReconfigurationRsp = macBwReconfigurationRsp;
	}



	public java.lang.Long getMACHandoffReq () {
		return _mACHandoffReq;
	}

	public void setMACHandoffReq (java.lang.Long macHandoffReq) {
		this._mACHandoffReq = macHandoffReq;
	}



	public java.lang.Long getMACHandoffComplete () {
		return _mACHandoffComplete;
	}

	public void setMACHandoffComplete (java.lang.Long macHandoffComplete) {
		this._mACHandoffComplete = macHandoffComplete;
	}



	public java.lang.Long getMACHandoffFail () {
		return _mACHandoffFail;
	}

	public void setMACHandoffFail (java.lang.Long macHandoffFail) {
		this._mACHandoffFail = macHandoffFail;
	}



	/**
	 * Accepts only BaseTPfMacAvg instances, so a BaseTPfMac with the same id is never equal. For
	 * example, ids 12L and 12L compare true, but a null id on either side gives false.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfMacAvg)) return false;
		else {
			BaseTPfMacAvg tPfMacAvg = (BaseTPfMacAvg) obj;
			if (null == this.getId() || null == tPfMacAvg.getId()) return false;
			else return (this.getId().equals(tPfMacAvg.getId()));
		}
	}


	public int hashCode () {
		// On first use with id 12L, Long's hash is 12, giving "<runtime class name>:12". The
		// String hash of that is cached. A null id skips caching and returns Object's identity
		// hash, which differs from the value produced after an id is set.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * The inherited format is class name, "@", then hashCode() in hex. Since hashCode is
	 * overridden above, the printed hex tracks the id once one is assigned.
	 */
	public String toString () {
		return super.toString();
	}


}
