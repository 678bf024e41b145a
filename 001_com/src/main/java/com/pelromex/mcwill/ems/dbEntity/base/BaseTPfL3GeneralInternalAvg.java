/*
 * Holds one record of nullable Long counters, start and end times kept both as Long and as String,
 * and an neId, as a serializable bean whose identity rests on its Long id alone. Each value sits
 * in a private field with a plain getter and setter. Constructors set id, and optionally neId,
 * through the setters and then call the initialize hook. equals compares ids only. hashCode builds
 * a value from the runtime class name and the id and caches it in a field that setId resets, so
 * the cache never outlives a change of id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralInternalAvg  implements Serializable {

	/**
	 * Each PROP_ string is the property name behind a getter/setter pair; for example, PROP_NE_ID
	 * is "NeId" for getNeId and setNeId. They are plain strings and nothing checks them against
	 * the fields.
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
	public BaseTPfL3GeneralInternalAvg () {
		// Every constructor ends with initialize, so a subclass override runs after id and neId
		// have been set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralInternalAvg (java.lang.Long id) {
		// Going through setId also clears the cached hash, so construction follows the same path
		// as a later id change.
		this.setId(id);
		initialize();
	}

	public BaseTPfL3GeneralInternalAvg (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses; nothing in this class depends on it doing any work.
	 */
	protected void initialize () {}


	/**
	 * Cached hash value; Integer.MIN_VALUE means it has not been computed yet, and setId puts it
	 * back to that value.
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
	 * _pfStartTime and _pfEndTime are Longs while the ...2 fields are Strings; this class never
	 * converts between them or keeps them in step.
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
	 * _neId plays no part in equals or hashCode; only _id does.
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
		// Resetting the cache makes the next hashCode call derive its value from the new id
		// instead of returning one built from the old id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}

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



	/**
	 * Two objects are equal only when both have a non-null id and the ids are equal; an instance
	 * of any subclass of this base passes the instanceof test.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralInternalAvg)) return false;
		else {
			BaseTPfL3GeneralInternalAvg tPfL3GeneralInternalAvg = (BaseTPfL3GeneralInternalAvg) obj;
			// If either side lacks an id the result is false, so an object whose id is null is not
			// equal even to itself.
			if (null == this.getId() || null == tPfL3GeneralInternalAvg.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralInternalAvg.getId()));
		}
	}

	public int hashCode () {
		// The hash is computed lazily on the first call and kept until setId clears it.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, with id 42 the string is the runtime class name followed by ":42",
				// because Long.hashCode of 42 is 42; that string's hashCode is then stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		// If the string hash itself equals Integer.MIN_VALUE, it is simply recomputed on each call
		// with the same result.
		return this.hashCode;
	}


	public String toString () {
		// Object.toString calls the overridden hashCode, so the text is the class name, "@", and
		// that hash in hex, which for an object with an id depends on the id.
		return super.toString();
	}


}
