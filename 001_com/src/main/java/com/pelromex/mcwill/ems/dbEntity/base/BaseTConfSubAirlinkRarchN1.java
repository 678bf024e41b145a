/*
 * Persistent record identified by a Long id that also carries a parent id, a timestamp and two
 * Integer index fields. Only the id takes part in equals and hashCode, so setId is the only setter
 * that clears the cached hash. Each constructor fills values through the setters and ends with the
 * initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubAirlinkRarchN1  implements Serializable {

	/**
	 * Each constant is the property name used by its accessor after "get" or "set", for example
	 * "Rarchtsindex" for getRarchtsindex.
	 */
	public static String PROP_RARCHTSINDEX = "Rarchtsindex";
	public static String PROP_RARCHSCGINDEX = "Rarchscgindex";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfSubAirlinkRarchN1 () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubAirlinkRarchN1 (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Arguments go in the order id, first index, parent id, second index, which is not the field
	 * declaration order. Swapping the two Integers would compile but store them in the wrong
	 * fields.
	 */
	public BaseTConfSubAirlinkRarchN1 (
		java.lang.Long id,
		java.lang.Integer rarchtsindex,
		java.lang.Long parentid,
		java.lang.Integer rarchscgindex) {

		this.setId(id);
		this.setRarchtsindex(rarchtsindex);
		this.setParentid(parentid);
		this.setRarchscgindex(rarchscgindex);
		initialize();
	}

	/**
	 * No-op hook that runs after each constructor has set its values. Subclasses can override it.
	 */
	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _rarchtsindex;
	private java.lang.Long _parentid;
	private java.lang.Long _timestamp;
	private java.lang.Integer _rarchscgindex;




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
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Integer getRarchtsindex () {
		return _rarchtsindex;
	}

	public void setRarchtsindex (java.lang.Integer _rarchtsindex) {
		this._rarchtsindex = _rarchtsindex;
	}



	public java.lang.Long getParentid () {
		return _parentid;
	}

	public void setParentid (java.lang.Long _parentid) {
		this._parentid = _parentid;
	}



	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long _timestamp) {
		this._timestamp = _timestamp;
	}



	public java.lang.Integer getRarchscgindex () {
		return _rarchscgindex;
	}

	public void setRarchscgindex (java.lang.Integer _rarchscgindex) {
		this._rarchscgindex = _rarchscgindex;
	}





	/**
	 * Matches any BaseTConfSubAirlinkRarchN1 with an equal non-null id. Without an id on either
	 * side the result is false, including a comparison with itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSubAirlinkRarchN1)) return false;
		else {
			BaseTConfSubAirlinkRarchN1 tConfSubAirlinkRarchN1 = (BaseTConfSubAirlinkRarchN1) obj;
			if (null == this.getId() || null == tConfSubAirlinkRarchN1.getId()) return false;
			else return (this.getId().equals(tConfSubAirlinkRarchN1.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// With id 9 the string is the runtime class name followed by ":9", and its hash is
				// cached until setId changes the id. A null id yields the uncached identity hash.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString combines the class name with the hex of the overridden hashCode(), so the
	 * printed text depends on the id once one is set.
	 */
	public String toString () {
		return super.toString();
	}


}
