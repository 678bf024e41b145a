/*
 * Holds one row's values (an id, an ne id, two counters, and start/end times) as a serializable
 * bean identified only by its id. The constructors set whatever keys they receive and finish by
 * calling the initialize hook. setId discards the cached hash, so equality and hashing always
 * track the current id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3OamMax  implements Serializable {

	/**
	 * Property names as strings, each matching the suffix of a getter/setter pair below.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_BTSREGISTERCNT = "Btsregistercnt";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_BTSRESETCNT = "Btsresetcnt";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";



	// constructors
	public BaseTPfL3OamMax () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3OamMax (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for id and neId
	 */
	public BaseTPfL3OamMax (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that each constructor calls after its setters, so a subclass override already
	 * sees the id and ne id.
	 */
	protected void initialize () {}



	/**
	 * Cached hash code; Integer.MIN_VALUE means it has not yet been computed for the current id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _btsregistercnt;
	/**
	 * Start and end times appear twice, as Long here and as String in the fields ending in 2;
	 * nothing in this class keeps them in step.
	 */
	private java.lang.Long _pfEndTime;
	private java.lang.Long _pfStartTime;
	private String _pfEndTime2;
	private java.lang.Long _btsresetcnt;
	private java.lang.Long _neId;
	private String _pfStartTime2;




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
		// The reset makes the next hashCode call rebuild the value from the new id instead of
		// returning the old one.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Long getBtsregistercnt () {
		return _btsregistercnt;
	}

	public void setBtsregistercnt (java.lang.Long btsregistercnt) {
		this._btsregistercnt = btsregistercnt;
	}



	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (java.lang.Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public java.lang.Long getBtsresetcnt () {
		return _btsresetcnt;
	}

	public void setBtsresetcnt (java.lang.Long btsresetcnt) {
		this._btsresetcnt = btsresetcnt;
	}



	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Equal only when both ids are non-null and equal; any subclass of this base qualifies, and
	 * other fields are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3OamMax)) return false;
		else {
			BaseTPfL3OamMax tPfL3OamMax = (BaseTPfL3OamMax) obj;
			if (null == this.getId() || null == tPfL3OamMax.getId()) return false;
			else return (this.getId().equals(tPfL3OamMax.getId()));
		}
	}

	/**
	 * Computed once per id and cached. For id 7 the Long hash is 7, so the hashed string is the
	 * runtime class name plus ":7". With a null id, the identity hash is returned without caching,
	 * so the value changes once an id is set.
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


	/**
	 * Inherited output only: class name and identity hash, no field values.
	 */
	public String toString () {
		return super.toString();
	}


}
