/*
 * Serializable base for a frequency-scan history row that links a scan volume record and a network
 * element id with a flag and a timestamp. It is a plain property holder with no equality or
 * hashing logic.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfFreqScanHistory implements Serializable {

	private Long id;
	private Long timestamp;
	private Long freqVolumeId;
	private Long dummyNeid;
	private Integer flag;
	
	public BaseTConfFreqScanHistory() {
	}

	/**
	 * Sets the id and the links but not the timestamp, which stays null until setTimestamp is
	 * called.
	 */
	public BaseTConfFreqScanHistory(Long id, Long freqVolumeId, Long dummyNeid,
			Integer flag) {
		this.id = id;
		this.freqVolumeId = freqVolumeId;
		this.dummyNeid = dummyNeid;
		this.flag = flag;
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

	public Long getFreqVolumeId() {
		return freqVolumeId;
	}

	public void setFreqVolumeId(Long freqVolumeId) {
		this.freqVolumeId = freqVolumeId;
	}

	public Long getDummyNeid() {
		return dummyNeid;
	}

	public void setDummyNeid(Long dummyNeid) {
		this.dummyNeid = dummyNeid;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}
}
