/*
 * Holds one data record: a Double value and a Long timestamp, keyed by a TRtDataPK key object.
 * Equality and the cached hash depend only on that key, so the key type's own equals and hashCode
 * decide identity. The PROP_ constants give the property names as strings.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRtData  implements Serializable {

	public static String PROP_DATA = "Data";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTRtData () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtData (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRtData (
		com.pelromex.mcwill.ems.dbEntity.TRtDataPK id,
		Double data) {

		this.setId(id);
		this.setData(data);
		initialize();
	}

	/**
	 * Called at the end of each constructor; it does nothing here and can be overridden by a
	 * subclass.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not computed; only setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	 // id
	private com.pelromex.mcwill.ems.dbEntity.TRtDataPK _id;

	// fields
	private Double _data;
	private Long _timestamp;


	/**
	 * Return the unique identifier of this class
	 * @return the current value of the id property
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtDataPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	public Double getData () {
		return _data;
	}

	public void setData (Double data) {
		this._data = data;
	}


	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTRtData)) return false;
		else {
			BaseTRtData tRtData = (BaseTRtData) obj;
			// A null key on either side gives false; otherwise the result comes from
			// TRtDataPK.equals.
			if (null == this.getId() || null == tRtData.getId()) return false;
			else return (this.getId().equals(tRtData.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key, the identity hash is returned and not cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// The key's own hashCode is joined to the runtime class name, so the same key
				// gives different hashes in different subclasses.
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
