/*
 * Counts the current alarms of a network element by level: critical, major, minor and hint. The
 * counts start at zero, and toString prints all four.
 */
package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 网元的当前告警数，按级别
 */
@SuppressWarnings("serial")
public class AlarmStat implements Serializable {
	private int critical;

	private int major;

	private int minor;

	private int hint;

	public int getCritical() {
		return critical;
	}

	public void setCritical(int critical) {
		this.critical = critical;
	}

	public int getMajor() {
		return major;
	}

	public void setMajor(int major) {
		this.major = major;
	}

	public int getMinor() {
		return minor;
	}

	public void setMinor(int minor) {
		this.minor = minor;
	}

	public int getHint() {
		return hint;
	}

	public void setHint(int hint) {
		this.hint = hint;
	}

	public String toString() {
		return "{critical=" + critical + ",major=" + major + ",minor=" + minor + ",hint=" + hint + "}";
	}
}
