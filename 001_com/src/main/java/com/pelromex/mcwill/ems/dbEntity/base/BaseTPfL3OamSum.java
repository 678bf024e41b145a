/*
 * Holds one row's values (an id, an ne id, two counters, and start/end times) as a serializable
 * bean identified by its id alone. Constructors set the keys they receive and end by calling the
 * initialize hook. setId drops the cached hash, so equality and hashing always reflect the current
 * id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3OamSum  implements Serializable {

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
	public BaseTPfL3OamSum () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3OamSum (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for id and neId
	 */
	public BaseTPfL3OamSum (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that every constructor calls after its setters, so a subclass override already
	 * sees the id and ne id.
	 */
	protected void initialize () {}



	/**
	 * Cached hash code; Integer.MIN_VALUE means not yet computed for the current id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _btsregistercnt;
	/**
	 * Start and end times are held both as Long here and as String in the fields ending in 2;
	 * nothing in this class keeps the two in step.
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
		// The reset forces the next hashCode call to rebuild from the new id rather than return
		// the old value.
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
	 * other fields are not compared.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3OamSum)) return false;
		else {
			BaseTPfL3OamSum tPfL3OamSum = (BaseTPfL3OamSum) obj;
			if (null == this.getId() || null == tPfL3OamSum.getId()) return false;
			else return (this.getId().equals(tPfL3OamSum.getId()));
		}
	}

	/**
	 * Cached once per id. For id 9 the Long hash is 9, so the hashed string is the runtime class
	 * name plus ":9". A null id returns the identity hash without caching, so the result changes
	 * once an id is set.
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
	 * Inherited output only: class name and identity hash, with no field values.
	 */
	public String toString () {
		return super.toString();
	}


}
