/*
 * Serializable base for one persisted record keyed by a Long id, holding a Long NE id, Long and
 * String start and end times, and Long counters named for From/To pairs among AI, WAN, TDR and
 * UNKNOW plus ARPReply per source. Every field has a plain getter and setter with no checks, so
 * any may be null. Equality and hashing go only through the id. The hash is cached and dropped
 * each time setId runs. The PROP_ strings give property names as text.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3Arp  implements Serializable {

	/**
	 * Constant names spell each capital letter apart (FROM_A_I_TO_W_A_N), while the values are the
	 * accessor names without "get", e.g. "FromAIToWAN" for getFromAIToWAN.
	 */
	public static String PROP_FROM_A_I_TO_U_N_K_N_O_W = "FromAIToUNKNOW";
	public static String PROP_FROM_W_A_N_TO_W_A_N = "FromWANToWAN";
	public static String PROP_FROM_T_D_R_TO_A_I = "FromTDRToAI";
	public static String PROP_FROM_T_D_R_A_R_P_REPLY = "FromTDRARPReply";
	public static String PROP_FROM_W_A_N_TO_A_I = "FromWANToAI";
	public static String PROP_FROM_T_D_R_TO_U_N_K_N_O_W = "FromTDRToUNKNOW";
	public static String PROP_FROM_W_A_N_TO_U_N_K_N_O_W = "FromWANToUNKNOW";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_FROM_W_A_N_A_R_P_REPLY = "FromWANARPReply";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_FROM_A_I_A_R_P_REPLY = "FromAIARPReply";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_FROM_A_I_TO_W_A_N = "FromAIToWAN";
	public static String PROP_FROM_A_I_TO_A_I = "FromAIToAI";
	public static String PROP_FROM_W_A_N_TO_T_D_R = "FromWANToTDR";
	public static String PROP_FROM_A_I_TO_T_D_R = "FromAIToTDR";
	public static String PROP_FROM_T_D_R_TO_W_A_N = "FromTDRToWAN";
	public static String PROP_FROM_T_D_R_TO_T_D_R = "FromTDRToTDR";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";


	// constructors
	public BaseTPfL3Arp () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3Arp (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and NE id
	 */
	public BaseTPfL3Arp (
		Long id,
		Long neId) {

		// The id is set before the NE id, and initialize() runs last, so an override sees both
		// values already set.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * This empty hook is for subclasses to override; it is called from every constructor.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means no hash is cached yet; only hashCode() replaces it, and only once
	 * the id is non-null.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	// fields 
	private Long _fromAIToUNKNOW;
	private Long _fromWANToWAN;
	private Long _fromTDRToAI;
	private Long _fromTDRARPReply;
	private Long _pfEndTime;
	private Long _fromWANToAI;
	private Long _fromTDRToUNKNOW;
	private Long _fromWANToUNKNOW;
	private Long _fromWANARPReply;
	/**
	 * The String end time and the Long end time are stored separately and never derived from each
	 * other.
	 */
	private String _pfEndTime2;
	private Long _fromAIARPReply;
	private Long _fromAIToWAN;
	private Long _pfStartTime;
	private Long _fromAIToAI;
	private Long _fromWANToTDR;
	private Long _fromTDRToWAN;
	private Long _fromAIToTDR;
	private Long _fromTDRToTDR;
	private Long _neId;
	private String _pfStartTime2;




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
		// Clearing the cache here keeps hashCode consistent with the new id; skipping it would
		// leave a stale hash.
		this.hashCode = Integer.MIN_VALUE;
	}


	public Long getFromAIToUNKNOW () {
		return _fromAIToUNKNOW;
	}

	public void setFromAIToUNKNOW (Long fromAIToUNKNOW) {
		this._fromAIToUNKNOW = fromAIToUNKNOW;
	}


	public Long getFromWANToWAN () {
		return _fromWANToWAN;
	}

	public void setFromWANToWAN (Long fromWANToWAN) {
		this._fromWANToWAN = fromWANToWAN;
	}


	public Long getFromTDRToAI () {
		return _fromTDRToAI;
	}

	public void setFromTDRToAI (Long fromTDRToAI) {
		this._fromTDRToAI = fromTDRToAI;
	}


	public Long getFromTDRARPReply () {
		return _fromTDRARPReply;
	}

	public void setFromTDRARPReply (Long fromTDRARPReply) {
		this._fromTDRARPReply = fromTDRARPReply;
	}


	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}


	public Long getFromWANToAI () {
		return _fromWANToAI;
	}

	public void setFromWANToAI (Long fromWANToAI) {
		this._fromWANToAI = fromWANToAI;
	}


	public Long getFromTDRToUNKNOW () {
		return _fromTDRToUNKNOW;
	}

	public void setFromTDRToUNKNOW (Long fromTDRToUNKNOW) {
		this._fromTDRToUNKNOW = fromTDRToUNKNOW;
	}


	public Long getFromWANToUNKNOW () {
		return _fromWANToUNKNOW;
	}

	public void setFromWANToUNKNOW (Long fromWANToUNKNOW) {
		this._fromWANToUNKNOW = fromWANToUNKNOW;
	}


	public Long getFromWANARPReply () {
		return _fromWANARPReply;
	}

	public void setFromWANARPReply (Long fromWANARPReply) {
		this._fromWANARPReply = fromWANARPReply;
	}


	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}


	public Long getFromAIARPReply () {
		return _fromAIARPReply;
	}

	public void setFromAIARPReply (Long fromAIARPReply) {
		this._fromAIARPReply = fromAIARPReply;
	}


	public Long getFromAIToWAN () {
		return _fromAIToWAN;
	}

	public void setFromAIToWAN (Long fromAIToWAN) {
		this._fromAIToWAN = fromAIToWAN;
	}


	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}


	public Long getFromAIToAI () {
		return _fromAIToAI;
	}

	public void setFromAIToAI (Long fromAIToAI) {
		this._fromAIToAI = fromAIToAI;
	}


	public Long getFromWANToTDR () {
		return _fromWANToTDR;
	}

	public void setFromWANToTDR (Long fromWANToTDR) {
		this._fromWANToTDR = fromWANToTDR;
	}


	public Long getFromTDRToWAN () {
		return _fromTDRToWAN;
	}

	public void setFromTDRToWAN (Long fromTDRToWAN) {
		this._fromTDRToWAN = fromTDRToWAN;
	}


	public Long getFromAIToTDR () {
		return _fromAIToTDR;
	}

	public void setFromAIToTDR (Long fromAIToTDR) {
		this._fromAIToTDR = fromAIToTDR;
	}


	public Long getFromTDRToTDR () {
		return _fromTDRToTDR;
	}

	public void setFromTDRToTDR (Long fromTDRToTDR) {
		this._fromTDRToTDR = fromTDRToTDR;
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


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Arp)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Arp tPfL3Arp = (com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Arp) obj;
			// A null id on either side returns false, even for the same object, so records with no
			// id never match any record; with both ids set, equal Long values decide.
			if (null == this.getId() || null == tPfL3Arp.getId()) return false;
			else return (this.getId().equals(tPfL3Arp.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned and not cached, so the value can change
			// once an id is assigned. With an id, "<runtime class name>:" plus the Long hash is
			// hashed, e.g. id 4294967296 gives Long hash 1 and so the string "<class>:1".
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object's default text; no field values appear in it.
		return super.toString();
	}


}
