/*
 * Base for a persistent entity whose only state is a composite TConfTemplateItemsPK key. Equality
 * and hashing are defined by that key, and the hash is cached in a field that is cleared whenever
 * the key is set.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;

import java.io.Serializable;

public abstract class BaseTConfTemplateItems implements Serializable {

	public static String PROP_ID = "Id";

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. setId restores it, so a new key gets a
	 * new hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfTemplateItemsPK _id;

	// constructors
	public BaseTConfTemplateItems() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfTemplateItems(TConfTemplateItemsPK pk) {
		this.setId(pk);
		initialize();
	}

	protected void initialize() {
	}

	  public TConfTemplateItemsPK getId()
	  {
		return _id;
	  }

	  public void setId(TConfTemplateItemsPK pk)
	  {
		this._id = pk;
		this.hashCode = Integer.MIN_VALUE;
      }

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof BaseTConfTemplateItems)) {
			return false;
		} else {
			BaseTConfTemplateItems tConfTemplateItems = (BaseTConfTemplateItems) obj;
			// An object without a key is unequal to everything, itself included.
			if (null == this.getId() || null == tConfTemplateItems.getId()) {
				return false;
			} else {
				return (this.getId().equals(tConfTemplateItems.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key, the identity hash is returned and nothing is cached, so the value
			// changes once a key is assigned.
			if (null == this.getId()) {
				return super.hashCode();
			} else {
				// The runtime class name is joined to the key's own hash, which comes from the
				// three key fields.
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

}
