/*
 * Serializable base for a forbid-region item whose identity is the composite
 * TConfForbidRegionItemPK. equals and hashCode both depend only on that key. The hash is computed
 * lazily, cached, and cleared whenever setId changes the key.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfForbidRegionItem implements Serializable {

	public static String PROP_ID = "Id";
		
	// constructors
	public BaseTConfForbidRegionItem () {
		initialize();
	}

	public BaseTConfForbidRegionItem (com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook that both constructors call last, after any id has been set.
	 */
	protected void initialize () {}
		
	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK _id;

	/**
	 * Return the unique identifier of this class
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id) {
		this._id = id;
		// Clears the cached hash, so the next hashCode call uses the new key.
		this.hashCode = Integer.MIN_VALUE;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfForbidRegionItem)) return false;
		else {
			BaseTConfForbidRegionItem tConfForbidRegionItem = (BaseTConfForbidRegionItem) obj;
			// An item with a null key is never equal to anything, itself included.
			if (null == this.getId() || null == tConfForbidRegionItem.getId()) return false;
			else return (this.getId().equals(tConfForbidRegionItem.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key, the identity hash is returned and not cached, so it changes once an id
			// is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: runtime class name "X" and key hash 9 give the string "X:9", and that
				// string's hash is cached.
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
