package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_PF_VAL_MAX table.
 */
public abstract class BaseTPfValMax  implements Serializable {

	/**
	 * These are Java property names, not column names. Query code that builds criteria by property
	 * must use the exact case shown.
	 */
	public static String PROP_V_A_CSETUP_INDICATION = "VACsetupIndication";
	public static String PROP_TX_ARQ_VOICE_CTRL = "TxArqVoiceCtrl";
	public static String PROP_V_A_CRELEASE_INDICATION = "VACreleaseIndication";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_V_A_CSETUPRESPONSE = "VACsetupresponse";
	public static String PROP_V_A_CRELEASE_REQUEST = "VACreleaseRequest";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_JBUF_GET_NULL = "JbufGetNull";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_TX_PDU_VOICE_DATA = "TxPduVoiceData";
	public static String PROP_JBUF_PUT_LOST = "JbufPutLost";
	public static String PROP_RX_PDU_VOICE_DATA = "RxPduVoiceData";
	public static String PROP_V_A_CSETUPCONFIRM = "VACsetupconfirm";
	public static String PROP_RX_ARQ_VOICE_CTRL = "RxArqVoiceCtrl";
	public static String PROP_ID = "Id";
	public static String PROP_V_A_CSETUPREQ = "VACsetupreq";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";


	// constructors
	public BaseTPfValMax () {
		// initialize() is an empty hook that subclasses can override to set defaults. Every
		// constructor calls it last.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfValMax (java.lang.Long id) {
		// The id is set before initialize(), so an overriding hook can already read getId().
		this.setId(id);
		initialize();
	}

	/**
	 * This does nothing here. Override it rather than the constructors, so that both constructors
	 * pick up the change.
	 */
	protected void initialize () {}



