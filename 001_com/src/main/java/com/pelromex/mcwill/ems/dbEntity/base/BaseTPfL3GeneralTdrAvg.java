/*
 * Holds one row of averaged layer-3 packet counters on an abstract serializable base, with the
 * same field set as the per-row counter entity. That set is nullable Long packet counts, an NeId,
 * Long and String start/end times, and a Long primary key, all plain get/set state. Only the Id
 * takes part in identity: equals and hashCode both read it, and the hash is cached in a field that
 * setId resets. Construction stores the Id and NeId through their setters and then calls the
 * initialize hook, which subclasses may override.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralTdrAvg  implements Serializable {

	/**
	 * Names for each property, matching the accessor name minus get/set; for example,
	 * PROP_TO_W_A_N_PACKETS is ToWANPackets for getToWANPackets. They are static and not final, so
	 * they are shared and can be reassigned.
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


	// constructors
	public BaseTPfL3GeneralTdrAvg () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralTdrAvg (java.lang.Long id) {
		// setId stores the key and clears the cached hash before the hook is called, so initialize
		// can already read getId.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for the id and neId fields
	 */
	public BaseTPfL3GeneralTdrAvg (
		java.lang.Long id,
		java.lang.Long neId) {

		// NeId is stored after Id and before initialize; neither setter rejects null, so passing
		// (null, null) leaves both unset.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Runs at the end of every constructor, after any id arguments are stored; a subclass override
	 * executes before that subclass's field initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cache as empty. If a computed hash happens to equal MIN_VALUE,
	 * it is simply recomputed on each call, giving the same result every time.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _notAuthedPackets;
	private java.lang.Long _illegalUserPackets;
	private java.lang.Long _pfEndTime;
	private java.lang.Long _lostPackets;
	private java.lang.Long _broadcastToTDRPackets;
	private java.lang.Long _broadcastToWANPackets;
	/**
	 * String form of the end time, held separately from the Long _pfEndTime; setting one leaves
	 * the other unchanged.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _toAIPackets;
	private java.lang.Long _noLicense;
	private java.lang.Long _broadcastPacketsbutforbidden;
	private java.lang.Long _unknownPackets;
	private java.lang.Long _pPPoEDiscoverystagePackets;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _aRPPackets;
	private java.lang.Long _broadcastToAIPackets;
	private java.lang.Long _egressDHCPClientPackets;
	private java.lang.Long _dHCPPackets;
	private java.lang.Long _toWANPackets;
	/**
	 * Stored like any other field; it plays no part in equals or hashCode.
	 */
	private java.lang.Long _neId;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _toTDRPackets;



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
		// Clearing the cache here is what keeps hashCode in step with equals after the key
		// changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}

	/**
	 * Counter setters leave the cached hash alone, since only the Id feeds it.
	 */
	public void setNotAuthedPackets (java.lang.Long notAuthedPackets) {
		this._notAuthedPackets = notAuthedPackets;
	}



	public java.lang.Long getIllegalUserPackets () {
		return _illegalUserPackets;
	}

	public void setIllegalUserPackets (java.lang.Long illegalUserPackets) {
		this._illegalUserPackets = illegalUserPackets;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public java.lang.Long getLostPackets () {
		return _lostPackets;
	}

	public void setLostPackets (java.lang.Long lostPackets) {
		this._lostPackets = lostPackets;
	}



	public java.lang.Long getBroadcastToTDRPackets () {
		return _broadcastToTDRPackets;
	}

	public void setBroadcastToTDRPackets (java.lang.Long broadcastToTDRPackets) {
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}



	public java.lang.Long getBroadcastToWANPackets () {
		return _broadcastToWANPackets;
	}

	public void setBroadcastToWANPackets (java.lang.Long broadcastToWANPackets) {
		this._broadcastToWANPackets = broadcastToWANPackets;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public java.lang.Long getToAIPackets () {
		return _toAIPackets;
	}

	public void setToAIPackets (java.lang.Long toAIPackets) {
		this._toAIPackets = toAIPackets;
	}



	public java.lang.Long getNoLicense () {
		return _noLicense;
	}

	public void setNoLicense (java.lang.Long noLicense) {
		this._noLicense = noLicense;
	}



	public java.lang.Long getBroadcastPacketsbutforbidden () {
		return _broadcastPacketsbutforbidden;
	}

	public void setBroadcastPacketsbutforbidden (java.lang.Long broadcastPacketsbutforbidden) {
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}



	public java.lang.Long getUnknownPackets () {
		return _unknownPackets;
	}

	public void setUnknownPackets (java.lang.Long unknownPackets) {
		this._unknownPackets = unknownPackets;
	}



	public java.lang.Long getPPPoEDiscoverystagePackets () {
		return _pPPoEDiscoverystagePackets;
	}

	public void setPPPoEDiscoverystagePackets (java.lang.Long pPPoEDiscoverystagePackets) {
		this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public java.lang.Long getARPPackets () {
		return _aRPPackets;
	}

	public void setARPPackets (java.lang.Long aRPPackets) {
		this._aRPPackets = aRPPackets;
	}



	public java.lang.Long getBroadcastToAIPackets () {
		return _broadcastToAIPackets;
	}

	public void setBroadcastToAIPackets (java.lang.Long broadcastToAIPackets) {
		this._broadcastToAIPackets = broadcastToAIPackets;
	}



	public java.lang.Long getEgressDHCPClientPackets () {
		return _egressDHCPClientPackets;
	}

	public void setEgressDHCPClientPackets (java.lang.Long egressDHCPClientPackets) {
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}



	public java.lang.Long getDHCPPackets () {
		return _dHCPPackets;
	}

	public void setDHCPPackets (java.lang.Long dHCPPackets) {
		this._dHCPPackets = dHCPPackets;
	}



	public java.lang.Long getToWANPackets () {
		return _toWANPackets;
	}

	public void setToWANPackets (java.lang.Long toWANPackets) {
		this._toWANPackets = toWANPackets;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public java.lang.Long getToTDRPackets () {
		return _toTDRPackets;
	}

	public void setToTDRPackets (java.lang.Long toTDRPackets) {
		this._toTDRPackets = toTDRPackets;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralTdrAvg)) return false;
		else {
			BaseTPfL3GeneralTdrAvg baseTPfL3GeneralTdrAvg = (BaseTPfL3GeneralTdrAvg) obj;
			// A missing Id on either side gives false; otherwise the Ids are compared by value,
			// and any two instances of this base or its subclasses with the same Id are equal.
			if (null == this.getId() || null == baseTPfL3GeneralTdrAvg.getId()) return false;
			else return (this.getId().equals(baseTPfL3GeneralTdrAvg.getId()));
		}
	}


	public int hashCode () {
		// Compute once per Id, then serve the stored value on later calls.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no Id, the identity hash is returned uncached, so assigning an Id later changes
			// the result.
			if (null == this.getId()) return super.hashCode();
			else {
				// The base class name is prefixed, so subclasses with the same id hash alike,
				// matching equals.
				String hashStr = BaseTPfL3GeneralTdrAvg.class.getName() + ":" + this.getId().hashCode();
				// For Id 42, Long.hashCode returns 42, so the string hashed is the base class name
				// followed by :42, and the cached value is that string's hashCode, the same for
				// every subclass instance with Id 42.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString builds its text from hashCode(), so with an Id set the printed hex is
		// the Id-based hash.
		return super.toString();
	}


}
