/*
 * Base persistent bean for a serial-number record with a composite key (TConfBtsSerialNoPK), a
 * panel type, a panel serial string and a Long timestamp. Identity is defined only by the key:
 * equals compares keys, and hashCode is derived from the runtime class name and the key's hash.
 * That hash is cached until setId replaces the key. Subclasses can hook construction through
 * initialize, which each constructor calls after setting its values.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfBtsSerialNo  implements Serializable {

	/**
	 * Property names as strings, matching the suffixes of the getters and setters below.
	 */
	public static String PROP_PANEL_SN = "PanelSn";
	public static String PROP_PANEL_TYPE = "PanelType";
	public static String PROP_ID = "Id";
	public static String PROP_TIMESTAMP = "Timestamp";


	// constructors
	public BaseTConfBtsSerialNo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsSerialNo (com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK id) {
		this.setId(id);
		initialize();
	}
	
	/**
	 * Constructor setting the key and all fields
	 */
	public BaseTConfBtsSerialNo (
		com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK id,
		java.lang.Integer panelType,
		java.lang.String panelSn,
		java.lang.Long timestamp) {

		this.setId(id);
		this.setPanelType(panelType);
		this.setPanelSn(panelSn);
		this.setTimestamp(timestamp);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; setId puts it back to that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK _id;

	// fields 
	private java.lang.Integer _panelType;
	private java.lang.String _panelSn;
	private java.lang.Long _timestamp;



	/**
	 * Return the unique identifier of this class
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the PanelType value
	 */
	public java.lang.Integer getPanelType () {
		return _panelType;
	}

	/**
	 * Set the PanelType value
	 */
	public void setPanelType (java.lang.Integer panelType) {
		this._panelType = panelType;
	}




	/**
	 * Return the PanelSn value
	 */
	public java.lang.String getPanelSn () {
		return _panelSn;
	}

	/**
	 * Set the PanelSn value
	 */
	public void setPanelSn (java.lang.String panelSn) {
		this._panelSn = panelSn;
	}




	/**
	 * Return the Timestamp value
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the Timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsSerialNo)) return false;
		else {
			BaseTConfBtsSerialNo tConfBtsSerialNo = (BaseTConfBtsSerialNo) obj;
			// Returns false whenever either key is null, so objects that have no key never compare
			// equal to one another.
			if (null == this.getId() || null == tConfBtsSerialNo.getId()) return false;
			else return (this.getId().equals(tConfBtsSerialNo.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a key, the identity hash is returned and nothing is cached, so after a later
			// setId a key-based value is produced.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, a TConfBtsSerialNo whose key hashes to 7 hashes the string
				// com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo:7.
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
