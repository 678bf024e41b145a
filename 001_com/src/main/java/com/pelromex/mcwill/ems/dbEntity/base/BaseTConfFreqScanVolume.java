package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Frequency-scan volume record: the frequency index and sensitivity for a network element, with
 * several related ids and status flags.
 */
public abstract class BaseTConfFreqScanVolume implements Serializable {

	private Long id;
	private Long neId;
	private Long freqIndex;
	private Long rxsensitivity;
	private Long sucNeid;
	private Long nowNeid;
	private Integer flag;
	private Integer hasSucceed;
	private Long timestamp;
	
	
	public BaseTConfFreqScanVolume() {
	}


	/**
	 * This constructor leaves timestamp null; use the nine-argument form to set it.
	 */
	public BaseTConfFreqScanVolume(Long id, Long neId, Long freqIndex,
			Long rxsensitivity, Long sucNeid, Long nowNeid, Integer flag,
			Integer hasSucceed) {
		this.id = id;
		this.neId = neId;
		this.freqIndex = freqIndex;
		this.rxsensitivity = rxsensitivity;
		this.sucNeid = sucNeid;
		this.nowNeid = nowNeid;
		this.flag = flag;
		this.hasSucceed = hasSucceed;
	}

	public BaseTConfFreqScanVolume(Long id, Long neId, Long freqIndex,
			Long rxsensitivity, Long sucNeid, Long nowNeid, Integer flag,
			Integer hasSucceed, Long timestamp) {
		this.id = id;
		this.neId = neId;
		this.freqIndex = freqIndex;
		this.rxsensitivity = rxsensitivity;
		this.sucNeid = sucNeid;
		this.nowNeid = nowNeid;
		this.flag = flag;
		this.hasSucceed = hasSucceed;
		this.timestamp = timestamp;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the neId
	 */
	public Long getNeId() {
		return neId;
	}
	/**
	 * @param neId the neId to set
	 */
	public void setNeId(Long neId) {
		this.neId = neId;
	}
	/**
	 * @return the freqIndex
	 */
	public Long getFreqIndex() {
		return freqIndex;
	}
	/**
	 * @param freqIndex the freqIndex to set
	 */
	public void setFreqIndex(Long freqIndex) {
		this.freqIndex = freqIndex;
	}
	/**
	 * @return the rxsensitivity
	 */
	public Long getRxsensitivity() {
		return rxsensitivity;
	}
	/**
	 * @param rxsensitivity the rxsensitivity to set
	 */
	public void setRxsensitivity(Long rxsensitivity) {
		this.rxsensitivity = rxsensitivity;
	}
	/**
	 * @return the sucNeid
	 */
	public Long getSucNeid() {
		return sucNeid;
	}
	/**
	 * @param sucNeid the sucNeid to set
	 */
	public void setSucNeid(Long sucNeid) {
		this.sucNeid = sucNeid;
	}
	/**
	 * @return the nowNeid
	 */
	public Long getNowNeid() {
		return nowNeid;
	}
	/**
	 * @param nowNeid the nowNeid to set
	 */
	public void setNowNeid(Long nowNeid) {
		this.nowNeid = nowNeid;
	}


	public Integer getFlag() {
		return flag;
	}


	public void setFlag(Integer flag) {
		this.flag = flag;
	}


	public Long getTimestamp() {
		return timestamp;
	}


	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}


	public Integer getHasSucceed() {
		return hasSucceed;
	}


	public void setHasSucceed(Integer hasSucceed) {
		this.hasSucceed = hasSucceed;
	}
}
