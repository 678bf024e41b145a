/*
 * Base persistent bean for a VLAN item row whose identity is a composite TConfVlanItemPK, with
 * QinqTag and VlanId as plain fields. equals and hashCode delegate to the key object, so two items
 * are equal when both keys are non-null and equal, and setId clears the cached hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;

import java.io.Serializable;

public abstract class BaseTConfVlanItem  implements Serializable {

	public static String PROP_ID = "Id";
	public static String PROP_VLAN_ID = "VlanId";
	public static String PROP_QINQ_TAG = "QinqTag";


	// constructors
	public BaseTConfVlanItem () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfVlanItem (TConfVlanItemPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for the primary key and field values
	 */
	public BaseTConfVlanItem (
		TConfVlanItemPK id,
		java.lang.Integer qinqTag,
		java.lang.Integer vlanId) {

		this.setQinqTag(qinqTag);
		this.setId(id);
		this.setVlanId(vlanId);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash, Integer.MIN_VALUE meaning not yet computed; it is derived only from the key.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfVlanItemPK _id;

	// fields
	private java.lang.Integer _qinqTag;
	private java.lang.Integer _vlanId;






	public TConfVlanItemPK getId () {
		return _id;
	}

	public void setId (TConfVlanItemPK in_id) {
		this._id = in_id;
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.Integer getQinqTag () {
		return _qinqTag;
	}

	public void setQinqTag (java.lang.Integer in_qinqTag) {
		this._qinqTag = in_qinqTag;
	}



	public java.lang.Integer getVlanId () {
		return _vlanId;
	}

	public void setVlanId (java.lang.Integer in_vlanId) {
		this._vlanId = in_vlanId;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfVlanItem)) return false;
		else {
			BaseTConfVlanItem tConfVlanItem = (BaseTConfVlanItem) obj;
			// Equality is the key's own equals, so any rule that key keeps on null parts carries
			// over to items.
			if (null == this.getId() || null == tConfVlanItem.getId()) return false;
			else return (this.getId().equals(tConfVlanItem.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// Uses the key's hashCode, so the result depends on how TConfVlanItemPK hashes; a
				// null key gives the uncached identity hash.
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
