package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK;

import java.io.Serializable;

/**
 * Entity keyed by TConfSmallPkgChFachPK. tsindex and scgindex do not affect identity.
 */
public abstract class BaseTConfSmallPkgChFach implements Serializable {

	public static String PROP_TSINDEX = "Tsindex";
	public static String PROP_SCGINDEX = "Scgindex";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTConfSmallPkgChFach() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSmallPkgChFach(
			TConfSmallPkgChFachPK id) {
		setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSmallPkgChFach(
			TConfSmallPkgChFachPK id,
			Integer tsindex,
			Integer scgindex) {

		setId(id);
		setTsindex(tsindex);
		setScgindex(scgindex);
		initialize();
	}

	protected void initialize() {}



	/**
	 * MIN_VALUE is the marker for a hash not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfSmallPkgChFachPK _id;
	private Integer _tsindex;
	private Integer _scgindex;


	/**
	 * Return the unique identifier of this class
	 */
	public TConfSmallPkgChFachPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (TConfSmallPkgChFachPK id) {
		this._id= id;
		// Invalidates the cached hash when the key is replaced.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: tsindex
	 */
	public Integer getTsindex () {
		return _tsindex;
	}

	/**
	 * Set the value related to the column: tsindex
	 * @param tsindex the tsindex value
	 */
	public void setTsindex (Integer tsindex) {
		this._tsindex = tsindex;
	}



	/**
	 * Return the value associated with the column: scgindex
	 */
	public Integer getScgindex () {
		return _scgindex;
	}

	/**
	 * Set the value related to the column: scgindex
	 * @param scgindex the scgindex value
	 */
	public void setScgindex (Integer scgindex) {
		this._scgindex = scgindex;
	}







	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSmallPkgChFach)) return false;
		else {
			BaseTConfSmallPkgChFach mObj = (BaseTConfSmallPkgChFach) obj;
			// A missing key on either side makes the objects unequal, so unsaved instances never
			// match.
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Falls back to the uncached identity hash until a key exists, so the hash changes
			// once the key is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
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
