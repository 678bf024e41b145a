/*
 * Represents one neighbour row for a web table, holding the raw numeric IDs together with a
 * display ID string built from them by ConvertUtil.eidToString. Without a repeater the display
 * string is just the converted btsBtsID. With a repeater it is the two converted IDs joined by
 * "->". The string is rebuilt by both ID constructors and by setBtsBtsID and setRptEID, so the
 * order of those setter calls decides which form remains.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSNeighbor类的对象数据到界面显示
 */
public class NeighborforDisplay {
	
	/** 索引值 */
	private int index;
	/** BTS_ID */
	private Long btsID;
	/** BTS_BTS_ID */
	private long btsBtsID;
	/** 中继设备的EID */
	private long rptEID;
	/**	名称，刚设置成跟BTSName，后面中继设备的时候，则名称为"BTSName -> 中继名称" */
	private String displayName;
	/** 十六进制BTS_BTS_ID，用于显示，刚设置成跟BTS_BTS_ID相同，后面中继设备的时候，则为两个16进制串，中间带箭头 */
	private String displayIDString;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param btsID BTS_ID
	 * @param btsBtsID BTS_BTS_ID
	 * @param displayName	名称，刚设置成跟BTSName，后面中继设备的时候，则名称为"BTSName -> 中继名称"
	 */
	public NeighborforDisplay(int index, Long btsID, long btsBtsID, String displayName) {
		super();
		this.index = index;
		this.btsID = btsID;
		this.btsBtsID = btsBtsID;
		this.displayName = displayName;
		this.displayIDString = ConvertUtil.eidToString(btsBtsID,8);
	}
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param btsID BTS_ID
	 * @param btsBtsID BTS_BTS_ID
	 * @param rptEID 中继设备的EID
	 * @param displayName	名称，刚设置成跟BTSName，后面中继设备的时候，则名称为"BTSName -> 中继名称"
	 */
	public NeighborforDisplay(int index, Long btsID, long btsBtsID, long rptEID, String displayName) {
		super();
		this.index = index;
		this.btsID = btsID;
		this.btsBtsID = btsBtsID;
		this.displayName = displayName;
		this.rptEID = rptEID;
		this.displayIDString = ConvertUtil.eidToString(btsBtsID,8)+"->"+ConvertUtil.eidToString(rptEID,8);
	}
	
	/**
	 * Leaves displayIDString and displayName null and both numeric IDs at 0 until setters run.
	 */
	public NeighborforDisplay() {
	
	}
	
	public long getBtsBtsID() {
		return btsBtsID;
	}
	
	/**
	 * Always resets displayIDString to the single-ID form, dropping any "->" part; when a repeater
	 * is present, call setRptEID after this to restore the paired form.
	 */
	public void setBtsBtsID(long btsBtsID) {
		this.btsBtsID = btsBtsID;
		this.displayIDString = ConvertUtil.eidToString(btsBtsID,8);
	}
	
	public Long getBtsID() {
		return btsID;
	}
	
	public void setBtsID(Long btsID) {
		this.btsID = btsID;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}

	public String getDisplayName() {
		return displayName;
	}


	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayIDString() {
		return displayIDString;
	}

	/**
	 * A string set here is replaced by the next setBtsBtsID or setRptEID call.
	 */
	public void setDisplayIDString(String displayIDString) {
		this.displayIDString = displayIDString;
	}


	public long getRptEID() {
		return rptEID;
	}


	public void setRptEID(long rptEID) {
		this.rptEID = rptEID;
		this.displayIDString = ConvertUtil.eidToString(btsBtsID,8)+"->"+ConvertUtil.eidToString(rptEID,8);
	}
}
