package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for a connection row with source, target and parent ids. Identity rests only on Id.
 */
public abstract class BaseTrmconnection  implements Serializable 
{

	public static String PROP_SOURCEID = "Sourceid";
	public static String PROP_TYPE = "Type";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TARGETID = "Targetid";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTrmconnection () {
		// Runs the initialize() hook, which subclasses may override.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTrmconnection (java.lang.Long id) {
		this.setId(id);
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
		// The hash is derived from the id, so the cached value is cleared here.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private java.lang.Integer _type;
	private java.lang.Long _targetid;
	private java.lang.Long _parentid;
	private java.lang.Long _sourceid;
	private java.lang.Long _timestamp;


	public java.lang.Integer getType () {
		return _type;
	}

	/**
	 * Set the value related to the column: type
	 * @param type the type value
	 */
	public void setType (java.lang.Integer type) {
		this._type = type;
	}

	

	public java.lang.Long getTargetid () {
		return _targetid;
	}

	/**
	 * Set the value related to the column: targetid
	 * @param targetid the targetid value
	 */
	public void setTargetid (java.lang.Long targetid) {
		this._targetid = targetid;
	}

	

	public java.lang.Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the value related to the column: parentid
	 * @param parentid the parentid value
	 */
	public void setParentid (java.lang.Long parentid) {
		this._parentid = parentid;
	}

	

	public java.lang.Long getSourceid () {
		return _sourceid;
	}

	/**
	 * Set the value related to the column: sourceid
	 * @param sourceid the sourceid value
	 */
	public void setSourceid (java.lang.Long sourceid) {
		this._sourceid = sourceid;
	}

	

	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: timestamp
	 * @param timestamp the timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}

	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTrmconnection)) return false;
		else {
			BaseTrmconnection trmconnection = (BaseTrmconnection) obj;
			// Entities without an id are never equal, which includes comparing one with itself.
			if (null == this.getId() || null == trmconnection.getId()) return false;
			else return (this.getId().equals(trmconnection.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Identity hash fallback while the id is null, not cached. The hash changes once an id
			// is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: class name "X" and id 3 give the hash of "X:3".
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
