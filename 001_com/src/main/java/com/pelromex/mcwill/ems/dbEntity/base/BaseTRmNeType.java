/*
 * Holds one TRmNeType row as nullable wrapper fields with plain getters and setters, plus public
 * string constants that name each property. Identity depends only on the Long id. equals compares
 * ids, and hashCode combines the runtime class name with the id's hash and caches the result.
 * setId clears that cache. Every constructor ends with the overridable initialize hook, which does
 * nothing here.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRmNeType implements Serializable {

	/**
	 * These are property names in capitalized form. They are public and not final, so their values
	 * can change at run time.
	 */
	public static String PROP_IS_TYPE = "IsType";
	public static String PROP_ALLOW_FORCE_UPGRADE = "AllowForceUpgrade";
	public static String PROP_IS_UT = "IsUt";
	public static String PROP_DESCRIPTION_EN = "DescriptionEn";
	public static String PROP_DESCRIPTION_CN = "DescriptionCn";
	public static String PROP_FORCE_UPGRADE_VERSION = "ForceUpgradeVersion";
	public static String PROP_TYPE_NAME_CN = "TypeNameCn";
	public static String PROP_TYPE_NAME_EN = "TypeNameEn";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_NE_PARENT_TYPE_ID = "NeParentTypeId";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTRmNeType () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmNeType (Long id) {
		this.setId(id);
		// initialize is called only after the id has been assigned, so an override can read it.
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRmNeType (
		Long id,
		Long neParentTypeId) {

		this.setId(id);
		this.setNeParentTypeId(neParentTypeId);
		// Both id and neParentTypeId are already set when initialize runs. It runs before any
		// field initializers declared in a subclass.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE serves as the "not computed" marker. The field is not transient, so a
	 * cached hash is serialized with the object.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _isUt;
	private String _descriptionCn;
	private String _typeNameEn;
	private Long _neParentTypeId;
	private String _typeNameCn;
	private String _descriptionEn;
	private Integer _isType;
	private Long _forceUpgradeVersion;
	private Integer _allowForceUpgrade;
	private Long _timestamp;



	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (Long id) {
		this._id = id;
		// Resetting to the marker makes the next hashCode call rebuild the value from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Integer getIsUt () {
		return _isUt;
	}

	public void setIsUt (Integer isUt) {
		this._isUt = isUt;
	}



	public String getDescriptionCn () {
		return _descriptionCn;
	}

	public void setDescriptionCn (String descriptionCn) {
		this._descriptionCn = descriptionCn;
	}



	public String getTypeNameEn () {
		return _typeNameEn;
	}

	public void setTypeNameEn (String typeNameEn) {
		this._typeNameEn = typeNameEn;
	}



	public Long getNeParentTypeId () {
		return _neParentTypeId;
	}

	public void setNeParentTypeId (Long neParentTypeId) {
		this._neParentTypeId = neParentTypeId;
	}



	public String getTypeNameCn () {
		return _typeNameCn;
	}

	public void setTypeNameCn (String typeNameCn) {
		this._typeNameCn = typeNameCn;
	}



	public String getDescriptionEn () {
		return _descriptionEn;
	}

	public void setDescriptionEn (String descriptionEn) {
		this._descriptionEn = descriptionEn;
	}



	public Integer getIsType () {
		return _isType;
	}

	public void setIsType (Integer isType) {
		this._isType = isType;
	}



	public Long getForceUpgradeVersion () {
		return _forceUpgradeVersion;
	}

	public void setForceUpgradeVersion (Long forceUpgradeVersion) {
		this._forceUpgradeVersion = forceUpgradeVersion;
	}



	public Integer getAllowForceUpgrade () {
		return _allowForceUpgrade;
	}

	public void setAllowForceUpgrade (Integer allowForceUpgrade) {
		this._allowForceUpgrade = allowForceUpgrade;
	}



	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance passes this check, so two objects of different subclasses with the
		// same id count as equal.
		if (!(obj instanceof BaseTRmNeType)) return false;
		else {
			BaseTRmNeType baseTRmNeType = (BaseTRmNeType) obj;
			// If either id is null the answer is false, even when obj is this same object.
			if (null == this.getId() || null == baseTRmNeType.getId()) return false;
			else return (this.getId().equals(baseTRmNeType.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null, the identity hash is returned without being cached, so it
			// changes after an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For a runtime class named Z and id 5, Long.hashCode gives 5 and the string is
				// "Z:5". Its String hash becomes the cached value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Returns Object's default text, which shows no field values.
		return super.toString();
	}


}
