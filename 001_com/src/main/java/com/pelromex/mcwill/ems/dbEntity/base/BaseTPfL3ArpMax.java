/*
 * Holds one TPfL3ArpMax row as a serializable bean: a Long primary key, a Long NeId, Long counters
 * named for AI, WAN, TDR and UNKNOW traffic and ARP replies, two Long time fields, and two String
 * fields with the suffix 2. Identity rests on the id alone. equals compares ids. hashCode is built
 * from the runtime class name and the id, and it is cached until setId clears it. The constructors
 * set the key fields before they call the initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3ArpMax implements Serializable {

	/**
	 * Each constant is the property name behind a getter and setter pair; for example, PROP_NE_ID
	 * names getNeId and setNeId.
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
	public BaseTPfL3ArpMax () {
		// initialize is the constructor's last step; an override in a subclass runs before that
		// subclass's own field initializers have run.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3ArpMax (java.lang.Long id) {
		// The id goes through setId, which also leaves the cached hash in its not-yet-computed
		// state.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3ArpMax (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		// initialize is called only after id and neId are set, so an override can read both.
		initialize();
	}

	/**
	 * This is an empty hook for subclasses; it does nothing unless it is overridden.
	 */
	protected void initialize () {}



	/**
	 * Cached result of hashCode; the value Integer.MIN_VALUE means it has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _fromAIToUNKNOW;
	/**
	 * This and the other Long counters are boxed, so each starts as null, not zero, until it is
	 * set.
	 */
	private java.lang.Long _fromWANToWAN;
	private java.lang.Long _fromTDRToAI;
	private java.lang.Long _fromTDRARPReply;
	private java.lang.Long _pfEndTime;
	private java.lang.Long _fromWANToAI;
	private java.lang.Long _fromTDRToUNKNOW;
	private java.lang.Long _fromWANToUNKNOW;
	private java.lang.Long _fromWANARPReply;
	/**
	 * Held as a String, unlike the Long _pfEndTime; this class makes no conversion between the
	 * two.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _fromAIARPReply;
	private java.lang.Long _fromAIToWAN;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _fromAIToAI;
	private java.lang.Long _fromWANToTDR;
	private java.lang.Long _fromTDRToWAN;
	private java.lang.Long _fromAIToTDR;
	private java.lang.Long _fromTDRToTDR;
	private java.lang.Long _neId;
	private java.lang.String _pfStartTime2;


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
		// Changing the id clears the cached hash, so the next hashCode call recomputes it; set the
		// id before you put the object into a hash-based collection.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getFromAIToUNKNOW () {
		return _fromAIToUNKNOW;
	}

	public void setFromAIToUNKNOW (java.lang.Long _fromAIToUNKNOW) {
		this._fromAIToUNKNOW = _fromAIToUNKNOW;
	}



	public java.lang.Long getFromWANToWAN () {
		return _fromWANToWAN;
	}

	public void setFromWANToWAN (java.lang.Long _fromWANToWAN) {
		this._fromWANToWAN = _fromWANToWAN;
	}



	public java.lang.Long getFromTDRToAI () {
		return _fromTDRToAI;
	}

	public void setFromTDRToAI (java.lang.Long _fromTDRToAI) {
		this._fromTDRToAI = _fromTDRToAI;
	}



	public java.lang.Long getFromTDRARPReply () {
		return _fromTDRARPReply;
	}

	public void setFromTDRARPReply (java.lang.Long _fromTDRARPReply) {
		this._fromTDRARPReply = _fromTDRARPReply;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long _pfEndTime) {
		this._pfEndTime = _pfEndTime;
	}



	public java.lang.Long getFromWANToAI () {
		return _fromWANToAI;
	}

	public void setFromWANToAI (java.lang.Long _fromWANToAI) {
		this._fromWANToAI = _fromWANToAI;
	}



	public java.lang.Long getFromTDRToUNKNOW () {
		return _fromTDRToUNKNOW;
	}

	public void setFromTDRToUNKNOW (java.lang.Long _fromTDRToUNKNOW) {
		this._fromTDRToUNKNOW = _fromTDRToUNKNOW;
	}



	public java.lang.Long getFromWANToUNKNOW () {
		return _fromWANToUNKNOW;
	}

	public void setFromWANToUNKNOW (java.lang.Long _fromWANToUNKNOW) {
		this._fromWANToUNKNOW = _fromWANToUNKNOW;
	}



	public java.lang.Long getFromWANARPReply () {
		return _fromWANARPReply;
	}

	public void setFromWANARPReply (java.lang.Long _fromWANARPReply) {
		this._fromWANARPReply = _fromWANARPReply;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String _pfEndTime2) {
		this._pfEndTime2 = _pfEndTime2;
	}



	public java.lang.Long getFromAIARPReply () {
		return _fromAIARPReply;
	}

	public void setFromAIARPReply (java.lang.Long _fromAIARPReply) {
		this._fromAIARPReply = _fromAIARPReply;
	}



	public java.lang.Long getFromAIToWAN () {
		return _fromAIToWAN;
	}

	public void setFromAIToWAN (java.lang.Long _fromAIToWAN) {
		this._fromAIToWAN = _fromAIToWAN;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long _pfStartTime) {
		this._pfStartTime = _pfStartTime;
	}



	public java.lang.Long getFromAIToAI () {
		return _fromAIToAI;
	}

	public void setFromAIToAI (java.lang.Long _fromAIToAI) {
		this._fromAIToAI = _fromAIToAI;
	}



	public java.lang.Long getFromWANToTDR () {
		return _fromWANToTDR;
	}

	public void setFromWANToTDR (java.lang.Long _fromWANToTDR) {
		this._fromWANToTDR = _fromWANToTDR;
	}



	public java.lang.Long getFromTDRToWAN () {
		return _fromTDRToWAN;
	}

	public void setFromTDRToWAN (java.lang.Long _fromTDRToWAN) {
		this._fromTDRToWAN = _fromTDRToWAN;
	}



	public java.lang.Long getFromAIToTDR () {
		return _fromAIToTDR;
	}

	public void setFromAIToTDR (java.lang.Long _fromAIToTDR) {
		this._fromAIToTDR = _fromAIToTDR;
	}



	public java.lang.Long getFromTDRToTDR () {
		return _fromTDRToTDR;
	}

	public void setFromTDRToTDR (java.lang.Long _fromTDRToTDR) {
		this._fromTDRToTDR = _fromTDRToTDR;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long _neId) {
		// This is a plain assignment; NeId plays no part in equals or hashCode.
		this._neId = _neId;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String _pfStartTime2) {
		this._pfStartTime2 = _pfStartTime2;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance passes this test, so objects of two different subclasses of
		// BaseTPfL3ArpMax that share an id compare equal.
		if (!(obj instanceof BaseTPfL3ArpMax)) return false;
		else {
			BaseTPfL3ArpMax tPfL3ArpMax = (BaseTPfL3ArpMax) obj;
			// If either id is null the result is false, and no field other than the id is ever
			// compared.
			if (null == this.getId() || null == tPfL3ArpMax.getId()) return false;
			else return (this.getId().equals(tPfL3ArpMax.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, Object's identity hash is returned and nothing is cached, so a later
			// setId can yield a different value.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for id 5, Long.hashCode gives 5, so the string is the runtime class
				// name followed by ":5", and that string's hash becomes the cached value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		// If the computed hash happens to be Integer.MIN_VALUE, it is rebuilt on each call, but
		// the result is still the same.
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, "@" and this.hashCode() in hex, so once the id is
		// set it shows the id-based hash.
		return super.toString();
	}


}
