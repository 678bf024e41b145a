package com.pelromex.mcwill.ems.be.ess.util.entity;

/**
 * 电源监控设备: one power monitor of conf/power/power.xml, its address, the monitor class that
 * polls it and the query message type.
 */
public class PowerInfo {

	private String ip;
	private int port;
	/**
	 * Only stored; this class checks no range.
	 */
	private int messageType;
	/**
	 * Kept as a plain name string; nothing here checks that such a class exists.
	 */
	private String powerMonitorClassName;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public String getPowerMonitorClassName() {
		return powerMonitorClassName;
	}

	public void setPowerMonitorClassName(String powerMonitorClassName) {
		this.powerMonitorClassName = powerMonitorClassName;
	}
}
