/*
 * Holds a NeId, start and end times as Long and as String, and a larger set of Long packet
 * counters as a serializable bean whose identity is its Long id alone. Every counter is a nullable
 * Long with a plain getter and setter and no checks, so null, zero and negative values are all
 * stored as given. setId is the one setter with a side effect: it clears the cached hash. equals
 * and hashCode read the id through getId, and constructors set the id, and optionally NeId, before
 * calling the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralAi  implements Serializable {

	/**
	 * Public, static, non-final property names; each is its getter's name minus get, so
	 * PROP_P_P_PO_E_DISCOVERYSTAGE_PACKETS holds the name matching getPPPoEDiscoverystagePackets.
	 */
	public static String PROP_NOT_AUTHED_PACKETS = "NotAuthedPackets";
	public static String PROP_ILLEGAL_USER_PACKETS = "IllegalUserPackets";
	public static String PROP_LOST_PACKETS = "LostPackets";
	public static String PROP_BROADCAST_TO_T_D_R_PACKETS = "BroadcastToTDRPackets";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_BROADCAST_TO_W_A_N_PACKETS = "BroadcastToWANPackets";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_TO_A_I_PACKETS = "ToAIPackets";
	public static String PROP_NO_LICENSE = "NoLicense";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_BROADCAST_PACKETSBUTFORBIDDEN = "BroadcastPacketsbutforbidden";
	public static String PROP_UNKNOWN_PACKETS = "UnknownPackets";
	public static String PROP_P_P_PO_E_DISCOVERYSTAGE_PACKETS = "PPPoEDiscoverystagePackets";
	public static String PROP_BROADCAST_TO_A_I_PACKETS = "BroadcastToAIPackets";
	public static String PROP_A_R_P_PACKETS = "ARPPackets";
	public static String PROP_D_H_C_P_PACKETS = "DHCPPackets";
	public static String PROP_EGRESS_D_H_C_P_CLIENT_PACKETS = "EgressDHCPClientPackets";
	public static String PROP_TO_W_A_N_PACKETS = "ToWANPackets";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_TO_T_D_R_PACKETS = "ToTDRPackets";


	/**
	 * Cache for hashCode, with Integer.MIN_VALUE as the not-yet-computed mark that setId restores.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _notAuthedPackets;
	private Long _illegalUserPackets;
	private Long _pfEndTime;
	private Long _lostPackets;
	private Long _broadcastToTDRPackets;
	private Long _broadcastToWANPackets;
	/**
	 * The String end and start times are separate from the Long ones; nothing here converts
	 * between them or keeps them in step.
	 */
	private String _pfEndTime2;
	private Long _toAIPackets;
	private Long _noLicense;
	private Long _broadcastPacketsbutforbidden;
	private Long _unknownPackets;
	/**
	 * Field names lower-case only the first letter of the property, so the
	 * PPPoEDiscoverystagePackets property is stored in _pPPoEDiscoverystagePackets.
	 */
	private Long _pPPoEDiscoverystagePackets;
	private Long _pfStartTime;
	private Long _aRPPackets;
	private Long _broadcastToAIPackets;
	private Long _egressDHCPClientPackets;
	private Long _dHCPPackets;
	private Long _toWANPackets;
	private Long _neId;
	private String _pfStartTime2;
	private Long _toTDRPackets;



	/**
	 * Constructor for BaseTPfL3GeneralAi.
	 */
	public BaseTPfL3GeneralAi() {
		// Every constructor ends with initialize, the subclass hook.
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3GeneralAi.  Can be used by
	 * subclasses to explicitly set a primary key.
	 */
	public BaseTPfL3GeneralAi(java.lang.Long id) {
		this.setId(id);
		// The id is set before the hook runs, so an override can read it.
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3GeneralAi.  Can be used by
	 * subclasses to set required fields.
	 */	
	public BaseTPfL3GeneralAi(java.lang.Long id, java.lang.Long neId) {
		this.setId(id);
		this.setNeId(neId);
		// initialize is invoked from this constructor, so an override runs before subclass field
		// initializers.
		initialize();
	}
	
	/**
	 * Does nothing here; subclasses may override it for extra setup.
	 */
	protected void initialize() {}





	/**
	 * Return the unique identifier of this class.
	 */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class.
	 * 
	 */
	public void setId(java.lang.Long value) {
		_id = value;
		// Reset so that hashCode does not keep returning a value built from the previous id.
		hashCode = Integer.MIN_VALUE;
	}


	public java.lang.Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}

	public void setNotAuthedPackets (java.lang.Long value) {
		this._notAuthedPackets = value;
	}



	public java.lang.Long getIllegalUserPackets () {
		return _illegalUserPackets;
	}

	public void setIllegalUserPackets (java.lang.Long value) {
		this._illegalUserPackets = value;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long value) {
		this._pfEndTime = value;
	}



	public java.lang.Long getLostPackets () {
		return _lostPackets;
	}

	public void setLostPackets (java.lang.Long value) {
		this._lostPackets = value;
	}



	public java.lang.Long getBroadcastToTDRPackets () {
		return _broadcastToTDRPackets;
	}

	public void setBroadcastToTDRPackets (java.lang.Long value) {
		this._broadcastToTDRPackets = value;
	}



	public java.lang.Long getBroadcastToWANPackets () {
		return _broadcastToWANPackets;
	}

	public void setBroadcastToWANPackets (java.lang.Long value) {
		this._broadcastToWANPackets = value;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String value) {
		this._pfEndTime2 = value;
	}



	public java.lang.Long getToAIPackets () {
		return _toAIPackets;
	}

	public void setToAIPackets (java.lang.Long value) {
		this._toAIPackets = value;
	}



	public java.lang.Long getNoLicense () {
		return _noLicense;
	}

	public void setNoLicense (java.lang.Long value) {
		this._noLicense = value;
	}



	public java.lang.Long getBroadcastPacketsbutforbidden () {
		return _broadcastPacketsbutforbidden;
	}

	public void setBroadcastPacketsbutforbidden (java.lang.Long value) {
		this._broadcastPacketsbutforbidden = value;
	}



	public java.lang.Long getUnknownPackets () {
		return _unknownPackets;
	}

	public void setUnknownPackets (java.lang.Long value) {
		this._unknownPackets = value;
	}



	public java.lang.Long getPPPoEDiscoverystagePackets () {
		return _pPPoEDiscoverystagePackets;
	}

	public void setPPPoEDiscoverystagePackets (java.lang.Long value) {
		this._pPPoEDiscoverystagePackets = value;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long value) {
		this._pfStartTime = value;
	}



	public java.lang.Long getARPPackets () {
		return _aRPPackets;
	}

	public void setARPPackets (java.lang.Long value) {
		this._aRPPackets = value;
	}



	public java.lang.Long getBroadcastToAIPackets () {
		return _broadcastToAIPackets;
	}

	public void setBroadcastToAIPackets (java.lang.Long value) {
		this._broadcastToAIPackets = value;
	}



	public java.lang.Long getEgressDHCPClientPackets () {
		return _egressDHCPClientPackets;
	}

	public void setEgressDHCPClientPackets (java.lang.Long value) {
		this._egressDHCPClientPackets = value;
	}



	public java.lang.Long getDHCPPackets () {
		return _dHCPPackets;
	}

	public void setDHCPPackets (java.lang.Long value) {
		this._dHCPPackets = value;
	}



	public java.lang.Long getToWANPackets () {
		return _toWANPackets;
	}

	public void setToWANPackets (java.lang.Long value) {
		this._toWANPackets = value;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long value) {
		this._neId = value;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String value) {
		this._pfStartTime2 = value;
	}



	public java.lang.Long getToTDRPackets () {
		return _toTDRPackets;
	}

	public void setToTDRPackets (java.lang.Long value) {
		this._toTDRPackets = value;
	}



	public boolean equals(Object obj) {
		// Null and other types give false first; the instanceof test accepts any subclass of this
		// base.
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralAi)) return false;
		else {
			BaseTPfL3GeneralAi tPfL3GeneralAi = (BaseTPfL3GeneralAi) obj;
			// Both ids must be non-null; otherwise the result is false without calling equals on a
			// null id.
			if (null == this.getId() || null == tPfL3GeneralAi.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralAi.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash from Object is returned and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id 1000 gives Long hash 1000, so the runtime class name, a colon and
				// 1000 form the string whose hash is cached; a new id set through setId forces
				// this to be redone.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		// Once cached, the value is returned without rebuilding the string.
		return this.hashCode;
	}


	/**
	 * Object.toString calls the overridden hashCode, so the printed hex reflects the id once it is
	 * set.
	 */
	public String toString() {
		return super.toString();
	}


}
