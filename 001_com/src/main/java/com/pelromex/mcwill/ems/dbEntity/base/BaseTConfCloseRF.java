/*
 * Serializable holder for one record of eight boxed values keyed by a Long id, filled by the
 * six-argument constructor or field by field through setters; it keeps Object's identity-based
 * equals and hashCode.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfCloseRF implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable across compatible changes;
	 * changing the value makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -5984836596425993010L;

	private Long id;
	private Integer configRFFlag;
	private Integer gTime1;
	private Integer gTime2;
	private Long dataGW1;
	private Long dataGW2;
	private Long timestamp;
	private Integer configstatus;

	/**
	 * Leaves every field null until its setter is called.
	 */
	public BaseTConfCloseRF() {

	}

	/**
	 * Sets six fields; timestamp and configstatus stay null until their setters run.
	 */
	public BaseTConfCloseRF(Long id, Integer configRFFlag, Integer gTime1,
			Integer gTime2, Long dataGW1, Long dataGW2) {
		this.id = id;
		this.configRFFlag = configRFFlag;
		this.gTime1 = gTime1;
		this.gTime2 = gTime2;
		this.dataGW1 = dataGW1;
		this.dataGW2 = dataGW2;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getConfigRFFlag() {
		return configRFFlag;
	}

	public void setConfigRFFlag(Integer configRFFlag) {
		this.configRFFlag = configRFFlag;
	}

	public Integer getgTime1() {
		return gTime1;
	}

	public void setgTime1(Integer gTime1) {
		this.gTime1 = gTime1;
	}

	public Integer getgTime2() {
		return gTime2;
	}

	public void setgTime2(Integer gTime2) {
		this.gTime2 = gTime2;
	}

	public Long getDataGW1() {
		return dataGW1;
	}

	public void setDataGW1(Long dataGW1) {
		this.dataGW1 = dataGW1;
	}

	public Long getDataGW2() {
		return dataGW2;
	}

	public void setDataGW2(Long dataGW2) {
		this.dataGW2 = dataGW2;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		this.configstatus = configstatus;
	}

}
