/*
 * Describes one performance table keyed by a Long id: English and Chinese names, an entity id, a
 * class name string and two message names. equals and hashCode depend only on the id, with the
 * hash cached in a field that setId resets. getName chooses the English or Chinese table name from
 * the 'platform' system property.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.common.SystemConst;

import java.io.Serializable;

public abstract class BaseTDdPerfTable implements Serializable {

	/**
	 * String names of the properties, each the getter name without get, e.g. PROP_RSP_MESSAGE_NAME
	 * for getRspMessageName.
	 */
	public static String PROP_MESSAGE_NAME = "MessageName";
	public static String PROP_TABLE_NAME_CN = "TableNameCn";
	public static String PROP_ENTITY_ID = "EntityId";
	public static String PROP_RSP_MESSAGE_NAME = "RspMessageName";
	public static String PROP_TABLE_NAME_EN = "TableNameEn";
	public static String PROP_HIBERNATE_CLASS = "HibernateClass";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTDdPerfTable() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdPerfTable(java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook that both constructors run after any id is set. Subclasses may override it to set
	 * defaults.
	 */
	protected void initialize() {}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.String _tableNameEn;
	private java.lang.String _tableNameCn;
	private java.lang.Long _entityId;
	private java.lang.String _hibernateClass;
	private java.lang.String _messageName;
	private java.lang.String _rspMessageName;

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
		this.hashCode = Integer.MIN_VALUE;
	}



	public java.lang.String getTableNameEn() {
		return _tableNameEn;
	}

	public void setTableNameEn(java.lang.String tableNameEn) {
		this._tableNameEn = tableNameEn;
	}



	public java.lang.String getTableNameCn() {
		return _tableNameCn;
	}

	public void setTableNameCn(java.lang.String tableNameCn) {
		this._tableNameCn = tableNameCn;
	}



	public java.lang.Long getEntityId() {
		return _entityId;
	}

	public void setEntityId(java.lang.Long entityId) {
		this._entityId = entityId;
	}



	public java.lang.String getHibernateClass() {
		return _hibernateClass;
	}

	public void setHibernateClass(java.lang.String hibernateClass) {
		this._hibernateClass = hibernateClass;
	}



	public java.lang.String getMessageName() {
		return _messageName;
	}

	public void setMessageName(java.lang.String messageName) {
		this._messageName = messageName;
	}



	public java.lang.String getRspMessageName() {
		return _rspMessageName;
	}

	public void setRspMessageName(java.lang.String rspMessageName) {
		this._rspMessageName = rspMessageName;
	}



	public boolean equals(Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdPerfTable)) return false;
		else {
			BaseTDdPerfTable tddpt = (BaseTDdPerfTable) obj;
			// Two objects with null ids are unequal, so an instance without an id equals nothing,
			// itself included.
			if (null == this.getId() || null == tddpt.getId()) return false;
			else return (this.getId().equals(tddpt.getId()));
		}
	}

	public int hashCode() {
		// The hash is recomputed only while the cache holds the Integer.MIN_VALUE marker. If the
		// derived hash itself were that value, it would simply be recomputed on each call.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once setId is called.
			if (null == this.getId()) return super.hashCode();
			else {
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
		// SystemConst.getProperty is read up to twice. 'CN' or 'EN' in any letter case picks a
		// name, and anything else, including null, yields an empty string.
		if("CN".equalsIgnoreCase(SystemConst.getProperty("platform"))){
			return this.getTableNameCn();
		} else if("EN".equalsIgnoreCase(SystemConst.getProperty("platform"))){
			return this.getTableNameEn();
		} else {
			return "";
		}
	}
}
