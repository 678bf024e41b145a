package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity holding one row of the table's columns; identity rests only on the id, so two
 * instances with the same non-null id are equal whatever their counters hold.
 */
public abstract class BaseTPfL3GeneralTdrMin  implements Serializable {

	/**
	 * Property name strings match the getter and setter names without the prefix, so a rename of
	 * an accessor must be made here as well.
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
	public BaseTPfL3GeneralTdrMin () {
		// initialize() runs after the fields set by a constructor, so an override sees id and neId
		// already assigned.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralTdrMin (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3GeneralTdrMin (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses; every constructor calls it last.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks "not yet computed"; the cached value is kept once an id exists.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this object
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Resets the cached hash so the next hashCode() call reflects the new id; an instance held
		// in a hash set while its id changes can no longer be found there.
		this.hashCode = Integer.MIN_VALUE;
	}
	private Long _notAuthedPackets;
	/**
	 * @return the value of the column NotAuthedPackets
	 */
	public Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}

	/**
	 * @param notAuthedPackets the new value
	 */
	public void setNotAuthedPackets (Long notAuthedPackets) {
		this._notAuthedPackets = notAuthedPackets;
	}
	private Long _illegalUserPackets;
	/**
	 * @return the value of the column IllegalUserPackets
	 */
	public Long getIllegalUserPackets () {
		return _illegalUserPackets;
	}

	/**
	 * @param illegalUserPackets the new value
	 */
	public void setIllegalUserPackets (Long illegalUserPackets) {
		this._illegalUserPackets = illegalUserPackets;
	}
	private Long _pfEndTime;
	/**
	 * @return the value of the column PfEndTime
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * @param pfEndTime the new value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}
	private Long _lostPackets;
	/**
	 * @return the value of the column LostPackets
	 */
	public Long getLostPackets () {
		return _lostPackets;
	}

	/**
	 * @param lostPackets the new value
	 */
	public void setLostPackets (Long lostPackets) {
		this._lostPackets = lostPackets;
	}
	private Long _broadcastToTDRPackets;
	/**
	 * @return the value of the column BroadcastToTDRPackets
	 */
	public Long getBroadcastToTDRPackets () {
		return _broadcastToTDRPackets;
	}

	/**
	 * @param broadcastToTDRPackets the new value
	 */
	public void setBroadcastToTDRPackets (Long broadcastToTDRPackets) {
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}
	private Long _broadcastToWANPackets;
	/**
	 * @return the value of the column BroadcastToWANPackets
	 */
	public Long getBroadcastToWANPackets () {
		return _broadcastToWANPackets;
	}

	/**
	 * @param broadcastToWANPackets the new value
	 */
	public void setBroadcastToWANPackets (Long broadcastToWANPackets) {
		this._broadcastToWANPackets = broadcastToWANPackets;
	}
	/**
	 * Held as a String, unlike the Long PfEndTime, so the two end-time columns carry the value in
	 * different forms.
	 */
	private String _pfEndTime2;
	/**
	 * @return the value of the column PfEndTime2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * @param pfEndTime2 the new value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}
	private Long _toAIPackets;
	/**
	 * @return the value of the column ToAIPackets
	 */
	public Long getToAIPackets () {
		return _toAIPackets;
	}

	/**
	 * @param toAIPackets the new value
	 */
	public void setToAIPackets (Long toAIPackets) {
		this._toAIPackets = toAIPackets;
	}
	private Long _noLicense;
	/**
	 * @return the value of the column NoLicense
	 */
	public Long getNoLicense () {
		return _noLicense;
	}

	/**
	 * @param noLicense the new value
	 */
	public void setNoLicense (Long noLicense) {
		this._noLicense = noLicense;
	}
	private Long _broadcastPacketsbutforbidden;
	/**
	 * @return the value of the column BroadcastPacketsbutforbidden
	 */
	public Long getBroadcastPacketsbutforbidden () {
		return _broadcastPacketsbutforbidden;
	}

	/**
	 * @param broadcastPacketsbutforbidden the new value
	 */
	public void setBroadcastPacketsbutforbidden (Long broadcastPacketsbutforbidden) {
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}
	private Long _unknownPackets;
	/**
	 * @return the value of the column UnknownPackets
	 */
	public Long getUnknownPackets () {
		return _unknownPackets;
	}

	/**
	 * @param unknownPackets the new value
	 */
	public void setUnknownPackets (Long unknownPackets) {
		this._unknownPackets = unknownPackets;
	}
	private Long _pPPoEDiscoverystagePackets;
	/**
	 * @return the value of the column PPPoEDiscoverystagePackets
	 */
	public Long getPPPoEDiscoverystagePackets () {
		return _pPPoEDiscoverystagePackets;
	}

	/**
	 * @param pppoeDiscoverystagePackets the new value
	 */
	public void setPPPoEDiscoverystagePackets (Long pppoeDiscoverystagePackets) {
		this._pPPoEDiscoverystagePackets = pppoeDiscoverystagePackets;
	}
	private Long _pfStartTime;
	/**
	 * @return the value of the column PfStartTime
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * @param pfStartTime the new value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}
	private Long _aRPPackets;
	/**
	 * @return the value of the column ARPPackets
	 */
	public Long getARPPackets () {
		return _aRPPackets;
	}

	/**
	 * @param arpPackets the new value
	 */
	public void setARPPackets (Long arpPackets) {
		this._aRPPackets = arpPackets;
	}
	private Long _broadcastToAIPackets;
	/**
	 * @return the value of the column BroadcastToAIPackets
	 */
	public Long getBroadcastToAIPackets () {
		return _broadcastToAIPackets;
	}

	/**
	 * @param broadcastToAIPackets the new value
	 */
	public void setBroadcastToAIPackets (Long broadcastToAIPackets) {
		this._broadcastToAIPackets = broadcastToAIPackets;
	}
	private Long _egressDHCPClientPackets;
	/**
	 * @return the value of the column EgressDHCPClientPackets
	 */
	public Long getEgressDHCPClientPackets () {
		return _egressDHCPClientPackets;
	}

	/**
	 * @param egressDHCPClientPackets the new value
	 */
	public void setEgressDHCPClientPackets (Long egressDHCPClientPackets) {
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}
	private Long _dHCPPackets;
	/**
	 * @return the value of the column DHCPPackets
	 */
	public Long getDHCPPackets () {
		return _dHCPPackets;
	}

	/**
	 * @param dhcpPackets the new value
	 */
	public void setDHCPPackets (Long dhcpPackets) {
		this._dHCPPackets = dhcpPackets;
	}
	private Long _toWANPackets;
	/**
	 * @return the value of the column ToWANPackets
	 */
	public Long getToWANPackets () {
		return _toWANPackets;
	}

	/**
	 * @param toWANPackets the new value
	 */
	public void setToWANPackets (Long toWANPackets) {
		this._toWANPackets = toWANPackets;
	}
	private Long _neId;
	/**
	 * @return the value of the column NeId
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * @param neId the new value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}
	private String _pfStartTime2;
	/**
	 * @return the value of the column PfStartTime2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * @param pfStartTime2 the new value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}
	private Long _toTDRPackets;
	/**
	 * @return the value of the column ToTDRPackets
	 */
	public Long getToTDRPackets () {
		return _toTDRPackets;
	}

	/**
	 * @param toTDRPackets the new value
	 */
	public void setToTDRPackets (Long toTDRPackets) {
		this._toTDRPackets = toTDRPackets;
	}


	public boolean equals (Object obj) {
		if (this == obj) return true;
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralTdrMin))
			return false;
		else {
			BaseTPfL3GeneralTdrMin tPfL3GeneralTdrMin = (BaseTPfL3GeneralTdrMin) obj;
			// Two distinct instances without an id are never equal; an instance compared with
			// itself is equal even when its id is null.
			if (null == this.getId() || null == tPfL3GeneralTdrMin.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralTdrMin.getId()));
		}
	}


	/**
	 * Hash is computed from the class name and the id hash, then cached; with no id it falls back
	 * to identity hash and caches nothing.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Not cached here, so once an id is set later the hash changes from the identity value
			// to the id-based value.
			if (null == this.getId())
				return super.hashCode();
			else {
				// Including the class name keeps a subclass and another class with the same id
				// from sharing a hash; for example "pkg.TPfL3GeneralTdrMin:42".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				// Should this string hash to Integer.MIN_VALUE, the cache reads as empty and the
				// value is recomputed on each call, giving the same result.
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Keeps the default Object form, class name plus identity hash, with no column values.
		return super.toString();
	}


}
