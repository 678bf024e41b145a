package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for one row of internal L3 packet counters, keyed by a Long id; equality and the
 * hash depend on the id alone.
 */
public abstract class BaseTPfL3GeneralInternal  implements Serializable {

		public static String PROP_NOT_AUTHED_PACKETS = "NotAuthedPackets";

		/**
		 * 被拒绝的非法用户
		 */
		public static String PROP_ILLEGAL_USER_PACKETS = "IllegalUserPackets";

		/**
		 * 丢弃
		 */
		public static String PROP_LOST_PACKETS = "LostPackets";

		/**
		 * Property-name constants must match the mapped property names exactly, because queries
		 * built from them fail on any mismatch. Underscores split the acronyms, e.g. TDR becomes
		 * T_D_R.
		 */
		public static String PROP_BROADCAST_TO_T_D_R_PACKETS = "BroadcastToTDRPackets";

		public static String PROP_PF_END_TIME2 = "PfEndTime2";

		public static String PROP_BROADCAST_TO_W_A_N_PACKETS = "BroadcastToWANPackets";

		public static String PROP_PF_END_TIME = "PfEndTime";

		public static String PROP_TO_A_I_PACKETS = "ToAIPackets";

		public static String PROP_NO_LICENSE = "NoLicense";

		public static String PROP_PF_START_TIME = "PfStartTime";

		/**
		 * The constant name and the value keep the lower-case "butforbidden" spelling; both must
		 * stay as they are to match the property.
		 */
		public static String PROP_BROADCAST_PACKETSBUTFORBIDDEN = "BroadcastPacketsbutforbidden";

		/**
		 * 未知网络设备
		 */
		public static String PROP_UNKNOWN_PACKETS = "UnknownPackets";

		/**
		 * 发现阶段报文
		 */
		public static String PROP_P_P_PO_E_DISCOVERYSTAGE_PACKETS = "PPPoEDiscoverystagePackets";

		/**
		 * 发向AI的广播包
		 */
		public static String PROP_BROADCAST_TO_A_I_PACKETS = "BroadcastToAIPackets";

		public static String PROP_A_R_P_PACKETS = "ARPPackets";

		public static String PROP_D_H_C_P_PACKETS = "DHCPPackets";

		public static String PROP_EGRESS_D_H_C_P_CLIENT_PACKETS = "EgressDHCPClientPackets";

		public static String PROP_TO_W_A_N_PACKETS = "ToWANPackets";

		/**
		 * id
		 */
		public static String PROP_ID = "Id";

		/**
		 * PfStartTime2 and PfEndTime2 are String-typed counterparts of the Long times and are set
		 * independently; no code here derives one from the other.
		 */
		public static String PROP_PF_START_TIME2 = "PfStartTime2";

		public static String PROP_NE_ID = "NeId";

		public static String PROP_TO_T_D_R_PACKETS = "ToTDRPackets";


		// constructors
		public BaseTPfL3GeneralInternal () {
			// initialize() always runs last in every constructor, after the id and neId are
			// assigned, so an override can read them.
			initialize();
		}

		/**
		 * Constructor for primary key
		 */
		public BaseTPfL3GeneralInternal (java.lang.Long id) {
			this.setId(id);
			initialize();
		}

		/**
		 * Constructor for required fields
		 */
		public BaseTPfL3GeneralInternal (
				java.lang.Long id,
				java.lang.Long neId) {

			this.setId(id);
			this.setNeId(neId);
			initialize();
		}

		protected void initialize () {}

		/**
		 * Integer.MIN_VALUE is the "not computed" marker for the cached hash; if a real computed
		 * hash happens to equal it, the value is simply recomputed on each call.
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
		public java.lang.Long getId() {
			return _id;
		}

		/**
		 * Set the value related to the column: Id
		 * @param id the Id value
		 */
		public void setId(java.lang.Long id) {
			this._id = id;
			// Resetting the cache makes the next hashCode use the new id; a collection already
			// holding this object still sees the old bucket.
			this.hashCode = Integer.MIN_VALUE;
		}

		/**
		 * Return the value associated with the column: NotAuthedPackets
		 */
		public java.lang.Long getNotAuthedPackets() {
			return _notAuthedPackets;
		}

		/**
		 * Set the value related to the column: NotAuthedPackets
		 * @param notAuthedPackets the NotAuthedPackets value
		 */
		public void setNotAuthedPackets(java.lang.Long notAuthedPackets) {
			this._notAuthedPackets = notAuthedPackets;
		}



		/**
		 * Return the value associated with the column: IllegalUserPackets
		 */
		public java.lang.Long getIllegalUserPackets() {
			return _illegalUserPackets;
		}

		/**
		 * Set the value related to the column: IllegalUserPackets
		 * @param illegalUserPackets the IllegalUserPackets value
		 */
		public void setIllegalUserPackets(java.lang.Long illegalUserPackets) {
			this._illegalUserPackets = illegalUserPackets;
		}



