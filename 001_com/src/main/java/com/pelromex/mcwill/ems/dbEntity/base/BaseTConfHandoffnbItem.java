/*
 * Persistent state of one handoff neighbour item row: a composite TConfHandoffnbItemPK identity
 * plus a neighbour id and a sequence id. Equality and hashCode rest only on the key. The hash is
 * cached after first use, so setId clears the cache while the other setters leave it alone.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfHandoffnbItemPK;

import java.io.Serializable;

public abstract class BaseTConfHandoffnbItem implements Serializable {

	public static String PROP_NEIGHBORID = "Neighborid";
	public static String PROP_ID = "Id";
	public static String PROP_SEQUENCEID = "Sequenceid";


	// constructors
	public BaseTConfHandoffnbItem() {
		initialize();
	}

	public BaseTConfHandoffnbItem(TConfHandoffnbItemPK point) {
		setId(point);
		initialize();
	}
	
	public BaseTConfHandoffnbItem(TConfHandoffnbItemPK point,Long neighborid, Integer sequenceid) {
		setId(point);
		setNeighborid(neighborid);
		setSequenceid(sequenceid);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. If a computed hash happens to equal
	 * MIN_VALUE, it is recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfHandoffnbItemPK _id;

	// fields
	private Long _neighborid;
	private Integer _sequenceid;


	public TConfHandoffnbItemPK getId() {
		return _id;
	}

	public void setId(TConfHandoffnbItemPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getNeighborid() {
		return _neighborid;
	}

	public void setNeighborid(Long neighborid) {
		this._neighborid = neighborid;
	}

	public Integer getSequenceid() {
		return _sequenceid;
	}

	public void setSequenceid(Integer sequenceid) {
		this._sequenceid = sequenceid;
	}
	
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof BaseTConfHandoffnbItem)) {
			return false;
		}
		else {
			BaseTConfHandoffnbItem tConfHandoffnbItem = (BaseTConfHandoffnbItem)obj;
			// Objects without a key are never equal, not even to themselves, so unsaved instances
			// stay distinct in sets.
			if (null == this.getId() || null == tConfHandoffnbItem.getId()) {
				return false;
			}
			else {
				return (this.getId().equals(tConfHandoffnbItem.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				// Without a key the identity hash is returned and nothing is cached, so a later
				// setId yields a key-based hash.
				return super.hashCode();
			}
			else {
				// Uses the runtime class name. For a key whose hashCode is 42, the string hashed
				// is that class name followed by ":42".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}
}
