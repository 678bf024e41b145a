package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_CONF_RANGING table.
 */
public abstract class BaseTConfRanging  implements Serializable {

	/**
	 * Property names for queries and criteria. Each is the accessor name without "get"/"set", so
	 * the spellings must stay as they are to keep matching the accessors.
	 */
	public static String PROP_RANGING_OFFSET = "RangingOffset";
	public static String PROP_RANGING_SWITCH = "RangingSwitch";
	public static String PROP_DISABLE_THREAHOLD = "DisableThreahold";
	public static String PROP_PERCENTPARAMETER = "Percentparameter";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_S_N_R_THREAHOLD = "SNRThreahold";
	public static String PROP_ENABLE_THREASHOLD = "EnableThreashold";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRanging () {
		// Every constructor calls initialize() last, so a subclass override sees any values the
		// constructor has already set.
		initialize();
	}

	// constructor
	public BaseTConfRanging (
		Long id) {

		this.setId(id);
		initialize();
	}

	// constructor
	public BaseTConfRanging (
		Long id,
		Integer rangingSwitch,
		Integer enableThreashold,
		Integer disableThreahold,
		Integer percentparameter,
		Integer SNRThreahold,
		Integer rangingOffset,
		Integer configstatus) {

		this.setId(id);
		this.setRangingSwitch(rangingSwitch);
		this.setEnableThreashold(enableThreashold);
		this.setDisableThreahold(disableThreahold);
		this.setPercentparameter(percentparameter);
		this.setSNRThreahold(SNRThreahold);
		this.setRangingOffset(rangingOffset);
		this.setConfigstatus(configstatus);
		initialize();
	}



	/**
	 * An empty hook that subclasses may override. Subclass fields are not yet initialized when it
	 * runs from this constructor.
	 */
	protected void initialize () {}



	private Long _id;

	// fields
	private Integer _rangingSwitch;
	private Integer _enableThreashold;
	private Integer _disableThreahold;
	private Integer _percentparameter;
	private Integer _sNRThreahold;
	private Integer _rangingOffset;
	private Integer _configstatus;
    private Long _timestamp;

	

	
	/**
	 * Return the value associated with the column: ID
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: ID
	 * @param id the ID value
	 */
	public void setId (Long id) {
		this._id = id;
		// Putting the sentinel back makes hashCode() recompute from the new id on its next call.
		// Changing the id of an object already held in a hash set or map strands it under its old
		// hash.
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: RANGING_SWITCH
	 */
	public Integer getRangingSwitch () {
		return _rangingSwitch;
	}

	/**
	 * Set the value related to the column: RANGING_SWITCH
	 * @param rangingSwitch the RANGING_SWITCH value
	 */
	public void setRangingSwitch (Integer rangingSwitch) {
		this._rangingSwitch = rangingSwitch;
	}



	public Integer getEnableThreashold() {
		return this._enableThreashold;
	}

	public void setEnableThreashold(Integer enableThreashold) {
		this._enableThreashold = enableThreashold;
	}

	/**
	 * Return the value associated with the column: DISABLE_THREAHOLD
	 */
	public Integer getDisableThreahold () {
		return _disableThreahold;
	}

	/**
	 * Set the value related to the column: DISABLE_THREAHOLD
	 * @param disableThreahold the DISABLE_THREAHOLD value
	 */
	public void setDisableThreahold (Integer disableThreahold) {
		this._disableThreahold = disableThreahold;
	}


	/**
	 * Return the value associated with the column: PERCENTPARAMETER
	 */
	public Integer getPercentparameter () {
		return _percentparameter;
	}

	/**
	 * Set the value related to the column: PERCENTPARAMETER
	 * @param percentparameter the PERCENTPARAMETER value
	 */
	public void setPercentparameter (Integer percentparameter) {
		this._percentparameter = percentparameter;
	}


	/**
	 * Return the value associated with the column: SNR_THREAHOLD
	 */
	public Integer getSNRThreahold () {
		return _sNRThreahold;
	}

	/**
	 * Set the value related to the column: SNR_THREAHOLD
	 * @param sNRThreahold the SNR_THREAHOLD value
	 */
	public void setSNRThreahold (Integer sNRThreahold) {
		this._sNRThreahold = sNRThreahold;
	}


	/**
	 * Return the value associated with the column: RANGING_OFFSET
	 */
	public Integer getRangingOffset () {
		return _rangingOffset;
	}

	/**
	 * Set the value related to the column: RANGING_OFFSET
	 * @param rangingOffset the RANGING_OFFSET value
	 */
	public void setRangingOffset (Integer rangingOffset) {
		this._rangingOffset = rangingOffset;
	}


	/**
	 * Return the value associated with the column: CONFIGSTATUS
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: CONFIGSTATUS
	 * @param configstatus the CONFIGSTATUS value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}
	
		/**
	 * Return the value associated with the column: TIMESTAMP
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: TIMESTAMP
	 * @param timestamp the TIMESTAMP value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}
	

	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRanging)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRanging tConfRanging= (com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRanging) obj;
			// Identity rests only on the id. An object whose id is null equals nothing, not even
			// itself.
			if (null == this.getId() || null == tConfRanging.getId()) return false;
			else return (this.getId().equals(tConfRanging.getId()));		
		}
	}


	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. A computed hash that happens to equal
	 * this value is simply recomputed on every call, with the same result.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached. The hash therefore
			// changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {				
				// The class name is mixed in so equal ids of different classes hash apart. For
				// example, id 5 hashes the string "<class name>:5", because a Long of 5 has hash
				// 5.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	@Override
	public String toString () {
		return super.toString();
	}


}
