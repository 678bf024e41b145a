/*
 * Serializable entity holding one TPfValMin record: a Long id key, a network-element id, start and
 * end times held both as Long and as String, and a set of Long counters. Plain getters and setters
 * carry the values, and identity rests on the id alone. The id drives equals and a cached hashCode
 * that setId clears. Subclasses can hook into construction through initialize.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfValMin implements Serializable {

	/**
	 * Property names as strings, one per field including the id; each value is the field name with
	 * its first letter capitalised, for example _pfEndTime2 gives "PfEndTime2".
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
	public BaseTPfValMin () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfValMin (Long id) {
		// setId runs before initialize, so an overriding hook already sees the id.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called by both constructors; subclasses may override it to run extra setup at
	 * construction.
	 */
	protected void initialize () {}



	/**
	 * Cached hash value; Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Long _pfEndTime;
	/**
	 * The Long and String forms of the end and start times are separate fields, and nothing here
	 * keeps them in step.
	 */
	private String _pfEndTime2;
	private Long _pfStartTime;
	private Long _neId;
	private String _pfStartTime2;
	private Long _txArqVoiceCtrl;
	private Long _rxArqVoiceCtrl;
	private Long _txPduVoiceData;
	private Long _rxPduVoiceData;
	private Long _jbufPutLost;
	private Long _jbufGetNull;
	private Long _vACreleaseIndication;
	private Long _vACreleaseRequest;
	private Long _vACsetupresponse;
	private Long _vACsetupIndication;
	private Long _vACsetupconfirm;
	private Long _vACsetupreq;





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
		// Clears the cached hash so the next hashCode call recomputes it from the new id.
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



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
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



	public Long getTxArqVoiceCtrl () {
		return _txArqVoiceCtrl;
	}

	public void setTxArqVoiceCtrl (Long txArqVoiceCtrl) {
		this._txArqVoiceCtrl = txArqVoiceCtrl;
	}



	public Long getRxArqVoiceCtrl () {
		return _rxArqVoiceCtrl;
	}

	public void setRxArqVoiceCtrl (Long rxArqVoiceCtrl) {
		this._rxArqVoiceCtrl = rxArqVoiceCtrl;
	}



	public Long getTxPduVoiceData () {
		return _txPduVoiceData;
	}

	public void setTxPduVoiceData (Long txPduVoiceData) {
		this._txPduVoiceData = txPduVoiceData;
	}



	public Long getRxPduVoiceData () {
		return _rxPduVoiceData;
	}

	public void setRxPduVoiceData (Long rxPduVoiceData) {
		this._rxPduVoiceData = rxPduVoiceData;
	}



	public Long getJbufPutLost () {
		return _jbufPutLost;
	}

	public void setJbufPutLost (Long jbufPutLost) {
		this._jbufPutLost = jbufPutLost;
	}



	public Long getJbufGetNull () {
		return _jbufGetNull;
	}

	public void setJbufGetNull (Long jbufGetNull) {
		this._jbufGetNull = jbufGetNull;
	}



	public Long getVACreleaseIndication () {
		return _vACreleaseIndication;
	}

	public void setVACreleaseIndication (Long vACreleaseIndication) {
		this._vACreleaseIndication = vACreleaseIndication;
	}



	public Long getVACreleaseRequest () {
		return _vACreleaseRequest;
	}

	public void setVACreleaseRequest (Long vACreleaseRequest) {
		this._vACreleaseRequest = vACreleaseRequest;
	}



	public Long getVACsetupresponse () {
		return _vACsetupresponse;
	}

	public void setVACsetupresponse (Long vACsetupresponse) {
		this._vACsetupresponse = vACsetupresponse;
	}



	public Long getVACsetupIndication () {
		return _vACsetupIndication;
	}

	public void setVACsetupIndication (Long vACsetupIndication) {
		this._vACsetupIndication = vACsetupIndication;
	}



	public Long getVACsetupconfirm () {
		return _vACsetupconfirm;
	}

	public void setVACsetupconfirm (Long vACsetupconfirm) {
		this._vACsetupconfirm = vACsetupconfirm;
	}



	public Long getVACsetupreq () {
		return _vACsetupreq;
	}

	public void setVACsetupreq (Long vACsetupreq) {
		this._vACsetupreq = vACsetupreq;
	}







	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfValMin)) return false;
		else {
			BaseTPfValMin tPfValMin = (BaseTPfValMin) obj;
			// Either id being null gives false, so instances without an id compare unequal to
			// everything. Any object of this type or a subclass with an equal id compares equal.
			if (null == this.getId() || null == tPfValMin.getId()) return false;
			else return (this.getId().equals(tPfValMin.getId()));
		}
	}


	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned and nothing is cached, so assigning an id
			// later yields a different value.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: with id 5 the string is the runtime class name followed by ":5",
				// because a Long of 5 hashes to 5. The String hash of that is cached until setId
				// clears it. If that hash happens to be Integer.MIN_VALUE, it is simply recomputed
				// on each call.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Delegates to Object.toString, giving the class name and identity hash rather than any
		// field values.
		return super.toString();
	}


}
