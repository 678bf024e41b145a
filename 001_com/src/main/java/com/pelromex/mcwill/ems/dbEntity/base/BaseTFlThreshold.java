/*
 * Serializable base for threshold records. It holds a Long primary key plus parameter id, compare
 * type and severity as Integers, value as a Double, and NE id, table id and timestamp as Longs.
 * Accessors are plain, and the PROP_ constants name each property. Identity rests on the id alone
 * through equals and a cached, id-derived hashCode that setId resets.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlThreshold  implements Serializable {

	public static String PROP_SEVERITY = "Severity";
	public static String PROP_VALUE = "Value";
	public static String PROP_PARAM_ID = "ParamId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_COMPARE_TYPE = "CompareType";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";

    // constructors
	public BaseTFlThreshold () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlThreshold (Long id) {
		// setId runs before initialize, so an overriding initialize already sees the id, and the
		// hash cache starts at its sentinel.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _id;



	// fields
	private Long _paramId;
	private Integer _compareType;
	private Double _value;
	private Integer _severity;
	private Long _neId;
	private Long _tableId;
	private Long _timestamp;




	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	
	public Long getParamId() {
		return _paramId;
	}
	
	public void setParamId(Long paramId) {
		this._paramId = paramId;
	}
	
	
	
	
	public Integer getCompareType() {
		return _compareType;
	}
	
	public void setCompareType(Integer compareType) {
		this._compareType = compareType;
	}
	
	
	
	
	public Double getValue() {
		return _value;
	}
	
	public void setValue(Double value) {
		this._value = value;
	}
	
	
	
	
	public Integer getSeverity() {
		return _severity;
	}
	
	public void setSeverity(Integer severity) {
		this._severity = severity;
	}
	
	
	
	
	public Long getNeId() {
		return _neId;
	}
	
	public void setNeId(Long neId) {
		this._neId = neId;
	}
	
	
	
	
	public Long getTableId() {
		return _tableId;
	}
	
	public void setTableId(Long tableId) {
		this._tableId = tableId;
	}
	
	
	
	
	public Long getTimestamp() {
		return _timestamp;
	}
	
	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}
	
	
	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlThreshold)) return false;
		else {
			BaseTFlThreshold tFlThreshold = (BaseTFlThreshold) obj;
			// Any null id gives false. Otherwise only the ids are compared, so records with id 3
			// but different values or severities are equal.
			if ((null == this.getId()) || (null == tFlThreshold.getId())) return false;
			else return (this.getId().equals(tFlThreshold.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 3L, the string is the runtime class name plus ":3", and its String hash
				// becomes the cached value.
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
