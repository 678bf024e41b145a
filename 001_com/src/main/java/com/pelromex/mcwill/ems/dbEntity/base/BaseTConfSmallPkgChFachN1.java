package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Abstract base for one mapped row. Equality and hashing use only the composite id; tsindex and
 * scgindex play no part.
 */
public abstract class BaseTConfSmallPkgChFachN1  implements Serializable {

	public static String PROP_TSINDEX = "Tsindex";
	public static String PROP_SCGINDEX = "Scgindex";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfSmallPkgChFachN1 () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSmallPkgChFachN1 (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSmallPkgChFachN1 (
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK id,
		java.lang.Integer tsindex,
		java.lang.Integer scgindex) {

		this.setId(id);
		this.setTsindex(tsindex);
		this.setScgindex(scgindex);
		initialize();
	}

	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed. setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK _id;


	/**
	 * Return the unique identifier of this class
	 * @return the current value of the id
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK getId () {
			return _id;
	}

	/**
	 * Set the unique identifier of this class
	 *
	 * @param _id the new ID
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK _id) {
		this._id = _id;
		// Clearing the cache here makes the next hashCode call rebuild it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private java.lang.Integer _tsindex;
	private java.lang.Integer _scgindex;


	/**
	 * Return the value associated with the column: tsindex
	 */
	public java.lang.Integer getTsindex () {
		return _tsindex;
	}

	/**
	 * Set the value related to the column: tsindex
	 * @param tsindex the tsindex value
	 */
	public void setTsindex (java.lang.Integer tsindex) {
		this._tsindex = tsindex;
	}



	/**
	 * Return the value associated with the column: scgindex
	 */
	public java.lang.Integer getScgindex () {
		return _scgindex;
	}

	/**
	 * Set the value related to the column: scgindex
	 * @param scgindex the scgindex value
	 */
	public void setScgindex (java.lang.Integer scgindex) {
		this._scgindex = scgindex;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSmallPkgChFachN1)) return false;
		else {
			BaseTConfSmallPkgChFachN1 tConfSmallPkgChFachN1 = (BaseTConfSmallPkgChFachN1) obj;
			// A null id on either side gives false, even when an instance is compared with itself.
			if (null == this.getId() || null == tConfSmallPkgChFachN1.getId()) return false;
			else return (this.getId().equals(tConfSmallPkgChFachN1.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is mixed in, so equal ids held by different concrete classes hash
				// apart. For example, an id hash of 42 hashes the string "<class name>:42".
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