	// cached hash code, reset when the id changes
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _pfEndTime;
	/**
	 * The ...Time2 columns are held as String, while PF_START_TIME and PF_END_TIME are Long. Keep
	 * both forms in step when setting a period.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _neId;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _txArqVoiceCtrl;
	private java.lang.Long _rxArqVoiceCtrl;
	private java.lang.Long _txPduVoiceData;
	private java.lang.Long _rxPduVoiceData;
	private java.lang.Long _jbufPutLost;
	private java.lang.Long _jbufGetNull;
	private java.lang.Long _vACreleaseIndication;
	private java.lang.Long _vACreleaseRequest;
	private java.lang.Long _vACsetupresponse;
	private java.lang.Long _vACsetupIndication;
	private java.lang.Long _vACsetupconfirm;
	private java.lang.Long _vACsetupreq;


	/**
	 * Return the value associated with the column: _ID
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: _ID
	 *
	 * @param _id
	 * 		the _ID value
	 */
	public void setId (java.lang.Long _id) {
		this._id = _id;
		// This clears the cached hash so the next hashCode() is rebuilt from the new id. If the id
		// changes while the object sits in a hash set or map, the object is lost to lookups in it.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: PF_END_TIME
	 */
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PF_END_TIME
	 *
	 * @param _pfEndTime
	 * 		the PF_END_TIME value
	 */
	public void setPfEndTime (java.lang.Long _pfEndTime) {
		this._pfEndTime = _pfEndTime;
	}


	/**
	 * Return the value associated with the column: PF_END_TIME2
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PF_END_TIME2
	 *
	 * @param _pfEndTime2
	 * 		the PF_END_TIME2 value
	 */
	public void setPfEndTime2 (java.lang.String _pfEndTime2) {
		this._pfEndTime2 = _pfEndTime2;
	}


	/**
	 * Return the value associated with the column: PF_START_TIME
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PF_START_TIME
	 *
	 * @param _pfStartTime
	 * 		the PF_START_TIME value
	 */
	public void setPfStartTime (java.lang.Long _pfStartTime) {
		this._pfStartTime = _pfStartTime;
	}


	/**
	 * Return the value associated with the column: NE_ID
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NE_ID
	 *
	 * @param _neId
	 * 		the NE_ID value
	 */
	public void setNeId (java.lang.Long _neId) {
		this._neId = _neId;
	}


	/**
	 * Return the value associated with the column: PF_START_TIME2
	 */
	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PF_START_TIME2
	 *
	 * @param _pfStartTime2
	 * 		the PF_START_TIME2 value
	 */
	public void setPfStartTime2 (java.lang.String _pfStartTime2) {
		this._pfStartTime2 = _pfStartTime2;
	}


	/**
	 * Return the value associated with the column: TX_ARQ_VOICE_CTRL
	 */
	public java.lang.Long getTxArqVoiceCtrl () {
		return _txArqVoiceCtrl;
	}

	/**
	 * Set the value related to the column: TX_ARQ_VOICE_CTRL
	 *
	 * @param _txArqVoiceCtrl
	 * 		the TX_ARQ_VOICE_CTRL value
	 */
	public void setTxArqVoiceCtrl (java.lang.Long _txArqVoiceCtrl) {
		this._txArqVoiceCtrl = _txArqVoiceCtrl;
	}


	/**
	 * Return the value associated with the column: RX_ARQ_VOICE_CTRL
	 */
	public java.lang.Long getRxArqVoiceCtrl () {
		return _rxArqVoiceCtrl;
	}

	/**
	 * Set the value related to the column: RX_ARQ_VOICE_CTRL
	 *
	 * @param _rxArqVoiceCtrl
	 * 		the RX_ARQ_VOICE_CTRL value
	 */
	public void setRxArqVoiceCtrl (java.lang.Long _rxArqVoiceCtrl) {
		this._rxArqVoiceCtrl = _rxArqVoiceCtrl;
	}


	/**
	 * Return the value associated with the column: TX_PDU_VOICE_DATA
	 */
	public java.lang.Long getTxPduVoiceData () {
		return _txPduVoiceData;
	}

	/**
	 * Set the value related to the column: TX_PDU_VOICE_DATA
	 *
	 * @param _txPduVoiceData
	 * 		the TX_PDU_VOICE_DATA value
	 */
	public void setTxPduVoiceData (java.lang.Long _txPduVoiceData) {
		this._txPduVoiceData = _txPduVoiceData;
	}


	/**
	 * Return the value associated with the column: RX_PDU_VOICE_DATA
	 */
	public java.lang.Long getRxPduVoiceData () {
		return _rxPduVoiceData;
	}

	/**
	 * Set the value related to the column: RX_PDU_VOICE_DATA
	 *
	 * @param _rxPduVoiceData
	 * 		the RX_PDU_VOICE_DATA value
	 */
	public void setRxPduVoiceData (java.lang.Long _rxPduVoiceData) {
		this._rxPduVoiceData = _rxPduVoiceData;
	}


	/**
	 * Return the value associated with the column: JBUF_PUT_LOST
	 */
	public java.lang.Long getJbufPutLost () {
		return _jbufPutLost;
	}

	/**
	 * Set the value related to the column: JBUF_PUT_LOST
	 *
	 * @param _jbufPutLost
	 * 		the JBUF_PUT_LOST value
	 */
	public void setJbufPutLost (java.lang.Long _jbufPutLost) {
		this._jbufPutLost = _jbufPutLost;
	}


	/**
	 * Return the value associated with the column: JBUF_GET_NULL
	 */
	public java.lang.Long getJbufGetNull () {
		return _jbufGetNull;
	}

	/**
	 * Set the value related to the column: JBUF_GET_NULL
	 *
	 * @param _jbufGetNull
	 * 		the JBUF_GET_NULL value
	 */
	public void setJbufGetNull (java.lang.Long _jbufGetNull) {
		this._jbufGetNull = _jbufGetNull;
	}


	/**
	 * Return the value associated with the column: V_A_CRELEASE_INDICATION
	 */
	public java.lang.Long getVACreleaseIndication () {
		return _vACreleaseIndication;
	}

	/**
	 * Set the value related to the column: V_A_CRELEASE_INDICATION
	 *
	 * @param _vACreleaseIndication
	 * 		the V_A_CRELEASE_INDICATION value
	 */
	public void setVACreleaseIndication (java.lang.Long _vACreleaseIndication) {
		this._vACreleaseIndication = _vACreleaseIndication;
	}


	/**
	 * Return the value associated with the column: V_A_CRELEASE_REQUEST
	 */
	public java.lang.Long getVACreleaseRequest () {
		return _vACreleaseRequest;
	}

	/**
	 * Set the value related to the column: V_A_CRELEASE_REQUEST
	 *
	 * @param _vACreleaseRequest
	 * 		the V_A_CRELEASE_REQUEST value
	 */
	public void setVACreleaseRequest (java.lang.Long _vACreleaseRequest) {
		this._vACreleaseRequest = _vACreleaseRequest;
	}


	/**
	 * Return the value associated with the column: V_A_CSETUPRESPONSE
	 */
	public java.lang.Long getVACsetupresponse () {
		return _vACsetupresponse;
	}

	/**
	 * Set the value related to the column: V_A_CSETUPRESPONSE
	 *
	 * @param _vACsetupresponse
	 * 		the V_A_CSETUPRESPONSE value
	 */
	public void setVACsetupresponse (java.lang.Long _vACsetupresponse) {
		this._vACsetupresponse = _vACsetupresponse;
	}


	/**
	 * Return the value associated with the column: V_A_CSETUP_INDICATION
	 */
	public java.lang.Long getVACsetupIndication () {
		return _vACsetupIndication;
	}

	/**
	 * Set the value related to the column: V_A_CSETUP_INDICATION
	 *
	 * @param _vACsetupIndication
	 * 		the V_A_CSETUP_INDICATION value
	 */
	public void setVACsetupIndication (java.lang.Long _vACsetupIndication) {
		this._vACsetupIndication = _vACsetupIndication;
	}


	/**
	 * Return the value associated with the column: V_A_CSETUPCONFIRM
	 */
	public java.lang.Long getVACsetupconfirm () {
		return _vACsetupconfirm;
	}

	/**
	 * Set the value related to the column: V_A_CSETUPCONFIRM
	 *
	 * @param _vACsetupconfirm
	 * 		the V_A_CSETUPCONFIRM value
	 */
	public void setVACsetupconfirm (java.lang.Long _vACsetupconfirm) {
		this._vACsetupconfirm = _vACsetupconfirm;
	}


	/**
	 * Return the value associated with the column: V_A_CSETUPREQ
	 */
	public java.lang.Long getVACsetupreq () {
		return _vACsetupreq;
	}

	/**
	 * Set the value related to the column: V_A_CSETUPREQ
	 *
	 * @param _vACsetupreq
	 * 		the V_A_CSETUPREQ value
	 */
	public void setVACsetupreq (java.lang.Long _vACsetupreq) {
		this._vACsetupreq = _vACsetupreq;
	}


	public boolean equals (Object obj) {
		// Equality rests on the id alone. None of the maximum counter or time columns take part.
		if (null == obj) return false;
		// The test is against the base type, so any two subclasses of this base with the same id
		// count as equal.
		if (!(obj instanceof BaseTPfValMax)) return false;
		else {
			BaseTPfValMax tPfValMax = (BaseTPfValMax) obj;
			// An object with no id yet compares unequal to every other object, so unsaved rows
			// never collapse together in a set.
			if (null == this.getId() || null == tPfValMax.getId()) return false;
			else return (this.getId().equals(tPfValMax.getId()));
		}
	}


	public int hashCode () {
		// Integer.MIN_VALUE marks "not yet computed". If the string hash ever equals that value,
		// it is simply recomputed on each call.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and not cached. It therefore changes once
			// an id is assigned, and a set that held the unsaved object will not find it
			// afterwards.
			if (null == this.getId()) return super.hashCode();
			else {
				// The concrete class name is part of the key, so equal ids in different subclasses
				// hash apart. For example, id 3 gives "<class name>:3", because Long.hashCode of 3
				// is 3.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// This uses Object.toString, the class name plus identity hash, and shows no column
		// values.
		return super.toString();
	}


}
