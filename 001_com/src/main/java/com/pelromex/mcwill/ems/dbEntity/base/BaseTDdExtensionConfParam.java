package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent class for TDdExtensionConfParam, keyed by a String id. Equality and hashing
 * depend on the id alone.
 */
public abstract class BaseTDdExtensionConfParam  implements Serializable {

	/**
	 * These constants hold property names. The spelling "IsExtented" must stay as it is, because
	 * it matches the getter and setter names.
	 */
	public static String PROP_MESSAGE_ID = "MessageId";
	public static String PROP_AUDIT_CLASS = "AuditClass";
	public static String PROP_PARAM_NAME_EN = "ParamNameEn";
	public static String PROP_PARAM_NAME_CN = "ParamNameCn";
	public static String PROP_IS_EXTENTED = "IsExtented";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTDdExtensionConfParam () {
		// A subclass override of initialize() runs before subclass field initializers have
		// executed.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdExtensionConfParam (java.lang.String id) {
		// The id is assigned before initialize(), so an override of initialize() can see it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _id;

	// fields
	private java.lang.String _paramNameEn;
	private java.lang.String _paramNameCn;
	private java.lang.String _auditClass;
	private java.lang.Integer _isExtented;
	private java.lang.String _tableId;
	private java.lang.String _messageId;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this._id = id;
		// The cached hash is reset whenever the id changes. Changing the id of an object that is
		// already held in a hash collection makes it unreachable there.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of the ParamNameEn property
	 */
	public java.lang.String getParamNameEn () {
		return _paramNameEn;
	}

	/**
	 * Set the value of the ParamNameEn property
	 * @param paramNameEn the new value
	 */
	public void setParamNameEn (java.lang.String paramNameEn) {
		this._paramNameEn = paramNameEn;
	}




	/**
	 * Return the value of the ParamNameCn property
	 */
	public java.lang.String getParamNameCn () {
		return _paramNameCn;
	}

	/**
	 * Set the value of the ParamNameCn property
	 * @param paramNameCn the new value
	 */
	public void setParamNameCn (java.lang.String paramNameCn) {
		this._paramNameCn = paramNameCn;
	}




	/**
	 * Return the value of the AuditClass property
	 */
	public java.lang.String getAuditClass () {
		return _auditClass;
	}

	/**
	 * Set the value of the AuditClass property
	 * @param auditClass the new value
	 */
	public void setAuditClass (java.lang.String auditClass) {
		this._auditClass = auditClass;
	}




	/**
	 * Return the value of the IsExtented property
	 */
	public java.lang.Integer getIsExtented () {
		return _isExtented;
	}

	/**
	 * Set the value of the IsExtented property
	 * @param isExtented the new value
	 */
	public void setIsExtented (java.lang.Integer isExtented) {
		this._isExtented = isExtented;
	}




	/**
	 * Return the value of the TableId property
	 */
	public java.lang.String getTableId () {
		return _tableId;
	}

	/**
	 * Set the value of the TableId property
	 * @param tableId the new value
	 */
	public void setTableId (java.lang.String tableId) {
		this._tableId = tableId;
	}




	/**
	 * Return the value of the MessageId property
	 */
	public java.lang.String getMessageId () {
		return _messageId;
	}

	/**
	 * Set the value of the MessageId property
	 * @param messageId the new value
	 */
	public void setMessageId (java.lang.String messageId) {
		this._messageId = messageId;
	}




	/**
	 * Equal only when both String ids are non-null and equal. An empty-string id counts as a real
	 * id.
	 */
	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdExtensionConfParam)) return false;
		else {
			BaseTDdExtensionConfParam tDdExtensionConfParam = (BaseTDdExtensionConfParam) obj;
			if (null == this.getId() || null == tDdExtensionConfParam.getId()) return false;
			else return (this.getId().equals(tDdExtensionConfParam.getId()));
		}
	}

	/**
	 * The hash comes from the runtime class name plus ":" plus the id's String hash, and it is
	 * cached until setId runs again.
	 */
	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With a null id, identity hashing is used and no value is cached.
			if (null == this.getId()) return super.hashCode();
			else {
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
