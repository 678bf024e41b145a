/*
 * Holds one row of Long counters, start and end times and an NE id, exposed through plain getters
 * and setters, with identity based only on the Long id. equals and hashCode both read the id.
 * hashCode caches its result in a private field that setId clears, so a new id produces a new
 * hash. Instances without an id hash by Object identity and never compare equal to anything.
 * Subclasses add set-up through initialize, which every constructor calls last.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3ArpSum  implements Serializable {

	/**
	 * Each PROP_ constant is its getter's name without the get prefix, for example getFromWANToWAN
	 * pairs with "FromWANToWAN", so code can refer to properties as strings.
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
	public BaseTPfL3ArpSum () {
		// initialize runs after any fields the constructor assigns, so an override already sees id
		// and neId set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3ArpSum (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and NE id
	 */
	public BaseTPfL3ArpSum (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses; it is the last step of every constructor here.
	 */
	protected void initialize () {}



	/**
	 * Cached hash value; Integer.MIN_VALUE means not yet computed, and setId puts it back to that
	 * value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _fromAIToUNKNOW;
	/**
	 * Counters are nullable Longs with no default, so a value that was never set reads as null,
	 * not zero.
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
	 * PfEndTime has a Long field and PfEndTime2 a String field (and likewise for the start times);
	 * their setters are independent, so setting one never updates the other.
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
		// Clearing the cache makes the next hashCode call rebuild it from the new id. An object
		// held in a hash-based collection should not have its id changed there, because its hash
		// changes with it.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getFromAIToUNKNOW () {
		return _fromAIToUNKNOW;
	}

	public void setFromAIToUNKNOW (java.lang.Long fromAIToUNKNOW) {
		this._fromAIToUNKNOW = fromAIToUNKNOW;
	}

	public java.lang.Long getFromWANToWAN () {
		return _fromWANToWAN;
	}

	public void setFromWANToWAN (java.lang.Long fromWANToWAN) {
		this._fromWANToWAN = fromWANToWAN;
	}

	public java.lang.Long getFromTDRToAI () {
		return _fromTDRToAI;
	}

	public void setFromTDRToAI (java.lang.Long fromTDRToAI) {
		this._fromTDRToAI = fromTDRToAI;
	}

	public java.lang.Long getFromTDRARPReply () {
		return _fromTDRARPReply;
	}

	public void setFromTDRARPReply (java.lang.Long fromTDRARPReply) {
		this._fromTDRARPReply = fromTDRARPReply;
	}

	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public java.lang.Long getFromWANToAI () {
		return _fromWANToAI;
	}

	public void setFromWANToAI (java.lang.Long fromWANToAI) {
		this._fromWANToAI = fromWANToAI;
	}

	public java.lang.Long getFromTDRToUNKNOW () {
		return _fromTDRToUNKNOW;
	}

	public void setFromTDRToUNKNOW (java.lang.Long fromTDRToUNKNOW) {
		this._fromTDRToUNKNOW = fromTDRToUNKNOW;
	}

	public java.lang.Long getFromWANToUNKNOW () {
		return _fromWANToUNKNOW;
	}

	public void setFromWANToUNKNOW (java.lang.Long fromWANToUNKNOW) {
		this._fromWANToUNKNOW = fromWANToUNKNOW;
	}

	public java.lang.Long getFromWANARPReply () {
		return _fromWANARPReply;
	}

	public void setFromWANARPReply (java.lang.Long fromWANARPReply) {
		this._fromWANARPReply = fromWANARPReply;
	}

	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	public java.lang.Long getFromAIARPReply () {
		return _fromAIARPReply;
	}

	public void setFromAIARPReply (java.lang.Long fromAIARPReply) {
		this._fromAIARPReply = fromAIARPReply;
	}

	public java.lang.Long getFromAIToWAN () {
		return _fromAIToWAN;
	}

	public void setFromAIToWAN (java.lang.Long fromAIToWAN) {
		this._fromAIToWAN = fromAIToWAN;
	}

	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	public java.lang.Long getFromAIToAI () {
		return _fromAIToAI;
	}

	public void setFromAIToAI (java.lang.Long fromAIToAI) {
		this._fromAIToAI = fromAIToAI;
	}

	public java.lang.Long getFromWANToTDR () {
		return _fromWANToTDR;
	}

	public void setFromWANToTDR (java.lang.Long fromWANToTDR) {
		this._fromWANToTDR = fromWANToTDR;
	}

	public java.lang.Long getFromTDRToWAN () {
		return _fromTDRToWAN;
	}

	public void setFromTDRToWAN (java.lang.Long fromTDRToWAN) {
		this._fromTDRToWAN = fromTDRToWAN;
	}

	public java.lang.Long getFromAIToTDR () {
		return _fromAIToTDR;
	}

	public void setFromAIToTDR (java.lang.Long fromAIToTDR) {
		this._fromAIToTDR = fromAIToTDR;
	}

	public java.lang.Long getFromTDRToTDR () {
		return _fromTDRToTDR;
	}

	public void setFromTDRToTDR (java.lang.Long fromTDRToTDR) {
		this._fromTDRToTDR = fromTDRToTDR;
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


	public boolean equals (Object obj) {
		// A null argument is never equal.
		if (null == obj) return false;
		// Any subclass of BaseTPfL3ArpSum passes this check, so two objects of different
		// subclasses with the same id compare equal.
		if (!(obj instanceof BaseTPfL3ArpSum)) return false;
		else {
			BaseTPfL3ArpSum tPfL3ArpSum = (BaseTPfL3ArpSum) obj;
			// A null id on either side gives false, even when obj is this same object, so
			// instances without an id are never equal to anything.
			if (null == this.getId() || null == tPfL3ArpSum.getId()) return false;
			else return (this.getId().equals(tPfL3ArpSum.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for id 42, Long.hashCode gives 42, so the string is the runtime class
				// name followed by ":42", and the cached hash is that string's hashCode.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, "@" and the hex of hashCode(), so once an id is
		// set the suffix is the id-based hash.
		return super.toString();
	}


}
