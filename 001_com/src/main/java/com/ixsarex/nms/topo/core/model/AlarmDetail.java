/*
 * Carries one alarm as text for the topology service's callers: the element id, alarm id, alarm
 * sequence, level, content and time, all strings except the level. toString prints them on one
 * line, with the sequence under the label code.
 */
package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 一条告警: element (hex id), alarm id, alarm code, level, content and time (text)
 */
@SuppressWarnings("serial")
public class AlarmDetail implements Serializable {
	private String neId;

	private String alarmId;

	private String alarmSequence;

	private int alarmLevel;

	private String alarmContent;

	/**
	 * Kept as text in whatever form the producer wrote; nothing here parses it.
	 */
	private String alarmTime;

	public String getNeId() {
		return neId;
	}

	public void setNeId(String neId) {
		this.neId = neId;
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public String getAlarmSequence() {
		return alarmSequence;
	}

	public void setAlarmSequence(String alarmSequence) {
		this.alarmSequence = alarmSequence;
	}

	public int getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(int alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}

	public String getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}

	public String toString() {
		return "{neId=" + neId + ",alarmId=" + alarmId + ",code=" + alarmSequence + ",level="
				+ alarmLevel + ",time=" + alarmTime + ",content=" + alarmContent + "}";
	}
}
