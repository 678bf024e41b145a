/*
 * Serializable base for one persisted record with the same Long id, NE id, start and end times and
 * From/To and ARPReply counters as BaseTPfL3Arp, but it is a separate type. Its equals tests only
 * for BaseTPfL3ArpAvg, so a BaseTPfL3Arp object with the same id never counts as equal to it.
 * Accessors store and return values without checks. Hashing is computed from the id and cached
 * until setId runs. The PROP_ constants name the properties as text.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3ArpAvg  implements Serializable {

	/**
	 * The string values match the getter names without "get", e.g. "FromTDRToTDR" for
	 * getFromTDRToTDR, so these constants and the accessors must change together.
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
	public BaseTPfL3ArpAvg () {
		// Each constructor finishes with initialize(), after any id or NE id it takes has already
		// been stored.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3ArpAvg (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and NE id
	 */
	public BaseTPfL3ArpAvg (
		Long id,
		Long neId) {

		// setId also resets the cached hash; here that has no visible effect because the field
		// starts at the marker value.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * A no-op here; subclasses can override it to set defaults. It runs before their own field
	 * initializers do.
	 */
	protected void initialize () {}



	/**
	 * The marker value Integer.MIN_VALUE stands for "not computed"; a real hash is stored only
	 * after hashCode() sees a non-null id.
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
	 * The end and start times each exist as a Long and a String; the setters keep the two forms
	 * apart and do not convert between them.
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
		// The next hashCode() then rebuilds the hash from this id instead of returning the one
		// from the previous id.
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
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpAvg)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpAvg tPfL3ArpAvg = (com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpAvg) obj;
			// Objects match only when both ids are non-null and equal as Long values; a null id on
			// either side gives false, even for the same instance.
			if (null == this.getId() || null == tPfL3ArpAvg.getId()) return false;
			else return (this.getId().equals(tPfL3ArpAvg.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With a null id this returns the identity hash and leaves the marker in place. With
			// an id it hashes "<runtime class name>:" plus the Long hash, e.g. id -1 has Long hash
			// 0 and yields "<class>:0".
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Inherited Object text, class name and hex hash; no property values are shown.
		return super.toString();
	}


}
