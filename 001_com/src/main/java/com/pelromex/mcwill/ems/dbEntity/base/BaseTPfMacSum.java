package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
  * 性能MAC汇总 BaseTPfMacSum 持久化POJO
 */
public abstract class BaseTPfMacSum  implements Serializable {

	/**
	 * Property-name constants for building criteria and queries; each string must match the
	 * property name used in the mapping, so renaming one without the mapping breaks lookups by
	 * that name.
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
	public BaseTPfMacSum () {
		// Both constructors call initialize() last, so a subclass override sees the id already set
		// when the primary-key constructor is used.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfMacSum (Long id) {
		this.setId(id);
		initialize();
	}

	

	/**
	 * Hook for subclasses; empty here so that plain construction sets no field besides the id.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "no cached hash yet"; a real string hash that happens to equal it is
	 * simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields 
	private Long _macPagingFail;
	/**
	 * All counters are boxed Long, so a column with no value reads as null rather than 0; callers
	 * summing them must check for null first.
	 */
	private Long _pfEndTime;
	/**
	 * PfEndTime2 is held as a String beside the numeric PfEndTime; nothing here keeps the two in
	 * step, so set both when either changes.
	 */
	private String _pfEndTime2;
	private Long _macRxIdleWord;
	private Long _macPaging;
	private Long _macRanging;
	private Long _txCtrlMsg;
	private Long _rxCtrlMsg;
	private Long _macPagingNoResponse;
	private Long _pfStartTime;
	private Long _macTxIdleWord;
	private Long _macRandomAccess;
	private Long _mACrandomaccessFAIL;
	private Long _neId;
	private Long _macPagingResponse;
	private Long _macRangingResponse;
	private String _pfStartTime2;
	private Long _mACBroadcastData;
	private Long _mACBroadcastInfo;
	private Long _mACBWReconfiguration;
	private Long _mACBWReconfigurationRsp;
	private Long _mACHandoffReq;
	private Long _mACHandoffComplete;
	private Long _mACHandoffFail;

	

	

	/**
	 * Return the value associated with the column: id
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: id
	 * @param id the id value
	 */
	public void setId (Long id) {
		this._id = id;
		// Changing the id clears the cached hash so the next hashCode() is rebuilt from the new
		// id.
		this.hashCode = Integer.MIN_VALUE;
	}







	/**
	 * Return the value associated with the column: MacPagingFail
	 */
	public Long getMacPagingFail () {
		return _macPagingFail;
	}