		/**
		 * Return the value associated with the column: PfEndTime
		 */
		public java.lang.Long getPfEndTime() {
			return _pfEndTime;
		}

		/**
		 * Set the value related to the column: PfEndTime
		 * @param pfEndTime the PfEndTime value
		 */
		public void setPfEndTime(java.lang.Long pfEndTime) {
			this._pfEndTime = pfEndTime;
		}



		/**
		 * Return the value associated with the column: LostPackets
		 */
		public java.lang.Long getLostPackets() {
			return _lostPackets;
		}

		/**
		 * Set the value related to the column: LostPackets
		 * @param lostPackets the LostPackets value
		 */
		public void setLostPackets(java.lang.Long lostPackets) {
			this._lostPackets = lostPackets;
		}



		/**
		 * Return the value associated with the column: BroadcastToTDRPackets
		 */
		public java.lang.Long getBroadcastToTDRPackets() {
			return _broadcastToTDRPackets;
		}

		/**
		 * Set the value related to the column: BroadcastToTDRPackets
		 * @param broadcastToTDRPackets the BroadcastToTDRPackets value
		 */
		public void setBroadcastToTDRPackets(java.lang.Long broadcastToTDRPackets) {
			this._broadcastToTDRPackets = broadcastToTDRPackets;
		}



		/**
		 * Return the value associated with the column: BroadcastToWANPackets
		 */
		public java.lang.Long getBroadcastToWANPackets() {
			return _broadcastToWANPackets;
		}

		/**
		 * Set the value related to the column: BroadcastToWANPackets
		 * @param broadcastToWANPackets the BroadcastToWANPackets value
		 */
		public void setBroadcastToWANPackets(java.lang.Long broadcastToWANPackets) {
			this._broadcastToWANPackets = broadcastToWANPackets;
		}



		/**
		 * Return the value associated with the column: PfEndTime2
		 */
		public java.lang.String getPfEndTime2() {
			return _pfEndTime2;
		}

		/**
		 * Set the value related to the column: PfEndTime2
		 * @param pfEndTime2 the PfEndTime2 value
		 */
		public void setPfEndTime2(java.lang.String pfEndTime2) {
			this._pfEndTime2 = pfEndTime2;
		}



		/**
		 * Return the value associated with the column: ToAIPackets
		 */
		public java.lang.Long getToAIPackets() {
			return _toAIPackets;
		}

		/**
		 * Set the value related to the column: ToAIPackets
		 * @param toAIPackets the ToAIPackets value
		 */
		public void setToAIPackets(java.lang.Long toAIPackets) {
			this._toAIPackets = toAIPackets;
		}



		/**
		 * Return the value associated with the column: NoLicense
		 */
		public java.lang.Long getNoLicense() {
			return _noLicense;
		}

		/**
		 * Set the value related to the column: NoLicense
		 * @param noLicense the NoLicense value
		 */
		public void setNoLicense(java.lang.Long noLicense) {
			this._noLicense = noLicense;
		}



		/**
		 * Return the value associated with the column: BroadcastPacketsbutforbidden
		 */
		public java.lang.Long getBroadcastPacketsbutforbidden() {
			return _broadcastPacketsbutforbidden;
		}

		/**
		 * Set the value related to the column: BroadcastPacketsbutforbidden
		 * @param broadcastPacketsbutforbidden the BroadcastPacketsbutforbidden value
		 */
		public void setBroadcastPacketsbutforbidden(java.lang.Long broadcastPacketsbutforbidden) {
			this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
		}



		/**
		 * Return the value associated with the column: UnknownPackets
		 */
		public java.lang.Long getUnknownPackets() {
			return _unknownPackets;
		}

		/**
		 * Set the value related to the column: UnknownPackets
		 * @param unknownPackets the UnknownPackets value
		 */
		public void setUnknownPackets(java.lang.Long unknownPackets) {
			this._unknownPackets = unknownPackets;
		}



		/**
		 * Return the value associated with the column: PPPoEDiscoverystagePackets
		 */
		public java.lang.Long getPPPoEDiscoverystagePackets() {
			return _pPPoEDiscoverystagePackets;
		}

		/**
		 * Set the value related to the column: PPPoEDiscoverystagePackets
		 * @param PPPoEDiscoverystagePackets the PPPoEDiscoverystagePackets value
		 */
		public void setPPPoEDiscoverystagePackets(java.lang.Long PPPoEDiscoverystagePackets) {
			// The parameter starts with an upper-case letter, but it still assigns to the field
			// _pPPoEDiscoverystagePackets.
			this._pPPoEDiscoverystagePackets = PPPoEDiscoverystagePackets;
		}



		/**
		 * Return the value associated with the column: PfStartTime
		 */
		public java.lang.Long getPfStartTime() {
			return _pfStartTime;
		}

		/**
		 * Set the value related to the column: PfStartTime
		 * @param pfStartTime the PfStartTime value
		 */
		public void setPfStartTime(java.lang.Long pfStartTime) {
			this._pfStartTime = pfStartTime;
		}



