package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent fields of a performance row keyed by a Long id. Equality and hashing depend only on
 * that id.
 */
public abstract class BaseTPfL3GeneralSum  implements Serializable {

	/**
	 * Property-name constants for use in criteria and ordering. They are not final, so any code
	 * can reassign them.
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


	// constructors
	public BaseTPfL3GeneralSum () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralSum (java.lang.Long id) {
		// setId runs before initialize(), so a subclass override of initialize() already sees the
		// id.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3GeneralSum (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Hook called last by every constructor. It is empty here.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _neId;
	/**
	 * Time values are held both as a Long and as a String, and no code here keeps the two in step.
	 */
	private java.lang.Long _pfStartTime;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _pfEndTime;
	private java.lang.String _pfEndTime2;
	private java.lang.Long _usersMoveaway;
	private java.lang.Long _servingUser;
	private java.lang.Long _servingAnchorUsers;
	private java.lang.Long _servingButNotAnchorUsers;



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
		// Clears the cached hash. An object stored in a hashed collection before the id changes
		// will no longer be found there.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the NeId value
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}
	/**
	 * Set the NeId value
	 * @param neId the new NeId value
	 */
	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the PfStartTime value
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}
	/**
	 * Set the PfStartTime value
	 * @param pfStartTime the new PfStartTime value
	 */
	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the PfStartTime2 value
	 */
	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}
	/**
	 * Set the PfStartTime2 value
	 * @param pfStartTime2 the new PfStartTime2 value
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Return the PfEndTime value
	 */
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}
	/**
	 * Set the PfEndTime value
	 * @param pfEndTime the new PfEndTime value
	 */
	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the PfEndTime2 value
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}
	/**
	 * Set the PfEndTime2 value
	 * @param pfEndTime2 the new PfEndTime2 value
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the UsersMoveaway value
	 */
	public java.lang.Long getUsersMoveaway () {
		return _usersMoveaway;
	}
	/**
	 * Set the UsersMoveaway value
	 * @param usersMoveaway the new UsersMoveaway value
	 */
	public void setUsersMoveaway (java.lang.Long usersMoveaway) {
		this._usersMoveaway = usersMoveaway;
	}



	/**
	 * Return the ServingUser value
	 */
	public java.lang.Long getServingUser () {
		return _servingUser;
	}
	/**
	 * Set the ServingUser value
	 * @param servingUser the new ServingUser value
	 */
	public void setServingUser (java.lang.Long servingUser) {
		this._servingUser = servingUser;
	}



	/**
	 * Return the ServingAnchorUsers value
	 */
	public java.lang.Long getServingAnchorUsers () {
		return _servingAnchorUsers;
	}
	/**
	 * Set the ServingAnchorUsers value
	 * @param servingAnchorUsers the new ServingAnchorUsers value
	 */
	public void setServingAnchorUsers (java.lang.Long servingAnchorUsers) {
		this._servingAnchorUsers = servingAnchorUsers;
	}



	/**
	 * Return the ServingButNotAnchorUsers value
	 */
	public java.lang.Long getServingButNotAnchorUsers () {
		return _servingButNotAnchorUsers;
	}
	/**
	 * Set the ServingButNotAnchorUsers value
	 * @param servingButNotAnchorUsers the new ServingButNotAnchorUsers value
	 */
	public void setServingButNotAnchorUsers (java.lang.Long servingButNotAnchorUsers) {
		this._servingButNotAnchorUsers = servingButNotAnchorUsers;
	}



	/**
	 * Equal only when both ids are non-null and equal. A null id never equals anything, not even
	 * the same object.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3GeneralSum)) return false;
		else {
			BaseTPfL3GeneralSum tPfL3GeneralSum = (BaseTPfL3GeneralSum) obj;
			if (null == this.getId() || null == tPfL3GeneralSum.getId()) return false;
			else return (this.getId().equals(tPfL3GeneralSum.getId()));
		}
	}

	/**
	 * Built from class name plus id hash, e.g. "x.TPfL3GeneralSum:7". With no id it falls back to
	 * the identity hash without caching, so the value changes once an id is set.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
