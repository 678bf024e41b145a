/*
 * Describes a network element for the topology service: its id, IP address, name, a numeric dpId
 * and its current alarm counts. The alarm counts start as an all-zero AlarmStat rather than null,
 * so toString and callers can read them before any are set.
 */
package com.ixsarex.nms.topo.core.model;

import java.io.Serializable;

/**
 * 网元: id (hex), IP, name, signalling point code and current alarm counts
 */
@SuppressWarnings("serial")
public class NetElement implements Serializable {
	private String neId;

	private String ip;

	private String name;

	private long dpId;

	private AlarmStat alarmStat = new AlarmStat();

	public String getNeId() {
		return neId;
	}

	public void setNeId(String neId) {
		this.neId = neId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getDpId() {
		return dpId;
	}

	public void setDpId(long dpId) {
		this.dpId = dpId;
	}

	public AlarmStat getAlarmStat() {
		return alarmStat;
	}

	public void setAlarmStat(AlarmStat alarmStat) {
		this.alarmStat = alarmStat;
	}

	public String toString() {
		return "{neId=" + neId + ",ip=" + ip + ",name=" + name + ",dpId=" + dpId + ",alarmStat="
				+ alarmStat + "}";
	}
}
