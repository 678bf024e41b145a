package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the handover switch parameters.
 * Equality and hash code are based on the identifier.
 */

public abstract class BaseTConfSwitchParam  implements Serializable {

	/**
	 * Property names matching the accessor suffixes, e.g. PROP_M_HO_PWR_THD for getMHoPwrThd. The
	 * strictarea fields have no entry.
	 */
	public static String PROP_M_HO_PWR_FILTER_COEF_MOBIL = "MHoPwrFilterCoefMobil";
	public static String PROP_M_HO_PWR_OFFSET2 = "MHoPwrOffset2";
	public static String PROP_TIME_TO_TRIGER = "TimeToTriger";
	public static String PROP_M_HO_PWR_FILTER_COEF_STAT = "MHoPwrFilterCoefStat";
	public static String PROP_M_HO_PWR_OFFSET1 = "MHoPwrOffset1";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_M_CPE_CM_HO_PERIOD = "MCpeCmHoPeriod";
	public static String PROP_M_HO_PWR_THD = "MHoPwrThd";


	// constructors
	public BaseTConfSwitchParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSwitchParam (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSwitchParam (
		Long id,
		Integer mHoPwrThd,
		Integer mHoPwrOffset1,
		Integer mHoPwrOffset2,
		Integer mCpeCmHoPeriod,
		Integer mHoPwrFilterCoefStat,
		Integer mHoPwrFilterCoefMobil,
		Integer timeToTriger,
		Integer configstatus) {

		this.setId(id);
		this.setMHoPwrThd(mHoPwrThd);
		this.setMHoPwrOffset1(mHoPwrOffset1);
		this.setMHoPwrOffset2(mHoPwrOffset2);
		this.setMCpeCmHoPeriod(mCpeCmHoPeriod);
		this.setMHoPwrFilterCoefStat(mHoPwrFilterCoefStat);
		this.setMHoPwrFilterCoefMobil(mHoPwrFilterCoefMobil);
		this.setTimeToTriger(timeToTriger);
		this.setConfigstatus(configstatus);
		// Called last so an overriding initialize() sees the values set above. Timestamp is not
		// among them and stays null.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash, where Integer.MIN_VALUE means not yet computed. setId puts it back, so a new id
	 * gives a new hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	/**
	 * The four strictarea fields are outside the PROP_ names and the required-field constructor.
	 * They change only through their setters.
	 */
	private Integer strictarea_ho_pwr_offset;

	private Integer strictarea_pwr_thd;

	private Integer strictarea_time_to_trigger;

	private Integer strictarea_2_normal_pwr_thres;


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
	private Integer _mHoPwrThd;

	/**
	 * Return the value of the property: MHoPwrThd
	 */
	public Integer getMHoPwrThd () {
		return _mHoPwrThd;
	}

	/**
	 * Set the value of the property: MHoPwrThd
	 * @param mHoPwrThd the MHoPwrThd value
	 */
	public void setMHoPwrThd (Integer mHoPwrThd) {
		this._mHoPwrThd = mHoPwrThd;
	}



	private Integer _mHoPwrOffset1;

	/**
	 * Return the value of the property: MHoPwrOffset1
	 */
	public Integer getMHoPwrOffset1 () {
		return _mHoPwrOffset1;
	}

	/**
	 * Set the value of the property: MHoPwrOffset1
	 * @param mHoPwrOffset1 the MHoPwrOffset1 value
	 */
	public void setMHoPwrOffset1 (Integer mHoPwrOffset1) {
		this._mHoPwrOffset1 = mHoPwrOffset1;
	}



	private Integer _mHoPwrOffset2;

	/**
	 * Return the value of the property: MHoPwrOffset2
	 */
	public Integer getMHoPwrOffset2 () {
		return _mHoPwrOffset2;
	}

	/**
	 * Set the value of the property: MHoPwrOffset2
	 * @param mHoPwrOffset2 the MHoPwrOffset2 value
	 */
	public void setMHoPwrOffset2 (Integer mHoPwrOffset2) {
		this._mHoPwrOffset2 = mHoPwrOffset2;
	}



	private Integer _mCpeCmHoPeriod;

	/**
	 * Return the value of the property: MCpeCmHoPeriod
	 */
	public Integer getMCpeCmHoPeriod () {
		return _mCpeCmHoPeriod;
	}

	/**
	 * Set the value of the property: MCpeCmHoPeriod
	 * @param mCpeCmHoPeriod the MCpeCmHoPeriod value
	 */
	public void setMCpeCmHoPeriod (Integer mCpeCmHoPeriod) {
		this._mCpeCmHoPeriod = mCpeCmHoPeriod;
	}



	private Integer _mHoPwrFilterCoefStat;

	/**
	 * Return the value of the property: MHoPwrFilterCoefStat
	 */
	public Integer getMHoPwrFilterCoefStat () {
		return _mHoPwrFilterCoefStat;
	}

	/**
	 * Set the value of the property: MHoPwrFilterCoefStat
	 * @param mHoPwrFilterCoefStat the MHoPwrFilterCoefStat value
	 */
	public void setMHoPwrFilterCoefStat (Integer mHoPwrFilterCoefStat) {
		this._mHoPwrFilterCoefStat = mHoPwrFilterCoefStat;
	}



	private Integer _mHoPwrFilterCoefMobil;

	/**
	 * Return the value of the property: MHoPwrFilterCoefMobil
	 */
	public Integer getMHoPwrFilterCoefMobil () {
		return _mHoPwrFilterCoefMobil;
	}

	/**
	 * Set the value of the property: MHoPwrFilterCoefMobil
	 * @param mHoPwrFilterCoefMobil the MHoPwrFilterCoefMobil value
	 */
	public void setMHoPwrFilterCoefMobil (Integer mHoPwrFilterCoefMobil) {
		this._mHoPwrFilterCoefMobil = mHoPwrFilterCoefMobil;
	}



	private Integer _timeToTriger;

	/**
	 * Return the value of the property: TimeToTriger
	 */
	public Integer getTimeToTriger () {
		return _timeToTriger;
	}

	/**
	 * Set the value of the property: TimeToTriger
	 * @param timeToTriger the TimeToTriger value
	 */
	public void setTimeToTriger (Integer timeToTriger) {
		this._timeToTriger = timeToTriger;
	}



	private Long _timestamp;

	/**
	 * Return the value of the property: Timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value of the property: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	private Integer _configstatus;

	/**
	 * Return the value of the property: Configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value of the property: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfSwitchParam)) return false;
		else {
			BaseTConfSwitchParam tConfSwitchparam = (BaseTConfSwitchParam) obj;
			// An id is required on both sides, and without one the objects never compare equal.
			// The instanceof test lets any subclass with the same id match.
			if (null == this.getId() || null == tConfSwitchparam.getId()) return false;
			else return (this.getId().equals(tConfSwitchparam.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned uncached, so the value changes when an
			// id is assigned. An instance hashed before that will not be found in a hash set
			// afterwards.
			if (null == this.getId()) return super.hashCode();
			else {
				// Id 5 hashes the string "<runtime class name>:5". Long.hashCode folds in the high
				// half, so id 4294967297 also yields ":0", the same string as id 0.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}




	public String toString () {
		// Object's form is the class name, "@" and the hex of hashCode(), so this text follows the
		// id-based hash above.
		return super.toString();
	}

	public Integer getStrictarea_ho_pwr_offset() {
		return strictarea_ho_pwr_offset;
	}

	public void setStrictarea_ho_pwr_offset(Integer strictarea_ho_pwr_offset) {
		this.strictarea_ho_pwr_offset = strictarea_ho_pwr_offset;
	}

	public Integer getStrictarea_pwr_thd() {
		return strictarea_pwr_thd;
	}

	public void setStrictarea_pwr_thd(Integer strictarea_pwr_thd) {
		this.strictarea_pwr_thd = strictarea_pwr_thd;
	}

	public Integer getStrictarea_time_to_trigger() {
		return strictarea_time_to_trigger;
	}

	public void setStrictarea_time_to_trigger(Integer strictarea_time_to_trigger) {
		this.strictarea_time_to_trigger = strictarea_time_to_trigger;
	}

	public Integer getStrictarea_2_normal_pwr_thres() {
		return strictarea_2_normal_pwr_thres;
	}

	public void setStrictarea_2_normal_pwr_thres(
			Integer strictarea_2_normal_pwr_thres) {
		this.strictarea_2_normal_pwr_thres = strictarea_2_normal_pwr_thres;
	}


}
