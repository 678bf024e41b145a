/*
 * Holds the persistent state of one TRmNe row in nullable wrapper fields, with plain getters and
 * setters and string constants that name each property. Identity rests on the Long id alone.
 * equals compares ids, and hashCode builds a value from the runtime class name and the id. That
 * value is cached in a field, and setId clears it. Every constructor calls the overridable
 * initialize hook as its last step.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRmNe implements Serializable {

	/**
	 * These are property names in capitalized form. PROP_NAME matches the "Name" that BaseTRmNeDAO
	 * returns as its default order. They are public and not final, so they can be reassigned at
	 * run time.
	 */
	public static String PROP_TIME = "Time";
	public static String PROP_IP_ADDRESS = "IpAddress";
	public static String PROP_NE_TYPE = "NeType";
	public static String PROP_USER_ID = "UserId";
	public static String PROP_SUBMAP_MASK = "SubmapMask";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_NAME = "Name";
	public static String PROP_PROVISIONED = "Provisioned";
	public static String PROP_ID = "Id";
	public static String PROP_DEFAULT_GATEWAY = "DefaultGateway";


	// constructors
	public BaseTRmNe () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmNe (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRmNe (
		Long id,
		Long neType) {

		this.setId(id);
		this.setNeType(neType);
		// initialize runs after the setters, so an override already sees id and neType. It still
		// runs before any field initializers in the subclass.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet. The field is not transient, so a
	 * cached value is serialized along with the object.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private String _userId;
	private Integer _provisioned;
	private Long _time;
	private String _defaultGateway;
	private String _submapMask;
	private String _ipAddress;
	private Long _neType;
	private String _name;
	private Long _timestamp;



	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (Long id) {
		this._id = id;
		// Resetting the cache makes the next hashCode call recompute the value from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public String getUserId () {
		return _userId;
	}

	public void setUserId (String userId) {
		this._userId = userId;
	}



	public Integer getProvisioned () {
		return _provisioned;
	}

	public void setProvisioned (Integer provisioned) {
		this._provisioned = provisioned;
	}



	public Long getTime () {
		return _time;
	}

	public void setTime (Long time) {
		this._time = time;
	}



	public String getDefaultGateway () {
		return _defaultGateway;
	}

	public void setDefaultGateway (String defaultGateway) {
		this._defaultGateway = defaultGateway;
	}



	public String getSubmapMask () {
		return _submapMask;
	}

	public void setSubmapMask (String submapMask) {
		this._submapMask = submapMask;
	}



	public String getIpAddress () {
		return _ipAddress;
	}

	public void setIpAddress (String ipAddress) {
		this._ipAddress = ipAddress;
	}



	public Long getNeType () {
		return _neType;
	}

	public void setNeType (Long neType) {
		this._neType = neType;
	}



	public String getName () {
		return _name;
	}

	public void setName (String name) {
		this._name = name;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any instance of a class that extends BaseTRmNe passes this check.
		if (!(obj instanceof BaseTRmNe)) return false;
		else {
			BaseTRmNe baseTRmNe = (BaseTRmNe) obj;
			// An object with a null id is equal to nothing, not even to itself.
			if (null == this.getId() || null == baseTRmNe.getId()) return false;
			else return (this.getId().equals(baseTRmNe.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For a runtime class named X and id 42, Long.hashCode gives 42 and the string is
				// "X:42". The String hash of that string is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Uses Object's form of class name plus hash, so no field values appear.
		return super.toString();
	}


}
