package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import java.io.Serializable;

/**
 * Conditions of a system log statistic, sent with the statistic request: the chosen users (ids
 * and names at the same index), action types, modules and the time range. An empty or null
 * choice means all.
 */
public class LogStaticCondition implements Serializable {

	/**
	 * userId[i] and userName[i] describe the same user, so set both arrays with the same length
	 * and order.
	 */
	private int[] userId;

	private String[] userName;

	private int[] typeId;

	private int[] moduleId;

	/**
	 * Start and end times are kept as text; nothing here checks their format.
	 */
	private String startTime;

	private String endTime;

	public int[] getUserId() {
		return userId;
	}

	public void setUserId(int[] userId) {
		this.userId = userId;
	}

	public String[] getUserName() {
		return userName;
	}

	public void setUserName(String[] userName) {
		this.userName = userName;
	}

	public int[] getTypeId() {
		return typeId;
	}

	public void setTypeId(int[] typeId) {
		this.typeId = typeId;
	}

	public int[] getModuleId() {
		return moduleId;
	}

	public void setModuleId(int[] moduleId) {
		this.moduleId = moduleId;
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
