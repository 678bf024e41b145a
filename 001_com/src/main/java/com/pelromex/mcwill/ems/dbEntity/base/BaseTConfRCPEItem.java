package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;

import java.io.Serializable;

/**
 * Persistent state for an RCPE item, keyed by the composite TConfRCPEItemPK. Equality follows that
 * key's own equals.
 */
public abstract class BaseTConfRCPEItem  implements Serializable {

	public static String PROP_R_C_P_E_UID = "RCPEUid";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfRCPEItem () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfRCPEItem (com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRCPEItem (
		com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK id,
		Long rCPEUid) {

		this.setId(id);
		this.setRCPEUid(rCPEUid);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks an uncomputed hash and is reset whenever the key is replaced.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfRCPEItemPK _id;

	// fields
	private Long _rCPEUid;
	/**
	 * UIDType is not set by any constructor, so it stays null unless set explicitly.
	 */
	private Integer UIDType;



	/**
	 * Return the unique identifier of this class
     */
	public TConfRCPEItemPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
     * @param id the new ID
     */
	public void setId (TConfRCPEItemPK id) {
		this._id = id;
		// Mutating the existing key object does not reset this cache. Only passing a new key
		// through setId does.
		this.hashCode = Integer.MIN_VALUE;
	}






	/**
	 * Return the value associated with the column: RCPEUid
	 */
	public Long getRCPEUid () {
		return _rCPEUid;
	}

	/**
	 * Set the value related to the column: RCPEUid
	 * @param rCPEUid the RCPEUid value
	 */
	public void setRCPEUid (Long rCPEUid) {
		this._rCPEUid = rCPEUid;
	}



	/**
	 * Equality uses the key's equals, so it is only as strict as TConfRCPEItemPK defines it.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfRCPEItem)) return false;
		else {
			BaseTConfRCPEItem tConfRCPEItem = (BaseTConfRCPEItem) obj;
			if (null == this.getId() || null == tConfRCPEItem.getId()) return false;
			else return (this.getId().equals(tConfRCPEItem.getId()));
		}
	}


	/**
	 * The cached hash combines the class name with the key's hashCode. It is null-safe only while
	 * the key is null.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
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

	public Integer getUIDType() {
		return UIDType;
	}

	public void setUIDType(Integer uIDType) {
		UIDType = uIDType;
	}


}
