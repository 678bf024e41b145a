/*
 * Carries one row's Long values (Id, Parentid, NeighborId, Timestamp), with identity decided by Id
 * only. Timestamp is the one field the required-fields constructor leaves unset. Equality and
 * hashing read nothing but Id, and the computed hash is kept in a field until setId resets it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubBtsneighborlist  implements Serializable {

	/**
	 * Property-name strings for these fields, usable wherever a property is named as text.
	 */
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_NEIGHBOR_ID = "NeighborId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfSubBtsneighborlist () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubBtsneighborlist (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSubBtsneighborlist (
		java.lang.Long id,
		java.lang.Long parentid,
		java.lang.Long neighborId) {

		this.setId(id);
		this.setParentid(parentid);
		this.setNeighborId(neighborId);
		initialize();
	}

	/**
	 * No-op hook that every constructor calls after its setters; a subclass can override it to add
	 * setup.
	 */
	protected void initialize () {}



	/**
	 * The value Integer.MIN_VALUE means no hash has been cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	public java.lang.Long getId () {
		return _id;
	}

	public void setId (java.lang.Long id) {
		this._id = id;
		// Resetting here keeps the cached hash tied to the current Id.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private java.lang.Long _parentid;
	private java.lang.Long _timestamp;
	private java.lang.Long _neighborId;

	public java.lang.Long getParentid () {
		return _parentid;
	}

	public void setParentid (java.lang.Long parentid) {
		this._parentid = parentid;
	}

	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}

	public java.lang.Long getNeighborId () {
		return _neighborId;
	}

	public void setNeighborId (java.lang.Long neighborId) {
		this._neighborId = neighborId;
	}

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSubBtsneighborlist)) return false;
		else {
			BaseTConfSubBtsneighborlist tConfSubBtsneighborlist = (BaseTConfSubBtsneighborlist) obj;
			// Objects lacking an Id are never equal, even when compared with themselves.
			if (null == this.getId() || null == tConfSubBtsneighborlist.getId()) return false;
			else return (this.getId().equals(tConfSubBtsneighborlist.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With a null Id the identity hash is returned uncached, so the value can change once
			// an Id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Id 7 gives the hash of the class name plus ":7"; the class name makes the hash
				// differ between subclasses.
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
