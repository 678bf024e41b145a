/*
 * Describes one performance parameter keyed by a Long id: its English and Chinese names, unit,
 * type codes, owning table id, a mapped property name and a moc value. Identity works on the id
 * only: equals compares ids, and hashCode caches its result until setId clears it. getName picks
 * the English or Chinese name from the 'platform' system property.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.common.SystemConst;

import java.io.Serializable;

public abstract class BaseTDdPerfParam implements Serializable {

	/**
	 * Each constant is a property name that matches its getter without the get prefix, e.g.
	 * PROP_TABLE_ID names getTableId.
	 */
	public static String PROP_MOC = "Moc";
	public static String PROP_HIBERNATE_NAME = "HibernateName";
	public static String PROP_PARAM_NAME_EN = "ParamNameEn";
	public static String PROP_UNIT = "Unit";
	public static String PROP_PARAM_TYPE = "ParamType";
	public static String PROP_PARAM_NAME_CN = "ParamNameCn";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_ID = "Id";
	public static String PROP_PARAM_CLASS_TYPE = "ParamClassType";


	// constructors
	public BaseTDdPerfParam() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdPerfParam(java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize() {
	}



	/**
	 * Cached hash, where Integer.MIN_VALUE marks it as not computed. setId resets it to that
	 * marker.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.String _paramNameEn;
	private java.lang.String _paramNameCn;
	private java.lang.String _unit;
	private java.lang.Integer _paramType;
	private java.lang.Long _tableId;
	private java.lang.String _hibernateName;
	private java.lang.Integer _paramClassType; 
	private java.lang.Long _moc; 

	/**
	 * Return the unique identifier of this class
     */
	public java.lang.Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId(java.lang.Long id) {
		this._id = id;
		// Resetting the cache is required because the hash is derived from the id. A stale value
		// would leave this object filed under the old hash in hash-based collections after the id
		// changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	public java.lang.String getParamNameEn() {
		return _paramNameEn;
	}

	public void setParamNameEn(java.lang.String paramNameEn) {
		this._paramNameEn = paramNameEn;
	}



	public java.lang.String getParamNameCn() {
		return _paramNameCn;
	}

	public void setParamNameCn(java.lang.String paramNameCn) {
		this._paramNameCn = paramNameCn;
	}



	public java.lang.String getUnit() {
		return _unit;
	}

	public void setUnit(java.lang.String unit) {
		this._unit = unit;
	}



	public java.lang.Integer getParamType() {
		return _paramType;
	}

	public void setParamType(java.lang.Integer paramType) {
		this._paramType = paramType;
	}



	public java.lang.Long getTableId() {
		return _tableId;
	}

	public void setTableId(java.lang.Long tableId) {
		this._tableId = tableId;
	}



	public java.lang.String getHibernateName() {
		return _hibernateName;
	}

	public void setHibernateName(java.lang.String hibernateName) {
		this._hibernateName = hibernateName;
	}



	public java.lang.Integer getParamClassType() {
		return _paramClassType;
	}

	public void setParamClassType(java.lang.Integer paramClassType) {
		this._paramClassType = paramClassType;
	}


	public java.lang.Long getMoc() {
		return _moc;
	}

	public void setMoc(java.lang.Long moc) {
		this._moc = moc;
	}

	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdPerfParam)) return false;
		else {
			BaseTDdPerfParam tddp = (BaseTDdPerfParam) obj;
			if (null == this.getId() || null == tddp.getId()) return false;
			else return (this.getId().equals(tddp.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 7 the string is the runtime class name, a colon and 7 (the hash of Long
				// 7), and that string's hash is stored. Including the runtime class name makes the
				// value depend on the concrete subclass as well as the id.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

	// name in the language of the configured platform
	public String getName() {
		// The property is compared case-insensitively, so 'cn' or 'Cn' selects the Chinese name. A
		// missing property (null) or any other value falls through to the empty string.
		if("CN".equalsIgnoreCase(SystemConst.getProperty("platform"))){
			return this.getParamNameCn();
		} else if("EN".equalsIgnoreCase(SystemConst.getProperty("platform"))){
			return this.getParamNameEn();
		} else {
			return "";
		}
	}

}
