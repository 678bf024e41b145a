/*
 * Holds one row of hardware version data for a web table: an index, a version string and a user
 * identifier string. Values come either from the full constructor or, after the empty constructor,
 * one at a time through the setters, with nulls stored as given.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSHardwareVersion类的对象数据到界面显示
 */
public class RFVersionDisplay {
	
	/** 索引值 */
	private int index;
	/** 硬件版本 */
	private String hwVersion;
	/** 版本用户标识符 */
	private String hwUserID;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param hwVersion 硬件版本
	 * @param hwUserID 版本用户标识符
	 */
	public RFVersionDisplay(int index, String hwVersion, String hwUserID) {
		super();
		this.index = index;
		this.hwVersion = hwVersion;
		this.hwUserID = hwUserID;
	}

	public RFVersionDisplay(){
		
	}

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	
	public String getHwUserID() {
		return hwUserID;
	}
	public void setHwUserID(String hwUserID) {
		this.hwUserID = hwUserID;
	}
	
	public String getHwVersion() {
		return hwVersion;
	}
	public void setHwVersion(String hwVersion) {
		this.hwVersion = hwVersion;
	}
}
