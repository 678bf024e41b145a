/*
 * Holds the state of one CPE as a plain bean: identity (database ID, eid, user id), hardware and
 * software versions, status, home BTS, type codes and provisioning values. Most values go through
 * getter and setter pairs, and two raw lists are public fields. As an IElement it gives fixed
 * answers: element type 2, no parent ID, and a display value built from the eid. No method checks
 * or converts what it is given, so callers own the meaning and validity of every value.
 */
package com.pelromex.mcwill.ems.fe.resource.cpe;

import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.List;

/**
 *CPE Entity
 * 
 */
public class CPE implements IElement {

	/**
	 * Database ID. Both getID/setID and the IElement pair getId/setId read and write this one
	 * field, so the two pairs never disagree.
	 */
	private Long ID;

	/** 地址 */
	private long eid;
	
	/** 硬件版本 */
	private String hardwareversion;

	/** 当前软件版本 */
	private String activeswversion;
	
	/** 状态 */
	private int status;

	/** 名称 */
	private String userId;
	
	/**
	 * EMS设定父节点
	 */
	private String homeBtsId;

	/** 上一次更新/创建时间 */
	private long time;

	/** 设备描述 */
	private int descriptor;

	private int mobility;

	// admin state
	private int adminstatus;

	private String standbyswversion;

	/**
	 * Public even though it also has a getter and setter, so callers can read or change it without
	 * going through them.
	 */
	public int perfdatacollectioninterval;

	private int Perflogstatus;

	private int homenetworkid;

	private int allowdhcprenewinservingbts;

	private int maxipaddressnumber;
	
	/** 类型*/
	private int type;

	/** 软件类型 */
	private int softwareType;
	
	/**
	 * Nullable timestamp, kept apart from the primitive time field. Nothing in this class keeps
	 * the two in step.
	 */
	private Long timeStamp;
	
	/** 归属的基站ID */
	private long tsId = -1;
	
	/**用于保存配置的固定IP*/
	public List listTConfFixedipinfo;
	
	/**用于保存配置的固定VOICE端口*/
	private Long portVoiceMask ;
	
	/**
	 * Nullable like portVoiceMask, so getVLanId returns null until setVLanId is called.
	 */
	private Long vLanId ;
	
	/**该基站返回的所有子Map*/
	public List lstSubmaps;
	
	private String groupId;
	
	public Long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}	
	
	public int getSoftwareType() {
		return softwareType;
	}

	public void setSoftwareType(int softwareType) {
		this.softwareType = softwareType;
	}

	public String getActiveswversion() {
		return activeswversion;
	}

	public void setActiveswversion(String activeswversion) {
		this.activeswversion = activeswversion;
	}

	public int getAdminstatus() {
		return adminstatus;
	}

	public void setAdminstatus(int adminstatus) {
		this.adminstatus = adminstatus;
	}

	public int getAllowdhcprenewinservingbts() {
		return allowdhcprenewinservingbts;
	}

	public void setAllowdhcprenewinservingbts(int allowdhcprenewinservingbts) {
		this.allowdhcprenewinservingbts = allowdhcprenewinservingbts;
	}

	public int getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(int descriptor) {
		this.descriptor = descriptor;
	}

	public int getHomenetworkid() {
		return homenetworkid;
	}

	public void setHomenetworkid(int homenetworkid) {
		this.homenetworkid = homenetworkid;
	}

	public int getMaxipaddressnumber() {
		return maxipaddressnumber;
	}

	public void setMaxipaddressnumber(int maxipaddressnumber) {
		this.maxipaddressnumber = maxipaddressnumber;
	}

	public int getMobility() {
		return mobility;
	}

	public void setMobility(int mobility) {
		this.mobility = mobility;
	}

	public int getPerfdatacollectioninterval() {
		return perfdatacollectioninterval;
	}

	public void setPerfdatacollectioninterval(int perfdatacollectioninterval) {
		this.perfdatacollectioninterval = perfdatacollectioninterval;
	}

	public int getPerflogstatus() {
		return Perflogstatus;
	}

	public void setPerflogstatus(int perflogstatus) {
		// Writes the capitalised Perflogstatus field. The parameter name differs only in case, so
		// no this qualifier is needed.
		Perflogstatus = perflogstatus;
	}

	public String getStandbyswversion() {
		return standbyswversion;
	}

	public void setStandbyswversion(String standbyswversion) {
		this.standbyswversion = standbyswversion;
	}

	/**
	 * 返回具体网元类型
	 * 
	 * @return int
	 */
	public int getElementType() {
		// The constant 2 for every CPE, whatever the type field holds. Front answers 4 to the same
		// method.
		return 2;
	}

	/**
	 * 返回某个网元类型中的具体类型
	 * 
	 * @return int
	 */
	public int getType() {
		// Returns whatever setType stored, 0 by default. Unlike getElementType, it varies per
		// object, and it is separate from softwareType.
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 返回存储在数据库中的ID
	 * 
	 * @return Long
	 */
	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public String getHomeBtsId() {
		return homeBtsId;
	}

	public void setHomeBtsId(String homeBtsId) {
		this.homeBtsId = homeBtsId;
	}

	/**
	 * Reads the tsId field, which starts at -1 and keeps that value until setBtsId stores an ID. A
	 * -1 therefore means no base station was assigned on this object. The homeBtsId string field
	 * is separate and unaffected.
	 */
	public long getBtsId() {
		return tsId;
	}

	/**
	 * 归属的基站ID
	 * 
	 * @param btsId
	 */
	public void setBtsId(long btsId) {
		this.tsId = btsId;
	}

	/**
	 * 状态
	 * 
	 * @return int
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * 时间戳 (以GMT1970年1月1日 星期四 00:00:00为基点的时间)
	 * 
	 * @return long
	 */
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * 对象自身的整个字符串可识别名称
	 * 
	 * @return String
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDisplayValue() {
		// Formats the eid through ConvertUtil.eidToString with 8 as the second argument. The
		// result depends on eid alone, not on userId or ID.
		return ConvertUtil.eidToString(eid, 8);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.resource.IElement#getId()
	 */
	public Long getId() {
		return ID;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.resource.IElement#getParentID()
	 */
	public Long getParentID() {
		// Always null, because a CPE reports no parent through IElement. setParentID below stores
		// nothing, so a set followed by a get still yields null.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.resource.IElement#setId(java.lang.Long)
	 */
	public void setId(Long id) {
		this.ID = id;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.resource.IElement#setParentID(java.lang.Long)
	 */
	public void setParentID(Long parentId) {
		
	}

	public String getHardwareversion() {
		return hardwareversion;
	}

	public void setHardwareversion(String hardwareversion) {
		this.hardwareversion = hardwareversion;
	}

	public Long getPortVoiceMask() {
		return portVoiceMask;
	}

	public void setPortVoiceMask(Long portVoiceMask) {
		this.portVoiceMask = portVoiceMask;
	}

	public Long getVLanId() {
		return vLanId;
	}

	public void setVLanId(Long vLanId) {
		this.vLanId = vLanId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
