package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_CONF_REPEATER_ITEM table.
 */
public abstract class BaseTConfRepeaterItem  implements Serializable {

	/**
	 * Property names equal to the accessor names without "get"/"set".
	 */
	public static String PROP_REPEATERFREQ = "Repeaterfreq";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfRepeaterItem () {
		// initialize() runs after the constructor has set any values.
		initialize();
	}

	// constructors
	public BaseTConfRepeaterItem (
		TConfRepeaterItemPK id) {

		this.setId(id);
		initialize();
	}

	// constructors
	public BaseTConfRepeaterItem (
		TConfRepeaterItemPK id,
		Integer repeaterfreq) {

		this.setId(id);
		this.setRepeaterfreq(repeaterfreq);
		initialize();
	}



	protected void initialize () {}



	/**
	 * A composite key object. Equality and hashing of this entity rely on TConfRepeaterItemPK's
	 * own equals and hashCode.
	 */
	private TConfRepeaterItemPK _id;

	// fields
	private Integer _repeaterfreq;

	

	
	/**
	 * Return the value associated with the column: ID
	 */
	public TConfRepeaterItemPK getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: ID
	 * @param id the ID value
	 */
	public void setId (TConfRepeaterItemPK id) {
		this._id = id;
		// This clears the cached hash so it is recomputed from the new key. Do not change the key
		// of an object held in a hash collection.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: REPEATERFREQ
	 */
	public Integer getRepeaterfreq () {
		return _repeaterfreq;
	}

	/**
	 * Set the value related to the column: REPEATERFREQ
	 * @param repeaterfreq the REPEATERFREQ value
	 */
	public void setRepeaterfreq (Integer repeaterfreq) {
		this._repeaterfreq = repeaterfreq;
	}
	

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItem)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItem tConfRepeaterItem= (com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItem) obj;
			// Equality is by key only; a null key on either side never matches.
			if (null == this.getId() || null == tConfRepeaterItem.getId()) return false;
			else return (this.getId().equals(tConfRepeaterItem.getId()));		
		}
	}


	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a key, the identity hash is used and not cached.
			if (null == this.getId()) return super.hashCode();
			else {				
				// The key's own hash goes into the string, so keys with equal hashes give equal
				// entity hashes within this class.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	@Override
	public String toString () {
		return super.toString();
	}


}
