package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base state for one row of this summary: an id, a network element id, Long counters and two time
 * forms, each held as a Long and as a String. Objects compare and hash by id alone, so two rows
 * with the same id are one value.
 */
public  abstract class BaseTPfL3GeneralTdrSum implements Serializable {

	/**
	 * The PROP_ names are capitalised property names, for use where a property is named by string;
	 * the Long and String fields hold no value of their own.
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
	public BaseTPfL3GeneralTdrSum () {
		// Every constructor ends with initialize(), so a subclass override sees id and neId
		// already set when the constructor takes them.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralTdrSum (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3GeneralTdrSum (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses; it runs after the constructor's fields are set.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not computed yet"; hashCode() fills the field lazily from the id.
	 */
	private int hashCode  = Integer.MIN_VALUE;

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
	 * The two time forms are stored apart with no link between them, so setting one never updates
	 * the other.
	 */
	private String _pfEndTime2;
	private Long _toAIPackets;
	private Long _noLicense;
	private Long _broadcastPacketsbutforbidden;
	private Long _unknownPackets;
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
	 * Return the unique identifier of this class
	 */
	public Long getId()  {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// The cached hash came from the old id, so it must be cleared here or a changed id would
		// keep the old hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of NotAuthedPackets
	 */
	public Long getNotAuthedPackets()  {
		return _notAuthedPackets;
	}

	/**
	 * Set the value of NotAuthedPackets
	 * @param notAuthedPackets the new value
	 */
	public void setNotAuthedPackets (Long notAuthedPackets) {
		this._notAuthedPackets = notAuthedPackets;
	}



	/**
	 * Return the value of IllegalUserPackets
	 */
	public Long getIllegalUserPackets()  {
		return _illegalUserPackets;
	}

	/**
	 * Set the value of IllegalUserPackets
	 * @param illegalUserPackets the new value
	 */
	public void setIllegalUserPackets (Long illegalUserPackets) {
		this._illegalUserPackets = illegalUserPackets;
	}



	/**
	 * Return the value of PfEndTime
	 */
	public Long getPfEndTime()  {
		return _pfEndTime;
	}

	/**
	 * Set the value of PfEndTime
	 * @param pfEndTime the new value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value of LostPackets
	 */
	public Long getLostPackets()  {
		return _lostPackets;
	}

	/**
	 * Set the value of LostPackets
	 * @param lostPackets the new value
	 */
	public void setLostPackets (Long lostPackets) {
		this._lostPackets = lostPackets;
	}



	/**
	 * Return the value of BroadcastToTDRPackets
	 */
	public Long getBroadcastToTDRPackets()  {
		return _broadcastToTDRPackets;
	}

	/**
	 * Set the value of BroadcastToTDRPackets
	 * @param broadcastToTDRPackets the new value
	 */
	public void setBroadcastToTDRPackets (Long broadcastToTDRPackets) {
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}



	/**
	 * Return the value of BroadcastToWANPackets
	 */
	public Long getBroadcastToWANPackets()  {
		return _broadcastToWANPackets;
	}

	/**
	 * Set the value of BroadcastToWANPackets
	 * @param broadcastToWANPackets the new value
	 */
	public void setBroadcastToWANPackets (Long broadcastToWANPackets) {
		this._broadcastToWANPackets = broadcastToWANPackets;
	}



	/**
	 * Return the value of PfEndTime2
	 */
	public String getPfEndTime2()  {
		return _pfEndTime2;
	}

	/**
	 * Set the value of PfEndTime2
	 * @param pfEndTime2 the new value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value of ToAIPackets
	 */
	public Long getToAIPackets()  {
		return _toAIPackets;
	}

	/**
	 * Set the value of ToAIPackets
	 * @param toAIPackets the new value
	 */
	public void setToAIPackets (Long toAIPackets) {
		this._toAIPackets = toAIPackets;
	}



	/**
	 * Return the value of NoLicense
	 */
	public Long getNoLicense()  {
		return _noLicense;
	}

	/**
	 * Set the value of NoLicense
	 * @param noLicense the new value
	 */
	public void setNoLicense (Long noLicense) {
		this._noLicense = noLicense;
	}



	/**
	 * Return the value of BroadcastPacketsbutforbidden
	 */
	public Long getBroadcastPacketsbutforbidden()  {
		return _broadcastPacketsbutforbidden;
	}

	/**
	 * Set the value of BroadcastPacketsbutforbidden
	 * @param broadcastPacketsbutforbidden the new value
	 */
	public void setBroadcastPacketsbutforbidden (Long broadcastPacketsbutforbidden) {
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}



	/**
	 * Return the value of UnknownPackets
	 */
	public Long getUnknownPackets()  {
		return _unknownPackets;
	}

	/**
	 * Set the value of UnknownPackets
	 * @param unknownPackets the new value
	 */
	public void setUnknownPackets (Long unknownPackets) {
		this._unknownPackets = unknownPackets;
	}



	/**
	 * Return the value of PPPoEDiscoverystagePackets
	 */
	public Long getPPPoEDiscoverystagePackets()  {
		return _pPPoEDiscoverystagePackets;
	}

	/**
	 * Set the value of PPPoEDiscoverystagePackets
	 * @param pPPoEDiscoverystagePackets the new value
	 */
	public void setPPPoEDiscoverystagePackets (Long pPPoEDiscoverystagePackets) {
		this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
	}



	/**
	 * Return the value of PfStartTime
	 */
	public Long getPfStartTime()  {
		return _pfStartTime;
	}

	/**
	 * Set the value of PfStartTime
	 * @param pfStartTime the new value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value of ARPPackets
	 */
	public Long getARPPackets()  {
		return _aRPPackets;
	}

	/**
	 * Set the value of ARPPackets
	 * @param aRPPackets the new value
	 */
	public void setARPPackets (Long aRPPackets) {
		this._aRPPackets = aRPPackets;
	}



	/**
	 * Return the value of BroadcastToAIPackets
	 */
	public Long getBroadcastToAIPackets()  {
		return _broadcastToAIPackets;
	}

	/**
	 * Set the value of BroadcastToAIPackets
	 * @param broadcastToAIPackets the new value
	 */
	public void setBroadcastToAIPackets (Long broadcastToAIPackets) {
		this._broadcastToAIPackets = broadcastToAIPackets;
	}



	/**
	 * Return the value of EgressDHCPClientPackets
	 */
	public Long getEgressDHCPClientPackets()  {
		return _egressDHCPClientPackets;
	}

	/**
	 * Set the value of EgressDHCPClientPackets
	 * @param egressDHCPClientPackets the new value
	 */
	public void setEgressDHCPClientPackets (Long egressDHCPClientPackets) {
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}



	/**
	 * Return the value of DHCPPackets
	 */
	public Long getDHCPPackets()  {
		return _dHCPPackets;
	}

	/**
	 * Set the value of DHCPPackets
	 * @param dHCPPackets the new value
	 */
	public void setDHCPPackets (Long dHCPPackets) {
		this._dHCPPackets = dHCPPackets;
	}



	/**
	 * Return the value of ToWANPackets
	 */
	public Long getToWANPackets()  {
		return _toWANPackets;
	}

	/**
	 * Set the value of ToWANPackets
	 * @param toWANPackets the new value
	 */
	public void setToWANPackets (Long toWANPackets) {
		this._toWANPackets = toWANPackets;
	}



	/**
	 * Return the value of NeId
	 */
	public Long getNeId()  {
		return _neId;
	}

	/**
	 * Set the value of NeId
	 * @param neId the new value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the value of PfStartTime2
	 */
	public String getPfStartTime2()  {
		return _pfStartTime2;
	}

	/**
	 * Set the value of PfStartTime2
	 * @param pfStartTime2 the new value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Return the value of ToTDRPackets
	 */
	public Long getToTDRPackets()  {
		return _toTDRPackets;
	}

	/**
	 * Set the value of ToTDRPackets
	 * @param toTDRPackets the new value
	 */
	public void setToTDRPackets (Long toTDRPackets) {
		this._toTDRPackets = toTDRPackets;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals (Object obj) {
		// A null id on either side makes the objects unequal even to themselves, so an unsaved
		// object equals no other object, not even a copy.
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralTdrSum)) return false;
		else {
			BaseTPfL3GeneralTdrSum tPfL3GeneralTdrSum = (BaseTPfL3GeneralTdrSum) obj;
			// Only the id is compared; two objects with the same id but different counters are
			// equal.
			if (null == this.getId() || null == tPfL3GeneralTdrSum.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralTdrSum.getId()));
		}
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode () {
		// Without an id the identity hash is returned and not cached, so the hash changes once an
		// id is set; an object in a HashSet before save can be lost from it after save.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name goes into the hash, so subclasses sharing an id hash apart, while
				// equals() only checks the base type. For example, an Id of 5 hashes the string
				// "<class name>:5".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// If the string hash happens to equal Integer.MIN_VALUE, the cache stays unset and
				// the hash is worked out again on each call; the result is the same each time.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * This keeps Object's form, class name and identity hash, so no counter appears in logs.
	 */
	public String toString () {
		return super.toString();
	}


}
