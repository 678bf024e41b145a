package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
  * 性能UTL2子项 BaseTPfUTL2Item 持久化POJO
 */
public abstract class BaseTPfUTL2Item  implements Serializable {

	/**
	 * Property-name constants; each value must match the mapped property name exactly, and
	 * "Parentid" stays lower-case to match getParentid.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime"; 
	public static String PROP_SNR = "Snr"; 
	public static String PROP_PPCAVERAGE = "Ppcaverage"; 
	public static String PROP_CH = "Ch"; 
	public static String PROP_ITEM_INDEX = "ItemIndex"; 
	public static String PROP_PF_END_TIME2 = "PfEndTime2"; 
	public static String PROP_EID = "Eid"; 
	public static String PROP_PF_END_TIME = "PfEndTime"; 
	public static String PROP_CI = "Ci"; 
	public static String PROP_ID = "Id"; 
	public static String PROP_NE_ID = "NeId"; 
	public static String PROP_PF_START_TIME2 = "PfStartTime2"; 
	public static String PROP_PARENTID = "Parentid"; 


	// constructors
	public BaseTPfUTL2Item () {
		// Both constructors call initialize() after any id assignment, so a subclass override can
		// rely on the id.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfUTL2Item (Long id) {
		this.setId(id);
		initialize();
	}

	

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE is the "not yet computed" marker for the cached hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields 
	private String _pfStartTime2;
	/**
	 * Fields are boxed Long and String, so null stands for an absent column value; unboxing one
	 * without a check throws NullPointerException.
	 */
	private Long _itemIndex;
	private Long _ch;
	private Long _ppcaverage;
	/**
	 * The String time fields sit beside the numeric PfStartTime and PfEndTime and are set
	 * independently of them.
	 */
	private String _pfEndTime2;
	private Long _snr;
	private Long _ci;
	private Long _pfStartTime;
	private Long _pfEndTime;
	private Long _eid;
	private Long _neId;
	/**
	 * Parentid is a plain Long rather than an object reference, so nothing here checks that it
	 * points to an existing parent row.
	 */
	private Long _parentid;

	

	

	/**
	 * Return the value associated with the column: id
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: id
	 * @param id the id value
	 */
	public void setId (Long id) {
		this._id = id;
		// Resets the cached hash so it is rebuilt from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}







	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	



	/**
	 * Return the value associated with the column: ItemIndex
	 */
	public Long getItemIndex () {
		return _itemIndex;
	}

	/**
	 * Set the value related to the column: ItemIndex
	 * @param itemIndex the ItemIndex value
	 */
	public void setItemIndex (Long itemIndex) {
		this._itemIndex = itemIndex;
	}

	



	/**
	 * Return the value associated with the column: Ch
	 */
	public Long getCh () {
		return _ch;
	}

	/**
	 * Set the value related to the column: Ch
	 * @param ch the Ch value
	 */
	public void setCh (Long ch) {
		this._ch = ch;
	}

	



	/**
	 * Return the value associated with the column: Ppcaverage
	 */
	public Long getPpcaverage () {
		return _ppcaverage;
	}

	/**
	 * Set the value related to the column: Ppcaverage
	 * @param ppcaverage the Ppcaverage value
	 */
	public void setPpcaverage (Long ppcaverage) {
		this._ppcaverage = ppcaverage;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	



	/**
	 * Return the value associated with the column: Snr
	 */
	public Long getSnr () {
		return _snr;
	}

	/**
	 * Set the value related to the column: Snr
	 * @param snr the Snr value
	 */
	public void setSnr (Long snr) {
		this._snr = snr;
	}

	



	/**
	 * Return the value associated with the column: Ci
	 */
	public Long getCi () {
		return _ci;
	}

	/**
	 * Set the value related to the column: Ci
	 * @param ci the Ci value
	 */
	public void setCi (Long ci) {
		this._ci = ci;
	}

	



	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	



	/**
	 * Return the value associated with the column: Eid
	 */
	public Long getEid () {
		return _eid;
	}

	/**
	 * Set the value related to the column: Eid
	 * @param eid the Eid value
	 */
	public void setEid (Long eid) {
		this._eid = eid;
	}

	



	/**
	 * Return the value associated with the column: NeId
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}

	





	/**
	 * Equality is by id only; any instance with a null id is unequal to everything, itself
	 * included.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfUTL2Item)) return false;
		else {
			BaseTPfUTL2Item tPfUTL2Item = (BaseTPfUTL2Item) obj;
			if (null == this.getId() || null == tPfUTL2Item.getId()) return false;
			else return (this.getId().equals(tPfUTL2Item.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned uncached, so the value shifts once saving
			// assigns an id.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is prefixed so the same id in another entity type gives a
				// different hash.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Default Object text only; field values are not printed.
	 */
	public String toString () {
		return super.toString();
	}


	public Long getParentid () {
		return _parentid;
	}

	/**
	 * Set the value related to the column: Parentid
	 * @param parentid the Parentid value
	 */
	public void setParentid (Long parentid) {
		this._parentid = parentid;
	}

	

}
