package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;

import java.io.Serializable;

/**
 * Base for the DN info entity. Its identity is the composite TConfDnInfoPK, and only that key
 * drives equality and hashing.
 */
public abstract class BaseTConfDnInfo  implements Serializable {

	public static String PROP_DN_PREFIX = "Dn_prefix";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfDnInfo () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfDnInfo (com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id) {
		// The key is set before initialize(), so an override of initialize() can already see it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK _id;

	// fields 
	private String _dn_prefix;
	private Integer dn_len;


	/**
	 * Return the unique identifier of this class
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id) {
		this._id = id;
		// Clears the cached hash, which was derived from the previous key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the DN prefix, or an empty string if none is set
	 */
	public String getDn_prefix () {
		return _dn_prefix!=null? _dn_prefix:"";
	}

	/**
	 * Set the DN prefix; null is stored as an empty string
	 * @param dn_prefix the DN prefix value
	 */
	public void setDn_prefix (String dn_prefix) {
		this._dn_prefix = dn_prefix!=null?dn_prefix:"";
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfDnInfo)) return false;
		else {
			BaseTConfDnInfo tConfDnInfo= (BaseTConfDnInfo) obj;
			// Entities without a key are never equal, not even to themselves.
			if (null == this.getId() || null == tConfDnInfo.getId()) return false;
			else return (this.getId().equals(tConfDnInfo.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key the identity hash is returned and nothing is cached, so the hash changes
			// once a key is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// The runtime class name is part of the hashed string, for example "<class
				// name>:42" for a key whose hash is 42.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}
	/**
	 * Unlike the prefix, dn_len may be null.
	 */
	public Integer getDn_len() {
		return dn_len;
	}
	public void setDn_len(Integer dn_len) {
		this.dn_len = dn_len;
	}


}
