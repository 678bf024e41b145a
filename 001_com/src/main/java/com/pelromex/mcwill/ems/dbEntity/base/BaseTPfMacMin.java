/*
 * Serializable value holder for one record keyed by a Long id, with a network-element id, Long and
 * String start and end times, and Long values named after MAC-layer message kinds such as paging,
 * ranging, handoff and broadcast. Construction stores the optional id and then calls the
 * initialize hook. Identity rests on the id alone: equals compares ids after a same-object
 * shortcut, hashCode caches a value derived from the runtime class name and the id, and setId
 * invalidates that cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfMacMin  implements Serializable {

	/**
	 * The constant names split camel case into underscore-separated capitals, but each value is
	 * the exact property name, so PROP_M_A_C_B_W_RECONFIGURATION_RSP holds
	 * "MACBWReconfigurationRsp". There is one constant for each of the 25 fields.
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
	public BaseTPfMacMin () {
		// Without an id, hashCode returns the identity hash on each call until an id is assigned.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfMacMin (Long id) {
		// The order matters: setting the id first lets an overriding initialize use it, and setId
		// also leaves the hash marker at its unset value.
		this.setId(id);
		initialize();
	}

	/**
	 * This hook is empty here. An override executes during construction, before any field
	 * initializers declared in the subclass.
	 */
	protected void initialize () {
		// hook for sub classes
	}



	/**
	 * This field caches the hash; Integer.MIN_VALUE marks it as uncomputed. hashCode computes and
	 * stores it, and setId restores the marker.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _id;
	private Long _macPagingFail;
	private Long _pfEndTime;
	/**
	 * The start and end times exist twice: as Longs in _pfStartTime and _pfEndTime, and as Strings
	 * in the fields ending in 2.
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


	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Without this reset, a hash computed for the previous id would keep being returned after
		// the id changes. Change the id only while the object is outside hashed collections.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getMacPagingFail () {
		return _macPagingFail;
	}

	public void setMacPagingFail (Long macPagingFail) {
		// Non-id setters need no hash reset because only the id contributes to equals and
		// hashCode.
		this._macPagingFail = macPagingFail;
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



	public Long getMacRxIdleWord () {
		return _macRxIdleWord;
	}

	public void setMacRxIdleWord (Long macRxIdleWord) {
		this._macRxIdleWord = macRxIdleWord;
	}



	public Long getMacPaging () {
		return _macPaging;
	}

	public void setMacPaging (Long macPaging) {
		this._macPaging = macPaging;
	}



	public Long getMacRanging () {
		return _macRanging;
	}

	public void setMacRanging (Long macRanging) {
		this._macRanging = macRanging;
	}



	public Long getTxCtrlMsg () {
		return _txCtrlMsg;
	}

	public void setTxCtrlMsg (Long txCtrlMsg) {
		this._txCtrlMsg = txCtrlMsg;
	}



	public Long getRxCtrlMsg () {
		return _rxCtrlMsg;
	}

	public void setRxCtrlMsg (Long rxCtrlMsg) {
		this._rxCtrlMsg = rxCtrlMsg;
	}



	public Long getMacPagingNoResponse () {
		return _macPagingNoResponse;
	}

	public void setMacPagingNoResponse (Long macPagingNoResponse) {
		this._macPagingNoResponse = macPagingNoResponse;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public Long getMacTxIdleWord () {
		return _macTxIdleWord;
	}

	public void setMacTxIdleWord (Long macTxIdleWord) {
		this._macTxIdleWord = macTxIdleWord;
	}



	public Long getMacRandomAccess () {
		return _macRandomAccess;
	}

	public void setMacRandomAccess (Long macRandomAccess) {
		this._macRandomAccess = macRandomAccess;
	}



	public Long getMACrandomaccessFAIL () {
		return _mACrandomaccessFAIL;
	}

	public void setMACrandomaccessFAIL (Long mACrandomaccessFAIL) {
		this._mACrandomaccessFAIL = mACrandomaccessFAIL;
	}



	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public Long getMacPagingResponse () {
		return _macPagingResponse;
	}

	public void setMacPagingResponse (Long macPagingResponse) {
		this._macPagingResponse = macPagingResponse;
	}



	public Long getMacRangingResponse () {
		return _macRangingResponse;
	}

	public void setMacRangingResponse (Long macRangingResponse) {
		this._macRangingResponse = macRangingResponse;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public Long getMACBroadcastData () {
		return _mACBroadcastData;
	}

	public void setMACBroadcastData (Long mACBroadcastData) {
		this._mACBroadcastData = mACBroadcastData;
	}



	public Long getMACBroadcastInfo () {
		return _mACBroadcastInfo;
	}

	public void setMACBroadcastInfo (Long mACBroadcastInfo) {
		this._mACBroadcastInfo = mACBroadcastInfo;
	}



	public Long getMACBWReconfiguration () {
		return _mACBWReconfiguration;
	}

	public void setMACBWReconfiguration (Long mACBWReconfiguration) {
		this._mACBWReconfiguration = mACBWReconfiguration;
	}



	public Long getMACBWReconfigurationRsp () {
		return _mACBWReconfigurationRsp;
	}

	public void setMACBWReconfigurationRsp (Long mACBWReconfigurationRsp) {
		this._mACBWReconfigurationRsp = mACBWReconfigurationRsp;
	}



	public Long getMACHandoffReq () {
		return _mACHandoffReq;
	}

	public void setMACHandoffReq (Long mACHandoffReq) {
		this._mACHandoffReq = mACHandoffReq;
	}



	public Long getMACHandoffComplete () {
		return _mACHandoffComplete;
	}

	public void setMACHandoffComplete (Long mACHandoffComplete) {
		this._mACHandoffComplete = mACHandoffComplete;
	}



	public Long getMACHandoffFail () {
		return _mACHandoffFail;
	}

	public void setMACHandoffFail (Long mACHandoffFail) {
		this._mACHandoffFail = mACHandoffFail;
	}



	public boolean equals (Object obj) {
		// The identity test runs first, so comparing an object with itself returns true without
		// reading either id, even when that id is null.
		if (this == obj) return true;
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfMacMin)) return false;
		else {
			// The cast cannot fail, since the instanceof test just passed, and it accepts any
			// subclass of BaseTPfMacMin.
			BaseTPfMacMin tPfMacMin = (BaseTPfMacMin) obj;
			// A null id on either side makes the objects unequal. Unsaved instances are therefore
			// never equal to anything but themselves.
			if (null == this.getId() || null == tPfMacMin.getId()) return false;
			else return (this.getId().equals(tPfMacMin.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// A missing id yields the Object identity hash, recomputed on each call and never
			// written to the cache field.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id 42 gives Long.hashCode 42, so hashStr becomes the runtime class
				// name plus ":42", and its String hash is what gets cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// A result equal to Integer.MIN_VALUE cannot be told apart from the unset marker,
				// so it is recomputed on every call; the value returned stays the same.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// The default Object text joins the class name, "@" and the hex of the overridden
		// hashCode(), so it changes once an id is assigned.
		return super.toString();
	}


}