		/**
		 * Return the value associated with the column: ARPPackets
		 */
		public java.lang.Long getARPPackets() {
			return _aRPPackets;
		}

		/**
		 * Set the value related to the column: ARPPackets
		 * @param ARPPackets the ARPPackets value
		 */
		public void setARPPackets(java.lang.Long ARPPackets) {
			// The upper-case parameter name ARPPackets maps to the field _aRPPackets, following
			// the property name.
			this._aRPPackets = ARPPackets;
		}



		/**
		 * Return the value associated with the column: BroadcastToAIPackets
		 */
		public java.lang.Long getBroadcastToAIPackets() {
			return _broadcastToAIPackets;
		}

		/**
		 * Set the value related to the column: BroadcastToAIPackets
		 * @param broadcastToAIPackets the BroadcastToAIPackets value
		 */
		public void setBroadcastToAIPackets(java.lang.Long broadcastToAIPackets) {
			this._broadcastToAIPackets = broadcastToAIPackets;
		}



		/**
		 * Return the value associated with the column: EgressDHCPClientPackets
		 */
		public java.lang.Long getEgressDHCPClientPackets() {
			return _egressDHCPClientPackets;
		}

		/**
		 * Set the value related to the column: EgressDHCPClientPackets
		 * @param egressDHCPClientPackets the EgressDHCPClientPackets value
		 */
		public void setEgressDHCPClientPackets(java.lang.Long egressDHCPClientPackets) {
			this._egressDHCPClientPackets = egressDHCPClientPackets;
		}



		/**
		 * Return the value associated with the column: DHCPPackets
		 */
		public java.lang.Long getDHCPPackets() {
			return _dHCPPackets;
		}

		/**
		 * Set the value related to the column: DHCPPackets
		 * @param DHCPPackets the DHCPPackets value
		 */
		public void setDHCPPackets(java.lang.Long DHCPPackets) {
			// The parameter DHCPPackets maps to the field _dHCPPackets.
			this._dHCPPackets = DHCPPackets;
		}



		/**
		 * Return the value associated with the column: ToWANPackets
		 */
		public java.lang.Long getToWANPackets() {
			return _toWANPackets;
		}

		/**
		 * Set the value related to the column: ToWANPackets
		 * @param toWANPackets the ToWANPackets value
		 */
		public void setToWANPackets(java.lang.Long toWANPackets) {
			this._toWANPackets = toWANPackets;
		}



		/**
		 * Return the value associated with the column: NeId
		 */
		public java.lang.Long getNeId() {
			return _neId;
		}

		/**
		 * Set the value related to the column: NeId
		 * @param neId the NeId value
		 */
		public void setNeId(java.lang.Long neId) {
			this._neId = neId;
		}



		/**
		 * Return the value associated with the column: PfStartTime2
		 */
		public java.lang.String getPfStartTime2() {
			return _pfStartTime2;
		}

		/**
		 * Set the value related to the column: PfStartTime2
		 * @param pfStartTime2 the PfStartTime2 value
		 */
		public void setPfStartTime2(java.lang.String pfStartTime2) {
			this._pfStartTime2 = pfStartTime2;
		}



		/**
		 * Return the value associated with the column: ToTDRPackets
		 */
		public java.lang.Long getToTDRPackets() {
			return _toTDRPackets;
		}

		/**
		 * Set the value related to the column: ToTDRPackets
		 * @param toTDRPackets the ToTDRPackets value
		 */
		public void setToTDRPackets(java.lang.Long toTDRPackets) {
			this._toTDRPackets = toTDRPackets;
		}





		/**
		 * Equality requires two non-null, equal ids; unsaved objects with null ids are never
		 * equal, even to themselves.
		 */
		public boolean equals(Object obj) {
			if (null == obj) return false;
			if (!(obj instanceof BaseTPfL3GeneralInternal)) return false;
			else {
				BaseTPfL3GeneralInternal tPfL3GeneralInternal = (BaseTPfL3GeneralInternal) obj;
				// Subclasses of this base compare equal across classes when their ids match,
				// because the check uses instanceof on the base class.
				if (null == this.getId() || null == tPfL3GeneralInternal.getId()) return false;
				else return (this.getId().equals(tPfL3GeneralInternal.getId()));
			}
		}

		/**
		 * A null id returns the identity hash without caching it, so the hash changes once an id
		 * is assigned; avoid adding id-less objects to hash collections.
		 */
		public int hashCode() {
			if (Integer.MIN_VALUE == this.hashCode) {
				if (null == this.getId()) return super.hashCode();
				else {
					// The hash is taken over "<runtime class name>:<id hash>"; for example, an id
					// of 7 hashes the string "<class name>:7", so different subclasses give
					// different hashes for the same id.
					String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
					this.hashCode = hashStr.hashCode();
				}
			}
			return this.hashCode;
		}


		/**
		 * Object's default toString is used, so the output shows no field values.
		 */
		public String toString() {
			return super.toString();
		}


	}
