/*
 * Holds one RCPE row for a web table: an index, the UID as a Long, and a display form of the UID
 * made by ConvertUtil.eidToString with argument 8 when the object is constructed.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSRCPE类的对象数据到界面显示
 */
public class RCPEDisplay {
	
	/** 索引值 */
	private int index;
	/** RCPE UID */
	private Long RCPEUid;
	/** RCPE的十六进制UID */
	private String hexRCPEUid;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param RCPEUid RCPE UID
	 */
	public RCPEDisplay(int index, Long RCPEUid) {
		super();
		this.index = index;
		this.RCPEUid = RCPEUid;
		this.hexRCPEUid = ConvertUtil.eidToString(RCPEUid,8);
	}
	
	public String getHexRCPEUid() {
		return hexRCPEUid;
	}
	
	public void setHexRCPEUid(String hexRCPEUid) {
		this.hexRCPEUid = hexRCPEUid;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public Long getRCPEUid() {
		return RCPEUid;
	}
	
	/**
	 * Changes only the numeric UID; hexRCPEUid keeps its earlier value unless setHexRCPEUid is
	 * also called.
	 */
	public void setRCPEUid(Long rCPEUid) {
		RCPEUid = rCPEUid;
	}
	
}
