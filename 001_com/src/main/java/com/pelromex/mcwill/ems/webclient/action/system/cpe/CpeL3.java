/*
 * Holds one row of UT layer-3 settings with no logic or checks. Every field except id is free
 * text, so nothing here enforces the format of the address, mask, gateway or DHCP value.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

/**
 * UT三层参数列表的一行,对应于UTIpParamItem,用于Web页面显示
 */
public class CpeL3 {

	private int id;
	private String mac;
	private String ip;
	private String mask;
	private String gateway;
	/**
	 * Kept as text rather than a boolean, so it carries whatever value the caller sets.
	 */
	private String dhcp;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getMask() {
		return mask;
	}
	public void setMask(String mask) {
		this.mask = mask;
	}
	public String getGateway() {
		return gateway;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getDhcp() {
		return dhcp;
	}
	public void setDhcp(String dhcp) {
		this.dhcp = dhcp;
	}
}
