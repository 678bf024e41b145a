package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for one row of the TPfL3GeneralWanMin table, holding nullable Long packet counters,
 * a time window and the owning NeId. Identity rests on Id alone, so two instances with the same Id
 * are equal whatever their counters hold.
 */
public abstract class BaseTPfL3GeneralWanMin
	implements
		Serializable
{



	/**
	 * Property-name constants used when building queries by name; they must match the mapped
	 * property names exactly, including case.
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
	 * The no-argument constructor is needed so the persistence layer can create instances by
	 * reflection before filling their fields.
	 */
	public BaseTPfL3GeneralWanMin()
	{
		initialize();
	}
	

	/**
	 * Sets the Id before initialize() runs, so a subclass override of initialize() already sees
	 * the Id.
	 */
	public BaseTPfL3GeneralWanMin(Long id)
	{
		this.setId(id);
		initialize();
	}
	
	/**
	 * Sets the Id and NeId before initialize(), so a subclass hook can read both.
	 */
	public BaseTPfL3GeneralWanMin(Long id,Long neId)
	{
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that every constructor calls last; subclasses override it to set defaults.
	 */
	protected void initialize()
	{
	}

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed. A computed hash that happened
	 * to equal MIN_VALUE would simply be computed again on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;


	private java.lang.Long _id;


	private java.lang.Long _notAuthedPackets;


	private java.lang.Long _illegalUserPackets;


	/**
	 * PfEndTime is held as a Long, while PfEndTime2 keeps a String form of an end time; the two
	 * are set independently and nothing here keeps them in step.
	 */
	private java.lang.Long _pfEndTime;


	private java.lang.Long _lostPackets;


	private java.lang.Long _broadcastToTDRPackets;


	private java.lang.Long _broadcastToWANPackets;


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


	private java.lang.Long _neId;


	private java.lang.String _pfStartTime2;


	private java.lang.Long _toTDRPackets;


	/**
	 * Return the value associated with the column: Id
	 */
	public java.lang.Long getId ()
	{
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (java.lang.Long id)
	{
		// Changing the Id resets the cached hash so that the next hashCode() call derives it from
		// the new Id.
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: NotAuthedPackets
	 */
	public java.lang.Long getNotAuthedPackets ()
	{
		return _notAuthedPackets;
	}

	/**
	 * Set the value related to the column: NotAuthedPackets
	 * @param notAuthedPackets the NotAuthedPackets value
	 */
	public void setNotAuthedPackets (java.lang.Long notAuthedPackets)
	{
		this._notAuthedPackets = notAuthedPackets;
	}




	/**
	 * Return the value associated with the column: IllegalUserPackets
	 */
	public java.lang.Long getIllegalUserPackets ()
	{
		return _illegalUserPackets;
	}

	/**
	 * Set the value related to the column: IllegalUserPackets
	 * @param illegalUserPackets the IllegalUserPackets value
	 */
	public void setIllegalUserPackets (java.lang.Long illegalUserPackets)
	{
		this._illegalUserPackets = illegalUserPackets;
	}




	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public java.lang.Long getPfEndTime ()
	{
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (java.lang.Long pfEndTime)
	{
		this._pfEndTime = pfEndTime;
	}




	/**
	 * Return the value associated with the column: LostPackets
	 */
	public java.lang.Long getLostPackets ()
	{
		return _lostPackets;
	}

	/**
	 * Set the value related to the column: LostPackets
	 * @param lostPackets the LostPackets value
	 */
	public void setLostPackets (java.lang.Long lostPackets)
	{
		this._lostPackets = lostPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToTDRPackets
	 */
	public java.lang.Long getBroadcastToTDRPackets ()
	{
		return _broadcastToTDRPackets;
	}

	/**
	 * Set the value related to the column: BroadcastToTDRPackets
	 * @param broadcastToTDRPackets the BroadcastToTDRPackets value
	 */
	public void setBroadcastToTDRPackets (java.lang.Long broadcastToTDRPackets)
	{
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToWANPackets
	 */
	public java.lang.Long getBroadcastToWANPackets ()
	{
		return _broadcastToWANPackets;
	}

	/**
	 * Set the value related to the column: BroadcastToWANPackets
	 * @param broadcastToWANPackets the BroadcastToWANPackets value
	 */
	public void setBroadcastToWANPackets (java.lang.Long broadcastToWANPackets)
	{
		this._broadcastToWANPackets = broadcastToWANPackets;
	}




	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public java.lang.String getPfEndTime2 ()
	{
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2)
	{
		this._pfEndTime2 = pfEndTime2;
	}




	/**
	 * Return the value associated with the column: ToAIPackets
	 */
	public java.lang.Long getToAIPackets ()
	{
		return _toAIPackets;
	}

	/**
	 * Set the value related to the column: ToAIPackets
	 * @param toAIPackets the ToAIPackets value
	 */
	public void setToAIPackets (java.lang.Long toAIPackets)
	{
		this._toAIPackets = toAIPackets;
	}




	/**
	 * Return the value associated with the column: NoLicense
	 */
	public java.lang.Long getNoLicense ()
	{
		return _noLicense;
	}

	/**
	 * Set the value related to the column: NoLicense
	 * @param noLicense the NoLicense value
	 */
	public void setNoLicense (java.lang.Long noLicense)
	{
		this._noLicense = noLicense;
	}




	/**
	 * Return the value associated with the column: BroadcastPacketsbutforbidden
	 */
	public java.lang.Long getBroadcastPacketsbutforbidden ()
	{
		return _broadcastPacketsbutforbidden;
	}

	/**
	 * Set the value related to the column: BroadcastPacketsbutforbidden
	 * @param broadcastPacketsbutforbidden the BroadcastPacketsbutforbidden value
	 */
	public void setBroadcastPacketsbutforbidden (java.lang.Long broadcastPacketsbutforbidden)
	{
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}




	/**
	 * Return the value associated with the column: UnknownPackets
	 */
	public java.lang.Long getUnknownPackets ()
	{
		return _unknownPackets;
	}

	/**
	 * Set the value related to the column: UnknownPackets
	 * @param unknownPackets the UnknownPackets value
	 */
	public void setUnknownPackets (java.lang.Long unknownPackets)
	{
		this._unknownPackets = unknownPackets;
	}




	/**
	 * Return the value associated with the column: PPPoEDiscoverystagePackets
	 */
	public java.lang.Long getPPPoEDiscoverystagePackets ()
	{
		return _pPPoEDiscoverystagePackets;
	}

	/**
	 * Set the value related to the column: PPPoEDiscoverystagePackets
	 * @param pPPoEDiscoverystagePackets the PPPoEDiscoverystagePackets value
	 */
	public void setPPPoEDiscoverystagePackets (java.lang.Long pPPoEDiscoverystagePackets)
	{
		this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
	}




	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public java.lang.Long getPfStartTime ()
	{
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (java.lang.Long pfStartTime)
	{
		this._pfStartTime = pfStartTime;
	}




	/**
	 * Return the value associated with the column: ARPPackets
	 */
	public java.lang.Long getARPPackets ()
	{
		return _aRPPackets;
	}

	/**
	 * Set the value related to the column: ARPPackets
	 * @param aRPPackets the ARPPackets value
	 */
	public void setARPPackets (java.lang.Long aRPPackets)
	{
		this._aRPPackets = aRPPackets;
	}




	/**
	 * Return the value associated with the column: BroadcastToAIPackets
	 */
	public java.lang.Long getBroadcastToAIPackets ()
	{
		return _broadcastToAIPackets;
	}

	/**
	 * Set the value related to the column: BroadcastToAIPackets
	 * @param broadcastToAIPackets the BroadcastToAIPackets value
	 */
	public void setBroadcastToAIPackets (java.lang.Long broadcastToAIPackets)
	{
		this._broadcastToAIPackets = broadcastToAIPackets;
	}




	/**
	 * Return the value associated with the column: EgressDHCPClientPackets
	 */
	public java.lang.Long getEgressDHCPClientPackets ()
	{
		return _egressDHCPClientPackets;
	}

	/**
	 * Set the value related to the column: EgressDHCPClientPackets
	 * @param egressDHCPClientPackets the EgressDHCPClientPackets value
	 */
	public void setEgressDHCPClientPackets (java.lang.Long egressDHCPClientPackets)
	{
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}




	/**
	 * Return the value associated with the column: DHCPPackets
	 */
	public java.lang.Long getDHCPPackets ()
	{
		return _dHCPPackets;
	}

	/**
	 * Set the value related to the column: DHCPPackets
	 * @param dHCPPackets the DHCPPackets value
	 */
	public void setDHCPPackets (java.lang.Long dHCPPackets)
	{
		this._dHCPPackets = dHCPPackets;
	}




	/**
	 * Return the value associated with the column: ToWANPackets
	 */
	public java.lang.Long getToWANPackets ()
	{
		return _toWANPackets;
	}

	/**
	 * Set the value related to the column: ToWANPackets
	 * @param toWANPackets the ToWANPackets value
	 */
	public void setToWANPackets (java.lang.Long toWANPackets)
	{
		this._toWANPackets = toWANPackets;
	}




	/**
	 * Return the value associated with the column: NeId
	 */
	public java.lang.Long getNeId ()
	{
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (java.lang.Long neId)
	{
		this._neId = neId;
	}




	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public java.lang.String getPfStartTime2 ()
	{
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2)
	{
		this._pfStartTime2 = pfStartTime2;
	}




	/**
	 * Return the value associated with the column: ToTDRPackets
	 */
	public java.lang.Long getToTDRPackets ()
	{
		return _toTDRPackets;
	}

	/**
	 * Set the value related to the column: ToTDRPackets
	 * @param toTDRPackets the ToTDRPackets value
	 */
	public void setToTDRPackets (java.lang.Long toTDRPackets)
	{
		this._toTDRPackets = toTDRPackets;
	}




	/**
	 * Equality is by Id only. Any instance with a null Id, including this one, is unequal to
	 * everything, even to itself, so unsaved objects never match.
	 */
	@Override
	public boolean equals (Object obj)
	{
		if (null == obj) return false;
		// instanceof on the base type means a subclass instance and a base instance with the same
		// Id compare equal, while hashCode() includes the runtime class name.
		if (!(obj instanceof BaseTPfL3GeneralWanMin)) return false;
		else {
			BaseTPfL3GeneralWanMin tPfL3GeneralWanMin = (BaseTPfL3GeneralWanMin) obj;
			if (null == this.getId() || null == tPfL3GeneralWanMin.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralWanMin.getId()));
		}
	}


	@Override
	public int hashCode ()
	{
		// Computes the hash once and caches it. While Id is null nothing is cached and identity
		// hashing is used, so an object's hash changes once an Id is assigned; do not keep an
		// unsaved object in a hashed set across a save.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, an Id of 42 gives "<runtime class name>:42". Long.hashCode of a
				// small value is the value itself, and the String hash of this text is what gets
				// cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Falls back to Object.toString(), so log output shows only the class and identity hash, not
	 * the Id or counters.
	 */
	public String toString ()
	{
		return super.toString();
	}


}
