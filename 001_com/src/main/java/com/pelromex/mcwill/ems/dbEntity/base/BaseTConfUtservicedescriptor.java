/*
 * Base persistent bean for a service descriptor row: an Integer id plus a name, TClass, reserve,
 * timestamp and uplink and downlink minimum, maximum and maintain bandwidth values. Constructors
 * set fields and then call the initialize hook. Identity rests on the id alone, so equals and
 * hashCode ignore every other field and setId is the only setter that clears the cached hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfUtservicedescriptor  implements Serializable {

	/**
	 * Property names, one for each of the eleven bean properties, spelled as the getter suffix,
	 * e.g. Dlminbandwidth for getDlminbandwidth.
	 */
	public static String PROP_DLMINBANDWIDTH = "Dlminbandwidth";
	public static String PROP_DESCRIPTORNAME = "Descriptorname";
	public static String PROP_DLMAXBANDWIDTH = "Dlmaxbandwidth";
	public static String PROP_T_CLASS = "TClass";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ULMINBANDWIDTH = "Ulminbandwidth";
	public static String PROP_ID = "Id";
	public static String PROP_ULMAXBANDWIDTH = "Ulmaxbandwidth";
	public static String PROP_DLMAINTAINBANDWIDTH = "Dlmaintainbandwidth";
	public static String PROP_ULMAINTAINBANDWIDTH = "Ulmaintainbandwidth";
	public static String PROP_RESERVE = "Reserve";


	// constructors
	public BaseTConfUtservicedescriptor () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfUtservicedescriptor (java.lang.Integer id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for the primary key and field values
	 */
	public BaseTConfUtservicedescriptor (
		java.lang.Integer id,
		java.lang.Integer ulmaxbandwidth,
		java.lang.Integer dlmaxbandwidth,
		java.lang.String descriptorname,
		java.lang.Integer tClass,
		java.lang.Integer ulminbandwidth,
		java.lang.Integer dlminbandwidth,
		java.lang.Integer ulmaintainbandwidth,
		java.lang.Integer dlmaintainbandwidth,
		java.lang.Integer reserve) {

		// Timestamp is not among the constructor arguments, so it stays null until setTimestamp is
		// called.
		this.setId(id);
		this.setUlmaxbandwidth(ulmaxbandwidth);
		this.setDlmaxbandwidth(dlmaxbandwidth);
		this.setDescriptorname(descriptorname);
		this.setTClass(tClass);
		this.setUlminbandwidth(ulminbandwidth);
		this.setDlminbandwidth(dlminbandwidth);
		this.setDlmaintainbandwidth(dlmaintainbandwidth);
		this.setUlmaintainbandwidth(ulmaintainbandwidth);
		this.setReserve(reserve);
		initialize();
	}

	/**
	 * Empty hook that each constructor calls after its setters; a subclass can override it and
	 * will then see the values already passed in.
	 */
	protected void initialize () {}



	/**
	 * Cached hash, Integer.MIN_VALUE meaning not yet computed; only setId resets it because only
	 * the id feeds it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Integer _id;

	// fields
	private java.lang.Integer _ulmaxbandwidth;
	private java.lang.Integer _dlmaxbandwidth;
	private java.lang.String _descriptorname;
	private java.lang.Integer _tClass;
	private java.lang.Integer _ulminbandwidth;
	private java.lang.Long _timestamp;
	private java.lang.Integer _dlminbandwidth;
	private java.lang.Integer _reserve;
	private java.lang.Integer _dlmaintainbandwidth;
	private java.lang.Integer _ulmaintainbandwidth;






	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Integer getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param in_id the new ID
	 */
	public void setId (java.lang.Integer in_id) {
		// Changing the id changes equality, so the cached hash is cleared; an object already held
		// in a hash-based collection under its old id will not be found there under the new one.
		this._id = in_id;
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Integer getUlmaxbandwidth () {
		return _ulmaxbandwidth;
	}

	public void setUlmaxbandwidth (java.lang.Integer in_ulmaxbandwidth) {
		this._ulmaxbandwidth = in_ulmaxbandwidth;
	}



	public java.lang.Integer getDlmaxbandwidth () {
		return _dlmaxbandwidth;
	}

	public void setDlmaxbandwidth (java.lang.Integer in_dlmaxbandwidth) {
		this._dlmaxbandwidth = in_dlmaxbandwidth;
	}

	
	public java.lang.Integer getDlmaintainbandwidth () {
		return _dlmaintainbandwidth;
	}

	public void setDlmaintainbandwidth (java.lang.Integer in_dlmaintainbandwidth) {
		this._dlmaintainbandwidth = in_dlmaintainbandwidth;
	}
	
	public java.lang.Integer getReserve () {
		return _reserve;
	}

	public void setReserve (java.lang.Integer in_reserve) {
		this._reserve = in_reserve;
	}
	
	public java.lang.Integer getUlmaintainbandwidth () {
		return _ulmaintainbandwidth;
	}

	public void setUlmaintainbandwidth (java.lang.Integer in_ulmaintainbandwidth) {
		this._ulmaintainbandwidth = in_ulmaintainbandwidth;
	}


	public java.lang.String getDescriptorname () {
		return _descriptorname;
	}

	public void setDescriptorname (java.lang.String in_descriptorname) {
		this._descriptorname = in_descriptorname;
	}



	public java.lang.Integer getTClass () {
		return _tClass;
	}

	public void setTClass (java.lang.Integer in_tClass) {
		this._tClass = in_tClass;
	}



	public java.lang.Integer getUlminbandwidth () {
		return _ulminbandwidth;
	}

	public void setUlminbandwidth (java.lang.Integer in_ulminbandwidth) {
		this._ulminbandwidth = in_ulminbandwidth;
	}



	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (java.lang.Long in_timestamp) {
		this._timestamp = in_timestamp;
	}



	public java.lang.Integer getDlminbandwidth () {
		return _dlminbandwidth;
	}

	public void setDlminbandwidth (java.lang.Integer in_dlminbandwidth) {
		this._dlminbandwidth = in_dlminbandwidth;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance can match, and two descriptors are equal only when both ids are
		// non-null and equal, so objects without an id never equal one another.
		if (!(obj instanceof BaseTConfUtservicedescriptor)) return false;
		else {
			BaseTConfUtservicedescriptor tConfUtservicedescriptor = (BaseTConfUtservicedescriptor) obj;
			if (null == this.getId() || null == tConfUtservicedescriptor.getId()) return false;
			else return (this.getId().equals(tConfUtservicedescriptor.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached, so the hash
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 42 this hashes the runtime class name followed by a colon and 42, so the
				// class name is part of the hash.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Gives Object's default form, class name and identity hash, with none of the field
		// values.
		return super.toString();
	}


}
