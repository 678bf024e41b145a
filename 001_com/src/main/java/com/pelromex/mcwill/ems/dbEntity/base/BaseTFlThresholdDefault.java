package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent base for a threshold default row, mapped by Hibernate; subclasses hook setup through
 * initialize() rather than overriding the constructors.
 */
public abstract class BaseTFlThresholdDefault  implements Serializable {

	/**
	 * Property-name constants match the getter/setter names without the get/set prefix, so queries
	 * can name properties without string literals.
	 */
	public static String PROP_SEVERITY = "Severity";
	public static String PROP_PARAM_ID = "ParamId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_DEFAULT_VALUE = "DefaultValue";
	public static String PROP_COMPARE_TYPE = "CompareType";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTFlThresholdDefault () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlThresholdDefault (Long id) {
		// The id is set before initialize() so a subclass hook already sees the primary key.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; any other value is a cached result.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Long _paramId;

	private Integer _compareType;

	private Integer _severity;

	private Double _defaultValue;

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
		// Changing the id invalidates the cached hash so it is recomputed from the new key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: PARAM_ID
	 */
	public Long getParamId () {
		return _paramId;
	}

	/**
	 * Set the value related to the column: PARAM_ID
	 * @param paramId the PARAM_ID value
	 */
	public void setParamId (Long paramId) {
		this._paramId = paramId;
	}





	/**
	 * Return the value associated with the column: COMPARE_TYPE
	 */
	public Integer getCompareType () {
		return _compareType;
	}

	/**
	 * Set the value related to the column: COMPARE_TYPE
	 * @param compareType the COMPARE_TYPE value
	 */
	public void setCompareType (Integer compareType) {
		this._compareType = compareType;
	}





	/**
	 * Return the value associated with the column: SEVERITY
	 */
	public Integer getSeverity () {
		return _severity;
	}

	/**
	 * Set the value related to the column: SEVERITY
	 * @param severity the SEVERITY value
	 */
	public void setSeverity (Integer severity) {
		this._severity = severity;
	}





	/**
	 * Return the value associated with the column: DEFAULT_VALUE
	 */
	public Double getDefaultValue () {
		return _defaultValue;
	}

	/**
	 * Set the value related to the column: DEFAULT_VALUE
	 * @param defaultValue the DEFAULT_VALUE value
	 */
	public void setDefaultValue (Double defaultValue) {
		this._defaultValue = defaultValue;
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
	 * Identity is the primary key alone: two instances with no id are never equal, not even to
	 * themselves, so unsaved objects stay distinct in sets.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlThresholdDefault)) return false;
		else {
			BaseTFlThresholdDefault tFlThresholdDefault = (BaseTFlThresholdDefault) obj;
			if (null == this.getId() || null == tFlThresholdDefault.getId()) return false;
			else return (this.getId().equals(tFlThresholdDefault.getId()));
		}
	}


	/**
	 * With a null id the identity hash is returned and nothing is cached, so a later id assignment
	 * still yields a key-based hash.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is mixed in so equal ids of different entity types tend to hash
				// apart, e.g. "...TFlThresholdDefault:7".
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
