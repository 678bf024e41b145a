package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * Stand-in for the trend viewer of the statistics product: its settings.
 */
public class RdProperty {
	private static final RdProperty instance = new RdProperty();

	private static String serverIP;

	public static RdProperty getInstance() {
		return instance;
	}

	public static void setServerIP(String ip) {
		serverIP = ip;
	}

	static String getServerIP() {
		return serverIP;
	}
}
