package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;
import java.util.Date;

/**
 * Persistent state of one CPE row; identity rests only on the id, so two instances with null ids
 * are never equal, even to themselves.
 */
public abstract class BaseTConfCpe implements Serializable {

	/**
	 * Property-name constants for building queries by name; they are public and non-final, so any
	 * code can reassign them.
	 */
	public static String	PROP_STATUS								= "Status";
	public static String	PROP_TIME								= "Time";
	public static String	PROP_VLANID								= "Vlanid";
	public static String	PROP_BOOTLOADER_SOFT_VER				= "BootloaderSoftVer";
	public static String	PROP_USER_ID							= "UserId";
	public static String	PROP_BOOTLOADER_HDTYPE					= "BootloaderHdtype";
	public static String	PROP_VOICEPORTMASK						= "Voiceportmask";
	public static String	PROP_EID								= "Eid";
	public static String	PROP_BTS_ID								= "BtsId";
	public static String	PROP_HOMENETWORKID						= "Homenetworkid";
	public static String	PROP_HOME_BTS_ID						= "HomeBtsId";
	public static String	PROP_PERFDATACOLLECTIONINTERVAL			= "Perfdatacollectioninterval";
	public static String	PROP_STANDBYSWVERSION					= "Standbyswversion";
	public static String	PROP_HARDWARETYPE						= "Hardwaretype";
	public static String	PROP_EXTOPT								= "Extopt";
	public static String	PROP_ALLOWDHCPRENEWINSERVINGBTS			= "Allowdhcprenewinservingbts";
	public static String	PROP_DESCRIPTOR							= "Descriptor";
	public static String	PROP_ADMINSTATUS						= "Adminstatus";
	public static String	PROP_ACTIVESWVERSION					= "Activeswversion";
	public static String	PROP_GROUP_ID							= "GroupId";
	public static String	PROP_SOFTWARETYPE						= "Softwaretype";
	public static String	PROP_PERFLOGSTATUS						= "Perflogstatus";
	public static String	PROP_MAXIPADDRESSNUMBER					= "Maxipaddressnumber";
	public static String	PROP_ID									= "Id";
	public static String	PROP_HARDWAREVERSION					= "Hardwareversion";
	public static String	PROP_MOBILITY							= "Mobility";


	// constructors
	public BaseTConfCpe () {
		// Called last in every constructor so a subclass hook sees fields already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfCpe (Long id) {
		// Goes through setId so the cached hash is reset along with the id.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfCpe (
		Long id,
		String hardwareversion,
		Long standbyswversion,
		Integer perfdatacollectioninterval,
		Long voiceportmask,
		Integer mobility,
		Integer status,
		Long vlanid,
		Integer adminstatus,
		Integer perflogstatus,
		Integer allowdhcprenewinservingbts,
		Integer homenetworkid,
		Integer descriptor,
		Integer hardwaretype,
		Integer softwaretype,
		Integer maxipaddressnumber,
		Long eid,
		Long activeswversion) {

		// Only the required fields are set here; time, userId, homeBtsId, btsId, groupId, the
		// bootloader fields, extopt and Registetime stay null.
		this.setId(id);
		this.setHardwareversion(hardwareversion);
		this.setStandbyswversion(standbyswversion);
		this.setPerfdatacollectioninterval(perfdatacollectioninterval);
		this.setVoiceportmask(voiceportmask);
		this.setMobility(mobility);
		this.setStatus(status);
		this.setVlanid(vlanid);
		this.setAdminstatus(adminstatus);
		this.setPerflogstatus(perflogstatus);
		this.setAllowdhcprenewinservingbts(allowdhcprenewinservingbts);
		this.setHomenetworkid(homenetworkid);
		this.setDescriptor(descriptor);
		this.setHardwaretype(hardwaretype);
		this.setSoftwaretype(softwaretype);
		this.setMaxipaddressnumber(maxipaddressnumber);
		this.setEid(eid);
		this.setActiveswversion(activeswversion);
		initialize();
	}

	/**
	 * Empty hook for subclasses; it runs after the constructor's setters.
	 */
	protected void initialize () {}



	// primary key
	private Long			_id;

	// fields
	private String			_hardwareversion;
	private Long			_standbyswversion;
	private Integer			_perfdatacollectioninterval;
	/**
	 * Plain Long with no unit conversion, so the caller decides what the stored number means.
	 */
	private Long			_time;
	private Long			_voiceportmask;
	private Integer			_mobility;
	private Integer			_status;
	private Long			_vlanid;
	private Integer			_adminstatus;
	private String			_userId;
	private Integer			_perflogstatus;
	private Integer			_allowdhcprenewinservingbts;
	private String			_homeBtsId;
	private Integer			_homenetworkid;
	private Integer			_descriptor;
	private Integer			_hardwaretype;
	private Integer			_softwaretype;
	private Integer			_maxipaddressnumber;
	private Long			_btsId;
	private Long			_eid;
	private Long			_activeswversion;
	private String			_groupId;
	private Integer			_bootloaderHdtype;
	private Long			_bootloaderSoftVer;
	private Integer			_extopt;

