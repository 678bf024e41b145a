package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Abstract persistent base for one average row; a subclass supplies behaviour through
 * initialize(). Identity rests only on the Id property, so two instances with null ids are never
 * equal.
 */
public abstract class BaseTPfL3GeneralWanAvg  implements Serializable {

	/**
	 * Property-name constants for building criteria and queries by name; they are public and not
	 * final, so any code can reassign them.
	 */
	public static String PROP_NOT_AUTHED_PACKETS = "NotAuthedPackets";
	public static String PROP_ILLEGAL_USER_PACKETS = "IllegalUserPackets";
	public static String PROP_LOST_PACKETS = "LostPackets";
	public static String PROP_BROADCAST_TO_T_D_R_PACKETS = "BroadcastToTDRPackets";
	/**
	 * PfEndTime2 and PfStartTime2 are String properties, unlike PfEndTime and PfStartTime, which
	 * are Long.
	 */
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
	 * Constructors call initialize() last, after the id and neId are set, so an override of
	 * initialize() already sees those values.
	 */
	public BaseTPfL3GeneralWanAvg () {
		initialize();
	}


	/**
	 * Setting the id here also clears the cached hash through setId.
	 */
	public BaseTPfL3GeneralWanAvg(Long id) {

		this.setId(id);
		initialize();
	}


	/**
	 * Sets the primary key and the NeId column; every counter stays null until its setter runs.
	 */
	public BaseTPfL3GeneralWanAvg(Long id, Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}


	/**
	 * Hook for subclasses; it runs from the constructor, before any subclass field initializers,
	 * so an override must not rely on the subclass's own fields.
	 */
	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. A real hash equal to MIN_VALUE is
	 * simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	/**
	 * Counters are boxed Long, so null means the column has no value, not zero; unboxing a null
	 * counter throws NullPointerException.
	 */
	private Long _notAuthedPackets;

	private Long _illegalUserPackets;

	private Long _pfEndTime;

	private Long _lostPackets;

	private Long _broadcastToTDRPackets;

	private Long _broadcastToWANPackets;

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
	public Long getId() {
				return _id;
	}



	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
     */
	public void setId(Long id) {
		// The hash is derived from the id, so changing the id must reset the cache. Without this,
		// hashCode would keep returning the value for the old id.
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: NotAuthedPackets
	 */
	public Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}



	/**
	 * Set the value related to the column: NotAuthedPackets
	 * @param notAuthedPackets the NotAuthedPackets value
	 */
	public void setNotAuthedPackets (Long notAuthedPackets) {
		this._notAuthedPackets = notAuthedPackets;
	}




	/**
	 * Return the value associated with the column: IllegalUserPackets
	 */
	public Long getIllegalUserPackets () {
		return _illegalUserPackets;
	}



