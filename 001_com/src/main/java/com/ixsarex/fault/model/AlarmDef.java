/*
 * Carries one alarm definition between the alarm definition table and its callers. Major entity
 * type and alarm id identify it, while the minor type, name and level describe it, and valid holds
 * the table's integer column as a boolean. It is serializable and has no logic of its own.
 */
package com.ixsarex.fault.model;

import java.io.Serializable;

/**
 * 告警定义: an alarm of an entity type, its level, its solution text and whether it is reported
 */
@SuppressWarnings("serial")
public class AlarmDef implements Serializable {
	private String majorEntityType;

	private String minorEntityType;

	private String alarmName;

	private int alarmID;

	/**
	 * Null after a read that skipped the solution column, as findAlarmDefBy does.
	 */
	private String solution;

	private int alarmLevel;

	private boolean valid;

	public String getMajorEntityType() {
		return majorEntityType;
	}

	public void setMajorEntityType(String majorEntityType) {
		this.majorEntityType = majorEntityType;
	}

	public String getMinorEntityType() {
		return minorEntityType;
	}

	public void setMinorEntityType(String minorEntityType) {
		this.minorEntityType = minorEntityType;
	}

	public String getAlarmName() {
		return alarmName;
	}

	public void setAlarmName(String alarmName) {
		this.alarmName = alarmName;
	}

	public int getAlarmID() {
		return alarmID;
	}

	public void setAlarmID(int alarmID) {
		this.alarmID = alarmID;
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solution) {
		this.solution = solution;
	}

	public int getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(int alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
