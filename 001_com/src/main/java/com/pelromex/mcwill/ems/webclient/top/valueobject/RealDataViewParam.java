/*
 * Carries one parameter's description across the wire to the topology client. Every field is a
 * wrapper or String type, so a value that was never copied arrives as null rather than 0, and
 * readers must check for null.
 */
package com.pelromex.mcwill.ems.webclient.top.valueobject;

import java.io.Serializable;

/**
 * Serializable bean describing one parameter of a real-data view, copied from a TDdPerfParam for
 * the topology client.
 */
public class RealDataViewParam implements Serializable{

	/**
	 * A fixed serialVersionUID lets both sides read each other's objects even if their field sets
	 * differ. A field present on one side only is left null on the other instead of making
	 * deserialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;

	private java.lang.String hibernateName;

	private Long moc;

	private java.lang.String paramName;

	private Integer paramClassType;

	private Integer paramType;

	private Long tableId;

	private java.lang.String unit;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getHibernateName() {
		return hibernateName;
	}

	public void setHibernateName(String hibernateName) {
		this.hibernateName = hibernateName;
	}

	public Long getMoc() {
		return moc;
	}

	public void setMoc(Long moc) {
		this.moc = moc;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public Integer getParamClassType() {
		return paramClassType;
	}

	public void setParamClassType(Integer paramClassType) {
		this.paramClassType = paramClassType;
	}

	public Integer getParamType() {
		return paramType;
	}

	public void setParamType(Integer paramType) {
		this.paramType = paramType;
	}

	public Long getTableId() {
		return tableId;
	}

	public void setTableId(Long tableId) {
		this.tableId = tableId;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
