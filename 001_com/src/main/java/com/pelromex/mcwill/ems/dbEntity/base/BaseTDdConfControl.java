/*
 * Base entity whose whole identity is one composite key of type TDdConfControlPK. Constructors set
 * the key and then call the initialize hook. equals and hashCode use only the key, and the hash is
 * cached until setId changes the key.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;

import java.io.Serializable;

public abstract class BaseTDdConfControl  implements Serializable {

	public static String PROP_ID = "Id";


	// constructors
	public BaseTDdConfControl () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfControl (TDdConfControlPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook, called last in each constructor after the key is set, for subclasses to
	 * override.
	 */
	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TDdConfControlPK _id;






	/**
	 * Return the value associated with the column: Id
	 */
	public TDdConfControlPK getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (TDdConfControlPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdConfControl)) return false;
		else {
			BaseTDdConfControl tDdConfControl = (BaseTDdConfControl) obj;
			if (null != this.getId() && null != tDdConfControl.getId()) {
				if (!this.getId().equals(tDdConfControl.getId())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The hash string joins the runtime class name and the key hash, for example
				// "Name:7" for a key hashing to 7. With no key, the identity hash is used and
				// nothing is cached.
				String hashStr = this.getClass().getName() + ":";
				hashStr += this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString () {
		return super.toString();
	}


}
