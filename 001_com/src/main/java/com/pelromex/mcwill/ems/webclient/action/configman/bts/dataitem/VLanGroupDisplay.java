package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSVLanGroup类的对象数据到界面显示
 */
public class VLanGroupDisplay {
	
	/** 索引值 */
	private int index;
	/** BTS_VlanGroup_ID */
	private Integer groupID;
	/** VLan ID */
	private Integer vLanID;
	/** VLan Etype */
	private Integer qinqTag;
	/** EtypeValues 8100,9100,ffff 如果ffff双标签不启用为0xffff*/
	private static int[] etypeValues = {33024,37120,65535};
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param groupID BTS_VlanGroup_ID
	 * @param vLanID VLan ID
	 * @param qinqTag VLan Etype
	 */
	public VLanGroupDisplay(int index, Integer groupID, Integer vLanID, Integer qinqTag) {
		// The fields are Integer objects and may be null; the tag is not checked against
		// etypeValues.
		super();
		this.index = index;
		this.groupID = groupID;
		this.vLanID = vLanID;
		this.qinqTag = qinqTag;
	}
	
	public VLanGroupDisplay(){
		
	}
	
	public Integer getGroupID() {
		return groupID;
	}
	
	public void setGroupID(Integer groupID) {
		this.groupID = groupID;
	}
	
	public Integer getVLanID() {
		return vLanID;
	}
	
	public void setVLanID(Integer vLanID) {
		this.vLanID = vLanID;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public Integer getQinqTag() {
		return qinqTag;
	}
	
	public void setQinqTag(Integer qinqTag) {
		this.qinqTag = qinqTag;
	}

	/**
	 * Returns the shared static array itself, so writing to it changes the values for every
	 * caller.
	 */
	public static int[] getEtypeValues() {
		return etypeValues;
	}

}
