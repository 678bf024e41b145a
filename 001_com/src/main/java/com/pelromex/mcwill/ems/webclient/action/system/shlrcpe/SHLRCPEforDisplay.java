/*
 * Holds one terminal row for display, with ids already formatted as text and status mapped to a
 * display code. Three constructors fill different subsets. One has no hardware type or status;
 * one, for SHLR version 2 and later, adds phone, VLAN, roaming template, group, descriptor and a
 * converted status; one adds the numeric hardware type. Fields a constructor skips stay null, or 0
 * for the int fields.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

public class SHLRCPEforDisplay {

	/**
	 * Boxed from the long passed to each constructor, so it is non-null after construction unless
	 * setEid stores null.
	 */
	private Long eid;

	private String pid;

	private String uid;

	/**
	 * Set only by the constructor that takes hardTypeID; otherwise 0.
	 */
	private int hardwareType;

	private String typeName;

	/**
	 * GetSHLRCpeManagerAction passes user state here for version 2 and later, but cpestatus for
	 * older versions.
	 */
	private int userState;

	/**
	 * Set only by the 17-argument constructor through convertToDisplayUTStatus, so it holds null,
	 * 0, 8 or 128 unless setUtStatus stores something else.
	 */
	private Integer utStatus;

	private String userID;

	private String btsID;

	private String hardwareVersion;

	private Long softwareVersion;

	private Long standbyVersion;

	private String registerTime;

	private String phone;

	private Long vlanID;

	private Long roamingTemplateID;

	/**
	 * Holds whatever text the caller passes; GetSHLRCpeManagerAction passes the management group
	 * name.
	 */
	private String groupID;

	private Integer descriptor;

	/**
	 * Leaves hardwareType 0 and phone, vlanID, roamingTemplateID, groupID, descriptor and utStatus
	 * null.
	 */
	public SHLRCPEforDisplay(long eid, String pid, String uid, String typeName, int userState, String btsID,
			String hardwareVersion, Long softwareVersion, Long standbyVersion, String userID, String registerTime) {
		this.eid = new Long(eid);
		this.pid = pid;
		this.uid = uid;
		this.typeName = typeName;
		this.userState = userState;
		this.userID = userID;
		this.btsID = btsID;

		this.hardwareVersion = hardwareVersion;
		this.softwareVersion = (softwareVersion);
		this.standbyVersion = (standbyVersion);
		this.registerTime = registerTime;
	}

	/**
	 * The raw status is stored only after conversion, so its original bits are not kept in this
	 * object.
	 */
	public SHLRCPEforDisplay(long eid, String pid, String uid, String typeName, int userState, String btsID,
			String hardwareVersion, Long softwareVersion, Long standbyVersion, String userID, String registerTime,
			String phone, Long vlandID, Long roamingTemplateID, String groupID, Integer descriptor, Integer status) {
		this.eid = new Long(eid);
		this.pid = pid;
		this.uid = uid;
		this.typeName = typeName;
		this.userState = userState;
		this.userID = userID;
		this.btsID = btsID;

		this.hardwareVersion = hardwareVersion;
		this.softwareVersion = softwareVersion;
		this.standbyVersion = standbyVersion;
		this.registerTime = registerTime;
		this.phone = phone;
		this.vlanID = vlandID;
		this.roamingTemplateID = roamingTemplateID;
		this.groupID = groupID;
		this.descriptor = descriptor;
		this.utStatus = convertToDisplayUTStatus(status);
	}

	/**
	 * Like the 11-argument form plus hardTypeID; the status field and the version-2 fields stay
	 * unset.
	 */
	public SHLRCPEforDisplay(long eid, String pid, String uid, int hardTypeID, String typeName, int userState,
			String btsID, String hardwareVersion, Long softwareVersion, Long standbyVersion, String userID,
			String registerTime) {
		this.eid = new Long(eid);
		this.pid = pid;
		this.uid = uid;
		this.hardwareType = hardTypeID;
		this.typeName = typeName;
		this.userState = userState;
		this.userID = userID;
		this.btsID = btsID;

		this.hardwareVersion = hardwareVersion;
		this.softwareVersion = softwareVersion;
		this.standbyVersion = standbyVersion;
		this.registerTime = registerTime;
	}

	/**
	 * 将终端状态转换为界面显示状态：第3位为1时为8，否则第7位为1时为128，其余为0；空值返回null
	 */
	public static Integer convertToDisplayUTStatus(Integer status) {
		Integer result = null;
		if (status != null) {
			int statValue = 0;
			int val = status.intValue();
			// Bit 3 is checked first and wins when both bits are set: 136 (bits 3 and 7) gives 8,
			// 128 gives 128, and 4 gives 0.
			if ((val >> 3 & 1) == 1) {
				statValue = 8;
			}
			else if ((val >> 7 & 1) == 1) {
				statValue = 128;
			}
			result = new Integer(statValue);
		}
		return result;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getBtsID() {
		return btsID;
	}

	public void setBtsID(String btsID) {
		this.btsID = btsID;
	}

	public Long getEid() {
		return eid;
	}

	public void setEid(Long eid) {
		this.eid = eid;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public Long getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(Long softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public Long getStandbyVersion() {
		return standbyVersion;
	}

	public void setStandbyVersion(Long standbyVersion) {
		this.standbyVersion = standbyVersion;
	}

	public int getUserState() {
		return userState;
	}

	public void setUserState(int userState) {
		this.userState = userState;
	}

	public Integer getUtStatus() {
		return utStatus;
	}

	public void setUtStatus(Integer utStatus) {
		this.utStatus = utStatus;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Integer getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(Integer descriptor) {
		this.descriptor = descriptor;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getRoamingTemplateID() {
		return roamingTemplateID;
	}

	public void setRoamingTemplateID(Long roamingTemplateID) {
		this.roamingTemplateID = roamingTemplateID;
	}

	public Long getVlanID() {
		return vlanID;
	}

	public void setVlanID(Long vlanID) {
		this.vlanID = vlanID;
	}

	public int getHardwareType() {
		return hardwareType;
	}

	public void setHardwareType(int hardwareType) {
		this.hardwareType = hardwareType;
	}
}
