/*
 * Carries one page of alarms with its paging figures. numPerPage, currentPage, totalPage and
 * totalNum are set by whoever fills it, and nothing here keeps them consistent with each other or
 * with the list. The list starts empty rather than null, so callers can iterate it before it is
 * set.
 */
package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 告警查询结果: one page of alarms and the paging figures
 */
@SuppressWarnings("serial")
public class AlarmQueryResult implements Serializable {
	private int numPerPage;

	private int totalNum;

	private int totalPage;

	private int currentPage;

	private List<AlarmDetail> alarmDetails = new ArrayList<AlarmDetail>();

	public int getNumPerPage() {
		return numPerPage;
	}

	public void setNumPerPage(int numPerPage) {
		this.numPerPage = numPerPage;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<AlarmDetail> getAlarmDetails() {
		return alarmDetails;
	}

	public void setAlarmDetails(List<AlarmDetail> alarmDetails) {
		this.alarmDetails = alarmDetails;
	}

	/**
	 * Prints every alarm of the page through AlarmDetail.toString.
	 */
	public String toString() {
		return "{totalNum=" + totalNum + ",page=" + currentPage + "/" + totalPage + ",alarms="
				+ alarmDetails + "}";
	}
}
