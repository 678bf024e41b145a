package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the PS norm values of a sub RF configuration.
 * Equality and hash code are based on the identifier.
 */

public abstract class BaseTConfSubRfconfPs  implements Serializable {

	/**
	 * Property names matching the accessor suffixes, e.g. PROP_PS_NORM_X for getPsNormX.
	 * AntennaIndex has no entry here.
	 */
	public static String PROP_PS_NORM_Y = "PsNormY";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_PS_NORM_X = "PsNormX";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfSubRfconfPs () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubRfconfPs (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSubRfconfPs (
		Long id,
		Long psNormX,
		Long parentid,
		Long psNormY) {

		this.setId(id);
		this.setPsNormX(psNormX);
		this.setParentid(parentid);
		this.setPsNormY(psNormY);
		// Runs after the setters so an overriding initialize() sees these values. Subclass field
		// initializers have not run yet at this point.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash is not yet computed. setId puts it back, so the cached hash
	 * follows the identifier.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	private Integer AntennaIndex;
	
	/**
	 * Return the unique identifier of this class
     */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private Long _psNormX;

	/**
	 * Return the value of the property: PsNormX
	 */
	public Long getPsNormX () {
		return _psNormX;
	}

	/**
	 * Set the value of the property: PsNormX
	 * @param psNormX the PsNormX value
	 */
	public void setPsNormX (Long psNormX) {
		this._psNormX = psNormX;
	}



	private Long _parentid;

	/**
	 * Return the value of the property: Parentid
	 */
	public Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the value of the property: Parentid
	 * @param parentid the Parentid value
	 */
	public void setParentid (Long parentid) {
		this._parentid = parentid;
	}



	private Long _psNormY;

	/**
	 * Return the value of the property: PsNormY
	 */
	public Long getPsNormY () {
		return _psNormY;
	}

	/**
	 * Set the value of the property: PsNormY
	 * @param psNormY the PsNormY value
	 */
	public void setPsNormY (Long psNormY) {
		this._psNormY = psNormY;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSubRfconfPs)) return false;
		else {
			BaseTConfSubRfconfPs tConfSubRfconfPs = (BaseTConfSubRfconfPs) obj;
			// Both sides need an identifier, and only the ids are compared. The instanceof test
			// lets any subclass with the same id match.
			if (null == this.getId() || null == tConfSubRfconfPs.getId()) return false;
			else return (this.getId().equals(tConfSubRfconfPs.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is assigned.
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

	public Integer getAntennaIndex() {
		return AntennaIndex;
	}

	public void setAntennaIndex(Integer antennaIndex) {
		AntennaIndex = antennaIndex;
	}


}
