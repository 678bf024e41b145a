package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 告警查询条件: the element (hex id), the levels, alarms from beginTime (ms) on, and the page;
 * by default all four levels, all times, page 1 of 10.
 */
@SuppressWarnings("serial")
public class AlarmQueryCondition implements Serializable {
	private String neId;

	/**
	 * Defaults to all four levels. The getter and setter hand out this same array, so changing it
	 * changes the condition.
	 */
	private short[] alarmLevels = { 1, 2, 3, 4 };

	/**
	 * A value of 0 means alarms from every time.
	 */
	private long beginTime;

	private int numPerPage = 10;

	/**
	 * Pages count from 1.
	 */
	private int currentPage = 1;

	public String getNeId() {
		return neId;
	}

	public void setNeId(String neId) {
		this.neId = neId;
	}

	public short[] getAlarmLevels() {
		return alarmLevels;
	}

	public void setAlarmLevels(short[] alarmLevels) {
		this.alarmLevels = alarmLevels;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
