package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * 空口链路配置
 */
public abstract class BaseTConfAirlink  implements Serializable {

	/**
	 * Property names for the airlink fields, kept in step with their getter names; microbts fields
	 * have no constant.
	 */
	public static String PROP_DOWNLINKTSNUMBER = "Downlinktsnumber";
	public static String PROP_PREAMBLE_SCALE = "PreambleScale";
	public static String PROP_TOTALTIMESLOTNUMBER = "Totaltimeslotnumber";
	public static String PROP_FORBIDEN_TCH = "ForbidenTch";
	public static String PROP_MAX_SCALE = "MaxScale";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_SUBCARRIERGROUPMASK = "Subcarriergroupmask";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_SEQUENCEID = "Sequenceid";


	// constructors
	public BaseTConfAirlink () {
		// initialize() is the subclass hook and runs after the fields are set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfAirlink (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfAirlink (
		Long id,
		Integer totaltimeslotnumber,
		Integer downlinktsnumber,
		Integer sequenceid,
		Integer configstatus,
		Integer subcarriergroupmask,
		Integer maxScale,
		Integer preambleScale,
		String forbidenTch) {

		// All required fields are set before initialize(); the timestamp is not part of this
		// constructor and stays null.
		this.setId(id);
		this.setTotaltimeslotnumber(totaltimeslotnumber);
		this.setDownlinktsnumber(downlinktsnumber);
		this.setSequenceid(sequenceid);
		this.setConfigstatus(configstatus);
		this.setSubcarriergroupmask(subcarriergroupmask);
		this.setMaxScale(maxScale);
		this.setPreambleScale(preambleScale);
		this.setForbidenTch(forbidenTch);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks an uncomputed hash; it is cleared only on setId, since only the id
	 * feeds it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _totaltimeslotnumber;
	private Integer _downlinktsnumber;
	private Integer _sequenceid;
	private Long _timestamp;
	private Integer _configstatus;
	private Integer _subcarriergroupmask;
	private Integer _maxScale;
	private Integer _preambleScale;
	private String _forbidenTch;
	
	/**
	 * Unlike the other fields these start at 0 rather than null, and they sit outside equals,
	 * hashCode and the constructors.
	 */
	private Integer microbts_flag = Integer.valueOf(0);
	private Integer microbts_antindex = Integer.valueOf(0);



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


	/**
	 * Return 总时隙数 the total timeslot number
	 */
	public Integer getTotaltimeslotnumber () {
		return _totaltimeslotnumber;
	}

	/**
	 * Set 总时隙数 the total timeslot number
	 * @param totaltimeslotnumber 总时隙数 the total timeslot number
	 */
	public void setTotaltimeslotnumber (Integer totaltimeslotnumber) {
		this._totaltimeslotnumber = totaltimeslotnumber;
	}


	/**
	 * Return 虚拟时隙下行数目 virtual timeslot down link number
	 */
	public Integer getDownlinktsnumber () {
		return _downlinktsnumber;
	}

	/**
	 * Set 虚拟时隙下行数目 virtual timeslot down link number
	 * @param downlinktsnumber 虚拟时隙下行数目 virtual timeslot down link number
	 */
	public void setDownlinktsnumber (Integer downlinktsnumber) {
		this._downlinktsnumber = downlinktsnumber;
	}


	/**
	 * Return the sequence id
	 */
	public Integer getSequenceid () {
		return _sequenceid;
	}

	/**
	 * Set the sequence id
	 * @param sequenceid the sequence id
	 */
	public void setSequenceid (Integer sequenceid) {
		this._sequenceid = sequenceid;
	}


	/**
	 * Return TIMESTAMP
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set TIMESTAMP
	 * @param timestamp TIMESTAMP
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}


	/**
	 * Return configstatus for airlink
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set configstatus for airlink
	 * @param configstatus configstatus for airlink
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}


	/**
	 * Return 频带组
	 */
	public Integer getSubcarriergroupmask () {
		return _subcarriergroupmask;
	}

	/**
	 * Set 频带组
	 * @param subcarriergroupmask 频带组
	 */
	public void setSubcarriergroupmask (Integer subcarriergroupmask) {
		this._subcarriergroupmask = subcarriergroupmask;
	}


	/**
	 * Return MAX_SCALE
	 */
	public Integer getMaxScale () {
		return _maxScale;
	}

	/**
	 * Set MAX_SCALE
	 * @param maxScale MAX_SCALE
	 */
	public void setMaxScale (Integer maxScale) {
		this._maxScale = maxScale;
	}


	/**
	 * Return PreambleScale
	 */
	public Integer getPreambleScale () {
		return _preambleScale;
	}

	/**
	 * Set PreambleScale
	 * @param preambleScale PreambleScale
	 */
	public void setPreambleScale (Integer preambleScale) {
		this._preambleScale = preambleScale;
	}


	/**
	 * Return ForbidenTch
	 */
	public String getForbidenTch () {
		return _forbidenTch;
	}

	/**
	 * Set ForbidenTch
	 * @param forbidenTch ForbidenTch
	 */
	public void setForbidenTch (String forbidenTch) {
		this._forbidenTch = forbidenTch;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfAirlink)) return false;
		else {
			BaseTConfAirlink tConfAirlink = (BaseTConfAirlink) obj;
			// Equality rests on the id alone; unsaved instances without an id never match.
			if (null == this.getId() || null == tConfAirlink.getId()) return false;
			else return (this.getId().equals(tConfAirlink.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The id-less fallback is identity hashing, left uncached, so the hash shifts once an
			// id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Prefixing the class name keeps equal ids of different entity classes from
				// sharing a hash.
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
	 * Return the micro BTS antenna index
	 */
	public Integer getMicrobts_antindex() {
		return microbts_antindex;
	}

	/**
	 * Set the micro BTS antenna index
	 * @param microbts_antindex 
	 */
	public void setMicrobts_antindex(Integer microbts_antindex) {
		this.microbts_antindex = microbts_antindex;
	}
	
	/**
	 * Return the micro BTS flag
	 */
	public Integer getMicrobts_flag() {
		return microbts_flag;
	}

	/**
	 * Set the micro BTS flag
	 * @param microbts_flag 
	 */
	public void setMicrobts_flag(Integer microbts_flag) {
		this.microbts_flag = microbts_flag;
	}
}
