/*
 * Holds one UT IP list entry: a MAC and an IP address, each kept in a long, plus an int DHCP flag,
 * via plain accessors.
 */
package com.ixsarex.emsclientapi.ut;

public class UTIPListItem {
	private long mac;
	private long ipAddress;
	private int dhcpflag;
	
	public int getDhcpflag() {
		return dhcpflag;
	}
	public void setDhcpflag(int dhcpflag) {
		this.dhcpflag = dhcpflag;
	}
	public long getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(long ipAddress) {
		this.ipAddress = ipAddress;
	}
	public long getMac() {
		return mac;
	}
	public void setMac(long mac) {
		this.mac = mac;
	}
}
