package com.ixsarex.common.udp;

/**
 * Stand-in for the maker's UDP message library: an IP address and port.
 */
public class UdpAddress {
	private String ip;

	private int port;

	public UdpAddress(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public String toString() {
		return ip + ":" + port;
	}
}
