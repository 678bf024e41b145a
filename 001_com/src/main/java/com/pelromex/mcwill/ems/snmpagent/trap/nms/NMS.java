package com.pelromex.mcwill.ems.snmpagent.trap.nms;

import java.io.Serializable;

/**
 * A management station that gets the SNMP traps (conf/nms.xml): IP, port and community.
 */
@SuppressWarnings("serial")
public class NMS implements Serializable {
	private String ip;

	/**
	 * The port is kept as text; nothing here checks that it is a number.
	 */
	private String port;

	private String communityName;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		// Returns the text as set, or null when no port was set.
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
}
