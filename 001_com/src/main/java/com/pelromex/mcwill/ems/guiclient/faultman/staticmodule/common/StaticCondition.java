package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import java.io.Serializable;
import java.util.List;

/**
 * Conditions of an alarm or event statistic, sent with the statistic request: the chosen
 * submaps or network elements, alarm types, alarm levels and the time range. An empty or null
 * choice means all.
 */
public class StaticCondition implements Serializable {

	/**
	 * Chosen submaps or network elements; null or empty means all.
	 */
	private List entity;

	/**
	 * Alarm type codes; null or empty means every type.
	 */
	private int[] type;

	/**
	 * Alarm level codes; null or empty means every level.
	 */
	private int[] level;

	/**
	 * The range ends are kept as text, not as dates.
	 */
	private String startTime;

	private String endTime;

	public List getEntity() {
		return entity;
	}

	public void setEntity(List entity) {
		this.entity = entity;
	}

	public int[] getType() {
		return type;
	}

	public void setType(int[] type) {
		this.type = type;
	}

	public int[] getLevel() {
		return level;
	}

	public void setLevel(int[] level) {
		this.level = level;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
