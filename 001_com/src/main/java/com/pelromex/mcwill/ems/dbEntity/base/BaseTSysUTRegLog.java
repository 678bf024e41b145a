/*
 * Holds a mapped record keyed by a Long id with six further fields, each read and written through
 * a plain getter and setter. Identity rests on the key alone: equals compares ids, and hashCode is
 * derived from the runtime class name and the id. That hash is cached until setId changes the key.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTSysUTRegLog  implements Serializable 
{

	/**
	 * Property names of this entity as strings.
	 */
	public static String PROP_PID = "PID";
	public static String PROP_REG_TYPE = "regType";
	public static String PROP_UID = "UID";
	public static String PROP_BTS_ID = "BtsId";
	public static String PROP_ID = "Id";
	public static String PROP_REGISTETIME = "Registetime";
	public static String PROP_ACTIVESWVERSION = "Activeswversion";


	// constructors
	public BaseTSysUTRegLog () {
		// Every constructor calls initialize last, after any fields are set, so a subclass
		// override sees them.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSysUTRegLog (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTSysUTRegLog (
		java.lang.Long id,
		java.lang.Long pID,
		java.lang.Long uID,
		java.lang.Integer regType) {

		// The required-fields constructor sets the key plus pID, uID and regType, leaving btsId,
		// registetime and activeswversion null.
		this.setId(id);
		this.setPID(pID);
		this.setUID(uID);
		this.setRegType(regType);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	public java.lang.Long getId () {
		return _id;
	}

	public void setId (java.lang.Long id) {
		this._id = id;
		// Clearing the cache keeps hashCode in step with the new key; the other setters leave it
		// alone because only the id takes part.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private java.lang.Long _pID;
	private java.lang.Long _uID;
	private java.lang.Long _btsId;
	private java.lang.Integer _regType;
	private java.lang.Long _registetime;
	private java.lang.Long _activeswversion;


	public java.lang.Long getPID () {
		return _pID;
	}

	/**
	 * Set the value related to the column: pID
	 * @param pID the pID value
	 */
	public void setPID (java.lang.Long pID) {
		this._pID = pID;
	}

	

	public java.lang.Long getUID () {
		return _uID;
	}

	/**
	 * Set the value related to the column: uID
	 * @param uID the uID value
	 */
	public void setUID (java.lang.Long uID) {
		this._uID = uID;
	}

	

	public java.lang.Long getBtsId () {
		return _btsId;
	}

	/**
	 * Set the value related to the column: BtsId
	 * @param btsId the BtsId value
	 */
	public void setBtsId (java.lang.Long btsId) {
		this._btsId = btsId;
	}

	

	public java.lang.Integer getRegType () {
		return _regType;
	}


	public void setRegType (java.lang.Integer regType) {
		this._regType = regType;
	}

	

	public java.lang.Long getRegistetime () {
		return _registetime;
	}


	public void setRegistetime (java.lang.Long registetime) {
		this._registetime = registetime;
	}

	

	public java.lang.Long getActiveswversion () {
		return _activeswversion;
	}


	public void setActiveswversion (java.lang.Long activeswversion) {
		this._activeswversion = activeswversion;
	}

	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTSysUTRegLog)) return false;
		else {
			BaseTSysUTRegLog tSysUTRegLog = (BaseTSysUTRegLog) obj;
			// A null id on either side gives false, so two records without ids are never equal,
			// nor is one equal to itself.
			if (null == this.getId() || null == tSysUTRegLog.getId()) return false;
			else return (this.getId().equals(tSysUTRegLog.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash from Object is returned and not cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 42 the string "<runtime class name>:42" is hashed, so the result depends
				// on the concrete class as well as the id.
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
