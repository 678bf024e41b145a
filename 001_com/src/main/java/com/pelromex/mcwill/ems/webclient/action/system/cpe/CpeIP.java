/*
 * Holds one fixed-IP row with no checks, every value except id as text. Being Serializable lets it
 * sit in the HTTP session, so any field added later must be serializable too.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import java.io.Serializable;

/**
 * 固定IP列表的一行,对应于TConfFixedipinfo,用于Web页面显示和编辑(保存在会话"cpeip"中)
 */
public class CpeIP implements Serializable {

	/**
	 * Reads 0 until set; unlike the text fields, it is never null.
	 */
	private int id;
	private String ip;
	private String mac;//十六进制MAC
	private String showMac;//显示用MAC
	/**
	 * Kept as text, so no numeric format is enforced here.
	 */
	private String btsID;//锚定BTS
	private String areaID;//路由区

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getShowMac() {
		return showMac;
	}
	public void setShowMac(String showMac) {
		this.showMac = showMac;
	}
	public String getBtsID() {
		return btsID;
	}
	public void setBtsID(String btsID) {
		this.btsID = btsID;
	}
	public String getAreaID() {
		return areaID;
	}
	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}
}