	// Registetime
	private Date			Registetime;
	/**
	 * Return the unique identifier of this class
     * 
	 */
	public Long getId () {
		return _id;
	}
	/**
	 * Set the unique identifier of this class
     * 
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Resets the cached hash so the next hashCode call recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 硬件版本
     * 
	 */
	public String getHardwareversion () {
		return _hardwareversion;
	}
	/**
	 * 硬件版本
     * 
	 * @param hardwareversion new value for hardwareversion
	 */
	public void setHardwareversion (String hardwareversion) {
		this._hardwareversion = hardwareversion;
	}
	/**
	 * 待机软件版本
     * 
	 */
	public Long getStandbyswversion () {
		return _standbyswversion;
	}
	/**
	 * 待机软件版本
     * 
	 * @param standbyswversion new value for standbyswversion
	 */
	public void setStandbyswversion (Long standbyswversion) {
		this._standbyswversion = standbyswversion;
	}
	/**
	 * 性能数据收集间隔 
     * 
	 */
	public Integer getPerfdatacollectioninterval () {
		return _perfdatacollectioninterval;
	}
	/**
	 * 性能数据收集间隔 
     * 
	 * @param perfdatacollectioninterval new value for perfdatacollectioninterval
	 */
	public void setPerfdatacollectioninterval (Integer perfdatacollectioninterval) {
		this._perfdatacollectioninterval = perfdatacollectioninterval;
	}
	/**
	 * 时间戳
     * 
	 */
	public Long getTime () {
		return _time;
	}
	/**
	 * 时间戳
     * 
	 * @param time new value for time
	 */
	public void setTime (Long time) {
		this._time = time;
	}
	/**
	 * 指示CPE中语音端口的掩码 
     * 
	 */
	public Long getVoiceportmask () {
		return _voiceportmask;
	}
	/**
	 * 指示CPE中语音端口的掩码 
     * 
	 * @param voiceportmask new value for voiceportmask
	 */
	public void setVoiceportmask (Long voiceportmask) {
		this._voiceportmask = voiceportmask;
	}
	/**
	 * 移动标志 
     * 
	 */
	public Integer getMobility () {
		return _mobility;
	}
	/**
	 * 移动标志 
     * 
	 * @param mobility new value for mobility
	 */
	public void setMobility (Integer mobility) {
		this._mobility = mobility;
	}
	/**
	 * 状态
     * 
	 */
	public Integer getStatus () {
		return _status;
	}
	/**
	 * 状态
     * 
	 * @param status new value for status
	 */
	public void setStatus (Integer status) {
		this._status = status;
	}
	/**
	 * VLAN ID
     * 
	 */
	public Long getVlanid () {
		return _vlanid;
	}
	/**
	 * VLAN ID
     * 
	 * @param vlanid new value for vlanid
	 */
	public void setVlanid (Long vlanid) {
		this._vlanid = vlanid;
	}
	/**
	 * 管理状态 
     * 
	 */
	public Integer getAdminstatus () {
		return _adminstatus;
	}
	/**
	 * 管理状态 
     * 
	 * @param adminstatus new value for adminstatus
	 */
	public void setAdminstatus (Integer adminstatus) {
		this._adminstatus = adminstatus;
	}
	/**
	 * UserID
     * 
	 */
	public String getUserId () {
		return _userId;
	}
	/**
	 * UserID
     * 
	 * @param userId new value for userId
	 */
	public void setUserId (String userId) {
		this._userId = userId;
	}
	/**
	 * 性能数据记录状态
     * 
	 */
	public Integer getPerflogstatus () {
		return _perflogstatus;
	}
	/**
	 * 性能数据记录状态
     * 
	 * @param perflogstatus new value for perflogstatus
	 */
	public void setPerflogstatus (Integer perflogstatus) {
		this._perflogstatus = perflogstatus;
	}
	/**
	 * 是否允许在服务BTS进行DHCP更新请求.
     * 
	 */
	public Integer getAllowdhcprenewinservingbts () {
		return _allowdhcprenewinservingbts;
	}
	/**
	 * 是否允许在服务BTS进行DHCP更新请求.
     * 
	 * @param allowdhcprenewinservingbts new value for allowdhcprenewinservingbts
	 */
	public void setAllowdhcprenewinservingbts (Integer allowdhcprenewinservingbts) {
		this._allowdhcprenewinservingbts = allowdhcprenewinservingbts;
	}
	/**
	 * BTS ID 
     * 
	 */
	public String getHomeBtsId () {
		return _homeBtsId;
	}
	/**
	 * BTS ID 
     * 
	 * @param homeBtsId new value for homeBtsId
	 */
	public void setHomeBtsId (String homeBtsId) {
		this._homeBtsId = homeBtsId;
	}
	/**
	 * HomeNetworkID 
     * 
	 */
	public Integer getHomenetworkid () {
		return _homenetworkid;
	}
	/**
	 * HomeNetworkID 
     * 
	 * @param homenetworkid new value for homenetworkid
	 */
	public void setHomenetworkid (Integer homenetworkid) {
		this._homenetworkid = homenetworkid;
	}
	/**
	 * 描述符，指示有多少个语音端口表项，多少个数据端口表项 
     * 
	 */
	public Integer getDescriptor () {
		return _descriptor;
	}
	/**
	 * 描述符，指示有多少个语音端口表项，多少个数据端口表项 
     * 
	 * @param descriptor new value for descriptor
	 */
	public void setDescriptor (Integer descriptor) {
		this._descriptor = descriptor;
	}
	/**
	 * 硬件类别
     * 
	 */
	public Integer getHardwaretype () {
		return _hardwaretype;
	}
	/**
	 * 硬件类别
     * 
	 * @param hardwaretype new value for hardwaretype
	 */
	public void setHardwaretype (Integer hardwaretype) {
		this._hardwaretype = hardwaretype;
	}
	/**
	 * 软件类别
     * 
	 */
	public Integer getSoftwaretype () {
		return _softwaretype;
	}
	/**
	 * 软件类别
     * 
	 * @param softwaretype new value for softwaretype
	 */
	public void setSoftwaretype (Integer softwaretype) {
		this._softwaretype = softwaretype;
	}
	/**
	 * 最大IP地址数
     * 
	 */
	public Integer getMaxipaddressnumber () {
		return _maxipaddressnumber;
	}
	/**
	 * 最大IP地址数
     * 
	 * @param maxipaddressnumber new value for maxipaddressnumber
	 */
	public void setMaxipaddressnumber (Integer maxipaddressnumber) {
		this._maxipaddressnumber = maxipaddressnumber;
	}
	/**
	 * BTS ID 
     * 
	 */
	public Long getBtsId () {
		return _btsId;
	}
	/**
	 * BTS ID 
     * 
	 * @param btsId new value for btsId
	 */
	public void setBtsId (Long btsId) {
		this._btsId = btsId;
	}
	/**
	 * EID
     * 
	 */
	public Long getEid () {
		return _eid;
	}
	/**
	 * EID
     * 
	 * @param eid new value for eid
	 */
	public void setEid (Long eid) {
		this._eid = eid;
	}
	/**
	 * 活动软件版本
     * 
	 */
	public Long getActiveswversion () {
		return _activeswversion;
	}
	/**
	 * 活动软件版本
     * 
	 * @param activeswversion new value for activeswversion
	 */
	public void setActiveswversion (Long activeswversion) {
		this._activeswversion = activeswversion;
	}
	/**
	 * AA组标识
     * 
	 */
	public String getGroupId () {
		return _groupId;
	}
	/**
	 * AA组标识
     * 
	 * @param groupId new value for groupId
	 */
	public void setGroupId (String groupId) {
		this._groupId = groupId;
	}
	/**
	 * BOOTLOADER硬件类别
     * 
	 */
	public Integer getBootloaderHdtype () {
		return _bootloaderHdtype;
	}
	/**
	 * BOOTLOADER硬件类别
     * 
	 * @param bootloaderHdtype new value for bootloaderHdtype
	 */
	public void setBootloaderHdtype (Integer bootloaderHdtype) {
		this._bootloaderHdtype = bootloaderHdtype;
	}
	/**
	 * BOOTLOADER软件版本
     * 
	 */
	public Long getBootloaderSoftVer () {
		return _bootloaderSoftVer;
	}
	/**
	 * BOOTLOADER软件版本
     * 
	 * @param bootloaderSoftVer new value for bootloaderSoftVer
	 */
	public void setBootloaderSoftVer (Long bootloaderSoftVer) {
		this._bootloaderSoftVer = bootloaderSoftVer;
	}
	/**
	 * Extension Option
     * 
	 */
	public Integer getExtopt () {
		return _extopt;
	}
	/**
	 * Extension Option
     * 
	 * @param extopt new value for extopt
	 */
	public void setExtopt (Integer extopt) {
		this._extopt = extopt;
	}








	/**
	 * Equality is by id only; any instance of a subclass of BaseTConfCpe with the same non-null id
	 * counts as equal, whatever its other fields.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfCpe)) return false;
		else {
			BaseTConfCpe tConfCpe = (BaseTConfCpe) obj;
			// A null id on either side means not equal, so unsaved objects match nothing.
			if (null == this.getId() || null == tConfCpe.getId()) return false;
			else return (this.getId().equals(tConfCpe.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE marks "not computed yet"; a real hash that happens to equal it is just
	 * recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;


	/**
	 * Lazily caches a hash built from the class name and the id's hash, e.g. "...TConfCpe:42".
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, falls back to identity hash and caches nothing, so the hash changes
			// once an id is assigned; avoid keeping unsaved instances in hash sets.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Keeps Object's identity form and shows no fields.
	 */
	public String toString () {
		return super.toString();
	}

	public Date getRegistetime () {
		return Registetime;
	}

	public void setRegistetime (Date Registetime) {
		this.Registetime = Registetime;
	}
}