	/**
	 * Set the value related to the column: MacPagingFail
	 * @param macPagingFail the MacPagingFail value
	 */
	public void setMacPagingFail (Long macPagingFail) {
		this._macPagingFail = macPagingFail;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	



	/**
	 * Return the value associated with the column: MacRxIdleWord
	 */
	public Long getMacRxIdleWord () {
		return _macRxIdleWord;
	}

	/**
	 * Set the value related to the column: MacRxIdleWord
	 * @param macRxIdleWord the MacRxIdleWord value
	 */
	public void setMacRxIdleWord (Long macRxIdleWord) {
		this._macRxIdleWord = macRxIdleWord;
	}

	



	/**
	 * Return the value associated with the column: MacPaging
	 */
	public Long getMacPaging () {
		return _macPaging;
	}

	/**
	 * Set the value related to the column: MacPaging
	 * @param macPaging the MacPaging value
	 */
	public void setMacPaging (Long macPaging) {
		this._macPaging = macPaging;
	}

	



	/**
	 * Return the value associated with the column: MacRanging
	 */
	public Long getMacRanging () {
		return _macRanging;
	}

	/**
	 * Set the value related to the column: MacRanging
	 * @param macRanging the MacRanging value
	 */
	public void setMacRanging (Long macRanging) {
		this._macRanging = macRanging;
	}

	



	/**
	 * Return the value associated with the column: TxCtrlMsg
	 */
	public Long getTxCtrlMsg () {
		return _txCtrlMsg;
	}

	/**
	 * Set the value related to the column: TxCtrlMsg
	 * @param txCtrlMsg the TxCtrlMsg value
	 */
	public void setTxCtrlMsg (Long txCtrlMsg) {
		this._txCtrlMsg = txCtrlMsg;
	}

	



	/**
	 * Return the value associated with the column: RxCtrlMsg
	 */
	public Long getRxCtrlMsg () {
		return _rxCtrlMsg;
	}

	/**
	 * Set the value related to the column: RxCtrlMsg
	 * @param rxCtrlMsg the RxCtrlMsg value
	 */
	public void setRxCtrlMsg (Long rxCtrlMsg) {
		this._rxCtrlMsg = rxCtrlMsg;
	}

	



	/**
	 * Return the value associated with the column: MacPagingNoResponse
	 */
	public Long getMacPagingNoResponse () {
		return _macPagingNoResponse;
	}

	/**
	 * Set the value related to the column: MacPagingNoResponse
	 * @param macPagingNoResponse the MacPagingNoResponse value
	 */
	public void setMacPagingNoResponse (Long macPagingNoResponse) {
		this._macPagingNoResponse = macPagingNoResponse;
	}

	



	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	



	/**
	 * Return the value associated with the column: MacTxIdleWord
	 */
	public Long getMacTxIdleWord () {
		return _macTxIdleWord;
	}

	/**
	 * Set the value related to the column: MacTxIdleWord
	 * @param macTxIdleWord the MacTxIdleWord value
	 */
	public void setMacTxIdleWord (Long macTxIdleWord) {
		this._macTxIdleWord = macTxIdleWord;
	}

	



	/**
	 * Return the value associated with the column: MacRandomAccess
	 */
	public Long getMacRandomAccess () {
		return _macRandomAccess;
	}

	/**
	 * Set the value related to the column: MacRandomAccess
	 * @param macRandomAccess the MacRandomAccess value
	 */
	public void setMacRandomAccess (Long macRandomAccess) {
		this._macRandomAccess = macRandomAccess;
	}

	



	/**
	 * Return the value associated with the column: MACrandomaccessFAIL
	 */
	public Long getMACrandomaccessFAIL () {
		return _mACrandomaccessFAIL;
	}

	/**
	 * Set the value related to the column: MACrandomaccessFAIL
	 * @param mACrandomaccessFAIL the MACrandomaccessFAIL value
	 */
	public void setMACrandomaccessFAIL (Long mACrandomaccessFAIL) {
		this._mACrandomaccessFAIL = mACrandomaccessFAIL;
	}

	



	/**
	 * Return the value associated with the column: NeId
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}

	



	/**
	 * Return the value associated with the column: MacPagingResponse
	 */
	public Long getMacPagingResponse () {
		return _macPagingResponse;
	}

	/**
	 * Set the value related to the column: MacPagingResponse
	 * @param macPagingResponse the MacPagingResponse value
	 */
	public void setMacPagingResponse (Long macPagingResponse) {
		this._macPagingResponse = macPagingResponse;
	}

	



	/**
	 * Return the value associated with the column: MacRangingResponse
	 */
	public Long getMacRangingResponse () {
		return _macRangingResponse;
	}

	/**
	 * Set the value related to the column: MacRangingResponse
	 * @param macRangingResponse the MacRangingResponse value
	 */
	public void setMacRangingResponse (Long macRangingResponse) {
		this._macRangingResponse = macRangingResponse;
	}

	



	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	



	/**
	 * Return the value associated with the column: MACBroadcastData
	 */
	public Long getMACBroadcastData () {
		return _mACBroadcastData;
	}

	/**
	 * Set the value related to the column: MACBroadcastData
	 * @param mACBroadcastData the MACBroadcastData value
	 */
	public void setMACBroadcastData (Long mACBroadcastData) {
		this._mACBroadcastData = mACBroadcastData;
	}

	



	/**
	 * Return the value associated with the column: MACBroadcastInfo
	 */
	public Long getMACBroadcastInfo () {
		return _mACBroadcastInfo;
	}

	/**
	 * Set the value related to the column: MACBroadcastInfo
	 * @param mACBroadcastInfo the MACBroadcastInfo value
	 */
	public void setMACBroadcastInfo (Long mACBroadcastInfo) {
		this._mACBroadcastInfo = mACBroadcastInfo;
	}

	



	/**
	 * Return the value associated with the column: MACBWReconfiguration
	 */
	public Long getMACBWReconfiguration () {
		return _mACBWReconfiguration;
	}

	/**
	 * Set the value related to the column: MACBWReconfiguration
	 * @param mACBWReconfiguration the MACBWReconfiguration value
	 */
	public void setMACBWReconfiguration (Long mACBWReconfiguration) {
		this._mACBWReconfiguration = mACBWReconfiguration;
	}

	



	/**
	 * Return the value associated with the column: MACBWReconfigurationRsp
	 */
	public Long getMACBWReconfigurationRsp () {
		return _mACBWReconfigurationRsp;
	}

	/**
	 * Set the value related to the column: MACBWReconfigurationRsp
	 * @param mACBWReconfigurationRsp the MACBWReconfigurationRsp value
	 */
	public void setMACBWReconfigurationRsp (Long mACBWReconfigurationRsp) {
		this._mACBWReconfigurationRsp = mACBWReconfigurationRsp;
	}

	



	/**
	 * Return the value associated with the column: MACHandoffReq
	 */
	public Long getMACHandoffReq () {
		return _mACHandoffReq;
	}

	/**
	 * Set the value related to the column: MACHandoffReq
	 * @param mACHandoffReq the MACHandoffReq value
	 */
	public void setMACHandoffReq (Long mACHandoffReq) {
		this._mACHandoffReq = mACHandoffReq;
	}

	



	/**
	 * Return the value associated with the column: MACHandoffComplete
	 */
	public Long getMACHandoffComplete () {
		return _mACHandoffComplete;
	}

	/**
	 * Set the value related to the column: MACHandoffComplete
	 * @param mACHandoffComplete the MACHandoffComplete value
	 */
	public void setMACHandoffComplete (Long mACHandoffComplete) {
		this._mACHandoffComplete = mACHandoffComplete;
	}

	



	/**
	 * Return the value associated with the column: MACHandoffFail
	 */
	public Long getMACHandoffFail () {
		return _mACHandoffFail;
	}

	/**
	 * Set the value related to the column: MACHandoffFail
	 * @param mACHandoffFail the MACHandoffFail value
	 */
	public void setMACHandoffFail (Long mACHandoffFail) {
		this._mACHandoffFail = mACHandoffFail;
	}

	





	/**
	 * Identity is the id alone: two objects with null ids are never equal, not even an object
	 * compared with itself, so unsaved instances never match in hash-based collections.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfMacSum)) return false;
		else {
			BaseTPfMacSum tPfMacSum = (BaseTPfMacSum) obj;
			// Any subclass of the base class can match, so two different subclasses sharing an id
			// compare equal while their hashCodes differ by class name.
			if (null == this.getId() || null == tPfMacSum.getId()) return false;
			else return (this.getId().equals(tPfMacSum.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached, so the hash
			// changes once an id is assigned; an instance placed in a HashSet before saving will
			// not be found after.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is mixed in so equal ids in different entity types hash apart;
				// for example "…TPfMacSum:7" hashes differently from "…TPfUTL2Item:7".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Returns Object's default text, class name plus identity hash, and shows no field values.
	 */
	public String toString () {
		return super.toString();
	}


}
