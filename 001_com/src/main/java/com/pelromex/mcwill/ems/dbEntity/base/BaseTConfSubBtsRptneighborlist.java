/*
 * Holds one row's four Long values (Id, NeId, Parentid, NeighborRpt) for persistence mapping, with
 * identity based on Id alone. Each constructor fills fields through the setters and then calls the
 * overridable initialize hook. Both equals and hashCode read only Id, and hashCode caches its
 * result in a field that setId clears.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubBtsRptneighborlist  implements Serializable {

	public static String PROP_PARENTID = "Parentid";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_NEIGHBOR_RPT = "NeighborRpt";


	// constructors
	public BaseTConfSubBtsRptneighborlist () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubBtsRptneighborlist (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSubBtsRptneighborlist (
		java.lang.Long id,
		java.lang.Long neId,
		java.lang.Long parentid,
		java.lang.Long neighborRpt) {

		this.setId(id);
		this.setNeId(neId);
		this.setParentid(parentid);
		this.setNeighborRpt(neighborRpt);
		initialize();
	}

	/**
	 * Empty hook that each constructor runs last, so a subclass override sees the fields already
	 * set.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	public java.lang.Long getId () {
		return _id;
	}

	public void setId (java.lang.Long id) {
		this._id = id;
		// Clears the cache because the hash is built from Id; the other setters leave it alone
		// since they do not feed it.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private java.lang.Long _neId;
	private java.lang.Long _parentid;
	private java.lang.Long _neighborRpt;

	public java.lang.Long getNeId () {
		return _neId;
	}

	public void setNeId (java.lang.Long neId) {
		this._neId = neId;
	}

	public java.lang.Long getParentid () {
		return _parentid;
	}

	public void setParentid (java.lang.Long parentid) {
		this._parentid = parentid;
	}

	public java.lang.Long getNeighborRpt () {
		return _neighborRpt;
	}

	public void setNeighborRpt (java.lang.Long neighborRpt) {
		this._neighborRpt = neighborRpt;
	}

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSubBtsRptneighborlist)) return false;
		else {
			BaseTConfSubBtsRptneighborlist tConfSubBtsRptneighborlist = (BaseTConfSubBtsRptneighborlist) obj;
			// A null Id on either side gives false, so an object without an Id is never equal to
			// anything, not even itself.
			if (null == this.getId() || null == tConfSubBtsRptneighborlist.getId()) return false;
			else return (this.getId().equals(tConfSubBtsRptneighborlist.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an Id the identity hash is returned and nothing is cached, so a later setId
			// can still change the result.
			if (null == this.getId()) return super.hashCode();
			else {
				// For Id 42 this hashes the runtime class name followed by ":42", because a Long
				// with value 42 hashes to 42.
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