	/**
	 * Set the value related to the column: IllegalUserPackets
	 * @param illegalUserPackets the IllegalUserPackets value
	 */
	public void setIllegalUserPackets (Long illegalUserPackets) {
		this._illegalUserPackets = illegalUserPackets;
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
	 * Return the value associated with the column: LostPackets
	 */
	public Long getLostPackets () {
		return _lostPackets;
	}



	/**
	 * Set the value related to the column: LostPackets
	 * @param lostPackets the LostPackets value
	 */
	public void setLostPackets (Long lostPackets) {
		this._lostPackets = lostPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToTDRPackets
	 */
	public Long getBroadcastToTDRPackets () {
		return _broadcastToTDRPackets;
	}



	/**
	 * Set the value related to the column: BroadcastToTDRPackets
	 * @param broadcastToTDRPackets the BroadcastToTDRPackets value
	 */
	public void setBroadcastToTDRPackets (Long broadcastToTDRPackets) {
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToWANPackets
	 */
	public Long getBroadcastToWANPackets () {
		return _broadcastToWANPackets;
	}



	/**
	 * Set the value related to the column: BroadcastToWANPackets
	 * @param broadcastToWANPackets the BroadcastToWANPackets value
	 */
	public void setBroadcastToWANPackets (Long broadcastToWANPackets) {
		this._broadcastToWANPackets = broadcastToWANPackets;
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
	 * Return the value associated with the column: ToAIPackets
	 */
	public Long getToAIPackets () {
		return _toAIPackets;
	}



	/**
	 * Set the value related to the column: ToAIPackets
	 * @param toAIPackets the ToAIPackets value
	 */
	public void setToAIPackets (Long toAIPackets) {
		this._toAIPackets = toAIPackets;
	}




	/**
	 * Return the value associated with the column: NoLicense
	 */
	public Long getNoLicense () {
		return _noLicense;
	}



	/**
	 * Set the value related to the column: NoLicense
	 * @param noLicense the NoLicense value
	 */
	public void setNoLicense (Long noLicense) {
		this._noLicense = noLicense;
	}




	/**
	 * Return the value associated with the column: BroadcastPacketsbutforbidden
	 */
	public Long getBroadcastPacketsbutforbidden () {
		return _broadcastPacketsbutforbidden;
	}



	/**
	 * Set the value related to the column: BroadcastPacketsbutforbidden
	 * @param broadcastPacketsbutforbidden the BroadcastPacketsbutforbidden value
	 */
	public void setBroadcastPacketsbutforbidden (Long broadcastPacketsbutforbidden) {
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}




	/**
	 * Return the value associated with the column: UnknownPackets
	 */
	public Long getUnknownPackets () {
		return _unknownPackets;
	}



	/**
	 * Set the value related to the column: UnknownPackets
	 * @param unknownPackets the UnknownPackets value
	 */
	public void setUnknownPackets (Long unknownPackets) {
		this._unknownPackets = unknownPackets;
	}




	/**
	 * Return the value associated with the column: PPPoEDiscoverystagePackets
	 */
	public Long getPPPoEDiscoverystagePackets () {
		return _pPPoEDiscoverystagePackets;
	}



	/**
	 * Set the value related to the column: PPPoEDiscoverystagePackets
	 * @param pPPoEDiscoverystagePackets the PPPoEDiscoverystagePackets value
	 */
	public void setPPPoEDiscoverystagePackets (Long pPPoEDiscoverystagePackets) {
		this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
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
	 * Return the value associated with the column: ARPPackets
	 */
	public Long getARPPackets () {
		return _aRPPackets;
	}



	/**
	 * Set the value related to the column: ARPPackets
	 * @param aRPPackets the ARPPackets value
	 */
	public void setARPPackets (Long aRPPackets) {
		this._aRPPackets = aRPPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToAIPackets
	 */
	public Long getBroadcastToAIPackets () {
		return _broadcastToAIPackets;
	}



	/**
	 * Set the value related to the column: BroadcastToAIPackets
	 * @param broadcastToAIPackets the BroadcastToAIPackets value
	 */
	public void setBroadcastToAIPackets (Long broadcastToAIPackets) {
		this._broadcastToAIPackets = broadcastToAIPackets;
	}




	/**
	 * Return the value associated with the column: EgressDHCPClientPackets
	 */
	public Long getEgressDHCPClientPackets () {
		return _egressDHCPClientPackets;
	}



	/**
	 * Set the value related to the column: EgressDHCPClientPackets
	 * @param egressDHCPClientPackets the EgressDHCPClientPackets value
	 */
	public void setEgressDHCPClientPackets (Long egressDHCPClientPackets) {
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}




	/**
	 * Return the value associated with the column: DHCPPackets
	 */
	public Long getDHCPPackets () {
		return _dHCPPackets;
	}



	/**
	 * Set the value related to the column: DHCPPackets
	 * @param dHCPPackets the DHCPPackets value
	 */
	public void setDHCPPackets (Long dHCPPackets) {
		this._dHCPPackets = dHCPPackets;
	}




	/**
	 * Return the value associated with the column: ToWANPackets
	 */
	public Long getToWANPackets () {
		return _toWANPackets;
	}



	/**
	 * Set the value related to the column: ToWANPackets
	 * @param toWANPackets the ToWANPackets value
	 */
	public void setToWANPackets (Long toWANPackets) {
		this._toWANPackets = toWANPackets;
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
	 * Return the value associated with the column: ToTDRPackets
	 */
	public Long getToTDRPackets () {
		return _toTDRPackets;
	}



	/**
	 * Set the value related to the column: ToTDRPackets
	 * @param toTDRPackets the ToTDRPackets value
	 */
	public void setToTDRPackets (Long toTDRPackets) {
		this._toTDRPackets = toTDRPackets;
	}




	/**
	 * Equality by primary key only. Instances of any subclass with the same non-null id compare
	 * equal. If either id is null the result is false, even for the same instance.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralWanAvg)) return false;
		else {
			BaseTPfL3GeneralWanAvg tPfL3GeneralWanAvg = (BaseTPfL3GeneralWanAvg) obj;
			// An unsaved instance has no id, so it never equals anything, including itself.
			if (null == this.getId() || null == tPfL3GeneralWanAvg.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralWanAvg.getId()));
		}
	}


	/**
	 * Hash is the class name plus id hash, cached after the first call with a non-null id. With a
	 * null id it falls back to identity and caches nothing. An object stored in a HashSet before
	 * save and given an id afterwards will therefore hash differently.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The runtime class name is part of the hash, so subclasses with equal ids can
				// hash differently even though equals treats them as equal.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Falls back to Object.toString, giving the class name and identity hash, not the column
	 * values.
	 */
	public String toString () {
		return super.toString();
	}


}
