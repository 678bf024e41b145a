/*
 * Holds a NeId, a Long and a String form each of a start and an end time, and four Long user
 * counters as a serializable bean identified only by its Long id. Setters just store values,
 * except setId, which also clears the cached hash. equals and hashCode both go through getId, so
 * instances with the same non-null id compare equal and hash alike, while a null id makes equals
 * return false and hashCode fall back to the identity hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3General  implements Serializable {

	/**
	 * Property-name strings, each matching a getter name without get; they are public, static and
	 * not final.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_USERS_MOVEAWAY = "UsersMoveaway";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_SERVING_ANCHOR_USERS = "ServingAnchorUsers";
	public static String PROP_SERVING_BUT_NOT_ANCHOR_USERS = "ServingButNotAnchorUsers";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_SERVING_USER = "ServingUser";


	/**
	 * Holds the computed hash; Integer.MIN_VALUE means none is cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _neId;
	private Long _pfStartTime;
	/**
	 * PfStartTime2 and PfEndTime2 are stored independently of the Long times; nothing here derives
	 * one from the other.
	 */
	private String _pfStartTime2;
	private Long _pfEndTime;
	private String _pfEndTime2;
	private Long _usersMoveaway;
	private Long _servingUser;
	private Long _servingAnchorUsers;
	private Long _servingButNotAnchorUsers;



	/**
	 * Constructor for BaseTPfL3General.
	 */
	public BaseTPfL3General() {
		// initialize is called from the superclass constructor, so a subclass override runs before
		// the subclass's own field initializers.
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3General.  Can be used by
	 * subclasses to explicitly set a primary key.
	 */
	public BaseTPfL3General(java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for BaseTPfL3General.  Can be used by
	 * subclasses to set required fields.
	 */	
	public BaseTPfL3General(java.lang.Long id, java.lang.Long neId) {
		this.setId(id);
		// Id and NeId are both set before initialize, so an override sees them.
		this.setNeId(neId);
		initialize();
	}
	
	protected void initialize() {}





	/**
	 * Return the unique identifier of this class.
	 */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class.
	 * 
	 */
	public void setId(java.lang.Long value) {
		_id = value;
		// Resets the cache so the next hashCode uses the new id.
		hashCode = Integer.MIN_VALUE;
	}


	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long value) {
		this._neId = value;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long value) {
		this._pfStartTime = value;
	}



	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (java.lang.String value) {
		this._pfStartTime2 = value;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long value) {
		this._pfEndTime = value;
	}



	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (java.lang.String value) {
		this._pfEndTime2 = value;
	}



	public java.lang.Long getUsersMoveaway () {
		return _usersMoveaway;
	}

	public void setUsersMoveaway (java.lang.Long value) {
		this._usersMoveaway = value;
	}



	public java.lang.Long getServingUser () {
		return _servingUser;
	}

	public void setServingUser (java.lang.Long value) {
		this._servingUser = value;
	}



	public java.lang.Long getServingAnchorUsers () {
		return _servingAnchorUsers;
	}

	public void setServingAnchorUsers (java.lang.Long value) {
		this._servingAnchorUsers = value;
	}



	public java.lang.Long getServingButNotAnchorUsers () {
		return _servingButNotAnchorUsers;
	}

	public void setServingButNotAnchorUsers (java.lang.Long value) {
		this._servingButNotAnchorUsers = value;
	}



	public boolean equals(Object obj) {
		if (null == obj) return false;
		// instanceof accepts any subclass of this base, so instances of different subclasses with
		// equal ids compare equal.
		if (!(obj instanceof BaseTPfL3General)) return false;
		else {
			BaseTPfL3General tPfL3General = (BaseTPfL3General) obj;
			// A null id on either side gives false before any comparison, so getId().equals is
			// never called on null.
			if (null == this.getId() || null == tPfL3General.getId()) return false;
			else return (this.getId().equals(tPfL3General.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: for id 7, Long.hashCode gives 7, so the hashed string is the runtime
				// class name, a colon and 7.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Gives Object's form of class name and hex hash, where the hash is the id-based one once an
	 * id is set.
	 */
	public String toString() {
		return super.toString();
	}


}
