/*
 * Serializable record of one frequency-policy change for a network element, holding the frequency
 * index and receive sensitivity before and after the change. The fields are plain properties with
 * no identity logic.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public class BaseTConfFreqLog implements Serializable {

	/**
	 * A fixed serialization version keeps the serialized form compatible while the class shape
	 * stays unchanged.
	 */
	private static final long serialVersionUID = -5984836596425993010L;
	private Long id;				//序号
	private Long timestamp;		//时间戳
	private Long neId;				//网元ID
	private Integer type;			//频点策略类型
	private Long freqIndex;		//频点Index
	private Long rxsensitivity;		//接收灵敏度
	private Long newFreqIndex;		//新频点Index
	private Long newRxsensitivity;		//新接收灵敏度
	
	public BaseTConfFreqLog() {
	}

	/**
	 * Sets only the change details; id and timestamp stay null here and must be set through their
	 * setters.
	 */
	public BaseTConfFreqLog(Long neId,
			Integer type, Long freqIndex, Long rxsensitivity, Long newFreqIndex,
			Long newRxsensitivity) {
		this.neId = neId;
		this.type = type;
		this.freqIndex = freqIndex;
		this.rxsensitivity = rxsensitivity;
		this.newFreqIndex = newFreqIndex;
		this.newRxsensitivity = newRxsensitivity;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Long getNeId() {
		return neId;
	}

	public void setNeId(Long neId) {
		this.neId = neId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getFreqIndex() {
		return freqIndex;
	}

	public void setFreqIndex(Long freqIndex) {
		this.freqIndex = freqIndex;
	}

	public Long getRxsensitivity() {
		return rxsensitivity;
	}

	public void setRxsensitivity(Long rxsensitivity) {
		this.rxsensitivity = rxsensitivity;
	}

	public Long getNewFreqIndex() {
		return newFreqIndex;
	}

	public void setNewFreqIndex(Long newFreqIndex) {
		this.newFreqIndex = newFreqIndex;
	}

	public Long getNewRxsensitivity() {
		return newRxsensitivity;
	}

	public void setNewRxsensitivity(Long newRxsensitivity) {
		this.newRxsensitivity = newRxsensitivity;
	}
}
