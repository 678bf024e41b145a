/*
 * Base entity for a configuration parameter keyed by a String id, carrying names, a data type, an
 * audit class, an Integer flag, a table id and a message id as plain fields. Equality and hashing
 * use the id alone. The hash is cached until setId replaces the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a configuration parameter.
 */

public abstract class BaseTDdConfParam  implements Serializable {

	/**
	 * Property-name constants that mirror the getter names; they are public and non-final, so code
	 * elsewhere can reassign them.
	 */
	public static String PROP_MESSAGE_ID = "MessageId";
	public static String PROP_AUDIT_CLASS = "AuditClass";
	public static String PROP_PARAM_NAME_EN = "ParamNameEn";
	public static String PROP_PARAM_DATA_TYPE = "ParamDataType";
	public static String PROP_PARAM_NAME_CN = "ParamNameCn";
	public static String PROP_IS_EXTENTED = "IsExtented";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_ID = "Id";

	/**
	 * Integer.MIN_VALUE marks the cached hash as unset; setId writes it back to force a recompute.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// constructors
	public BaseTDdConfParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfParam (String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called by both constructors. An override in a subclass runs before that
	 * subclass's field initializers.
	 */
	protected void initialize () {}



	// fields
	private String _id;
	private String _paramNameEn;
	private String _paramDataType;
	private String _paramNameCn;
	private String _auditClass;
	private Integer _isExtented;
	private String _tableId;
	private String _messageId;

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
		// Without this reset, hashCode would keep returning the value built from the previous id.
		hashCode = Integer.MIN_VALUE;
	}

	public String getParamNameEn () {
		return _paramNameEn;
	}

	public void setParamNameEn (String paramNameEn) {
		this._paramNameEn = paramNameEn;
	}



	public String getParamDataType () {
		return _paramDataType;
	}

	public void setParamDataType (String paramDataType) {
		this._paramDataType = paramDataType;
	}



	public String getParamNameCn () {
		return _paramNameCn;
	}

	public void setParamNameCn (String paramNameCn) {
		this._paramNameCn = paramNameCn;
	}



	public String getAuditClass () {
		return _auditClass;
	}

	public void setAuditClass (String auditClass) {
		this._auditClass = auditClass;
	}



	public Integer getIsExtented () {
		return _isExtented;
	}

	public void setIsExtented (Integer isExtented) {
		this._isExtented = isExtented;
	}



	public String getTableId () {
		return _tableId;
	}

	public void setTableId (String tableId) {
		this._tableId = tableId;
	}



	public String getMessageId () {
		return _messageId;
	}

	public void setMessageId (String messageId) {
		this._messageId = messageId;
	}



	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdConfParam)) return false;
		else {
			BaseTDdConfParam tDdConfParam = (BaseTDdConfParam) obj;
			// A null id on either side makes the objects unequal, even when both ids are null.
			if (null == this.getId() || null == tDdConfParam.getId()) return false;
			else return (this.getId().equals(tDdConfParam.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned uncached, so it differs from the value
			// produced after an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is part of the hashed string, so the runtime class and the id
				// together decide the cached value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Delegates to Object.toString, which prints the class name and the hex form of
		// hashCode(), so the text reflects the id-based hash once an id is set.
		return super.toString();
	}


}
