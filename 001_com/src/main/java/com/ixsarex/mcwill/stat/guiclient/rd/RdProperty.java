package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * Settings of the trend view: the EMS server it reads from.
 */
public class RdProperty {

	private static RdProperty instance = new RdProperty();

	private static String serverIP;

	public static RdProperty getInstance() {
		return instance;
	}

	public static String getServerIP() {
		return serverIP;
	}

	public static void setServerIP(String ip) {
		serverIP = ip;
	}
}
