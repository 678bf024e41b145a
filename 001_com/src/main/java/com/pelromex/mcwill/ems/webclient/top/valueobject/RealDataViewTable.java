/*
 * Serializable bean holding one record's id, an entity id, a Hibernate class name, a table name,
 * and two message names, one of them for responses. It carries no logic: every field starts null
 * and is read and written only through its getter and setter, and each setter stores the given
 * value as it is, null included.
 */
package com.pelromex.mcwill.ems.webclient.top.valueobject;

import java.io.Serializable;

public class RealDataViewTable implements Serializable{
	 
	private static final long serialVersionUID = -7533491879301493722L;

	private Long id;

    private java.lang.String hibernateClass;

    private java.lang.String tableName;

    private java.lang.String messageName;

    private java.lang.String rspMessageName;
    
    private Long entityId;
    
	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getHibernateClass() {
		return hibernateClass;
	}

	public void setHibernateClass(String hibernateClass) {
		this.hibernateClass = hibernateClass;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMessageName() {
		return messageName;
	}

	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}

	public String getRspMessageName() {
		return rspMessageName;
	}

	public void setRspMessageName(String rspMessageName) {
		this.rspMessageName = rspMessageName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

}
