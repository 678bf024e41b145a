package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent base for a threshold monitor parameter row; same key-based identity rules as the
 * other entity bases.
 */
public abstract class BaseTFlThresholdMonitorParam  implements Serializable {

	public static String PROP_PERF_PARAM_ID = "PerfParamId";
	public static String PROP_PARAM_TYPE = "ParamType";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTFlThresholdMonitorParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlThresholdMonitorParam (Long id) {
		// The id is assigned before initialize() so subclass setup can read it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * MIN_VALUE is the sentinel for an uncomputed hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Integer _paramType;

	private Long _perfParamId;

	private Long _timestamp;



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
		// Resetting the sentinel forces the hash to follow the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: PARAM_TYPE
	 */
	public Integer getParamType () {
		return _paramType;
	}

	/**
	 * Set the value related to the column: PARAM_TYPE
	 * @param paramType the PARAM_TYPE value
	 */
	public void setParamType (Integer paramType) {
		this._paramType = paramType;
	}





	/**
	 * Return the value associated with the column: PERF_PARAM_ID
	 */
	public Long getPerfParamId () {
		return _perfParamId;
	}

	/**
	 * Set the value related to the column: PERF_PARAM_ID
	 * @param perfParamId the PERF_PARAM_ID value
	 */
	public void setPerfParamId (Long perfParamId) {
		this._perfParamId = perfParamId;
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







	/**
	 * Only persisted objects with equal non-null ids compare equal; an object without an id is
	 * unequal even to itself.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlThresholdMonitorParam)) return false;
		else {
			BaseTFlThresholdMonitorParam tFlThresholdMonitorParam = (BaseTFlThresholdMonitorParam) obj;
			if (null == this.getId() || null == tFlThresholdMonitorParam.getId()) return false;
			else return (this.getId().equals(tFlThresholdMonitorParam.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id means no stable key, so the identity hash is used and left uncached.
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
