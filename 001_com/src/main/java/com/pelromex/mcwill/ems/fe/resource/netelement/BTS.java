/*
 * Holds the configuration of one base station as a plain data object: identity, site address,
 * software and hardware versions, voice and signalling ports, SAG link addresses and codes, VLAN
 * and NAT settings, public endpoint, template membership and topology flags. Every accessor just
 * reads or writes its field, with no checks or derived values, so any range a field comment gives
 * is kept only by callers. Boxed fields start as null and primitive ones as zero, except for the
 * explicit defaults declared below. getElementType reports a fixed type code for every instance.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

public class BTS extends NetElement {

	/**
	 * Serialized forms written under this value can only be read back while it stays unchanged.
	 */
	private static final long serialVersionUID = 1934274145141059363L;

	/**
	 * Primitive, so it reads 0 until setBtsId is called.
	 */
	private long btsId;
	
	//IP address
	private String emsCommIpAddress;
	//Street address	
	private String streetAddress;
	//City
	private String city;
	//State
	private String state;
	//Post/Zip
	private String postZip;	
	//Contact Person
	private String contactPerson;	
	//Provisioned
    private boolean isPrivisioned;
  
    //软件版本号
    private String softwareVersion;	
    //硬件版本号
    private String hardwareVersion;	
   
    //语音发送端口
    private Integer voiceTxPort;
 
    //语音接收端口
    private Integer voiceRxPort;
	
    //信令发送端口
    private Integer singalTxPort;
    
	//信令接收端口
	private Integer singalRxPort;
	
	//SAGCode
	private Integer SAGCode;

	//BTSCode
	private Integer BTSCode;
	
	/**
	 * SAG addresses here are held as Long values, while emsCommIpAddress and publicip are held as
	 * text, so the two forms are not interchangeable without conversion.
	 */
	private Long sagipaddressforsignal;
	private Integer networkid;
	private Long sagipaddressforvoice;
	private Integer btsresettype;
	private Long sagid;
	private Long locationareaid;
	/**
	 * Boxed, so it stays null until set; unboxing an unset value into an int throws
	 * NullPointerException.
	 */
	private Integer configStatus;
	/**
	 * Kept apart from emsCommIpAddress; setting one never updates the other.
	 */
	private Long emsIpAddr;
	
	private String standbyVersion;
	private Integer natKey;
	private Long sagipaddressforbts;
	/**
	 * Nullable Integer, while sagvlanusage beside it is a primitive that reads 0 until set.
	 */
	private Integer sagvlanid;
	private int sagvlanusage;  //0:signal and voice use same vlan id,1:not the same,defaule:0
	private int forbidflag; //0:enable,1:disable
	private String publicip;
	/**
	 * Primitive, so an unset port reads 0.
	 */
	private int publicport;
	
	/**
	 * Template flag and template id default to false and 0 until a caller sets them.
	 */
	private boolean isTemplate = false;
	private long templateId = 0;	
	/** 是否配置了禁呼取消区域：默认为0没有，1代表有 */
	private boolean restrictRegionConfigured = false;
	
	//Antenna Type
	private int antennaType = 1;
	
	//Antenna degree -1:表示无此字段 0-360 defaults to -1
	private int antennaDegree = -1;
	
	/** 父NetResource ID */
	private Long parentNeid = 0L;

	//真实拓扑 or 规划拓扑
	private boolean isReality = true;

    public Long getEmsIpAddr() {
        return emsIpAddr;
    }

    public void setEmsIpAddr(Long emsIpAddr) {
        this.emsIpAddr = emsIpAddr;
    }

    /**
     * Returns null if the status was never set.
     */
    public Integer getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(Integer configStatus) {
        this.configStatus = configStatus;
    }

    public Integer getBtsresettype() {
        return btsresettype;
    }

    public void setBtsresettype(Integer btsresettype) {
        this.btsresettype = btsresettype;
    }

    public Long getLocationareaid() {
        return locationareaid;
    }

    public void setLocationareaid(Long locationareaid) {
        this.locationareaid = locationareaid;
    }

    public Integer getNetworkid() {
        return networkid;
    }

    public void setNetworkid(Integer networkid) {
        this.networkid = networkid;
    }

    public Long getSagid() {
        return sagid;
    }

    public void setSagid(Long sagid) {
        this.sagid = sagid;
    }

    public Long getSagipaddressforsignal() {
        return sagipaddressforsignal;
    }

    public void setSagipaddressforsignal(Long sagipaddressforsignal) {
        this.sagipaddressforsignal = sagipaddressforsignal;
    }

    public Long getSagipaddressforvoice() {
        return sagipaddressforvoice;
    }

    public void setSagipaddressforvoice(Long sagipaddressforvoice) {
        this.sagipaddressforvoice = sagipaddressforvoice;
    }


    public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	/**
	 * Returns the same constant whatever the field values, overriding the type code inherited from
	 * NetElement.
	 */
	@Override
	public int getElementType() {
		return 3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public long getBtsId() {
		return btsId;
	}

	public void setBtsId(long btsId) {
		this.btsId = btsId;
	}

	public String getEmsCommIpAddress() {
		return emsCommIpAddress;
	}

	public void setEmsCommIpAddress(String emsCommIpAddress) {
		this.emsCommIpAddress = emsCommIpAddress;
	}

	/**
	 * The bean property name comes from this accessor pair, as spelled.
	 */
	public boolean isPrivisioned() {
		return isPrivisioned;
	}

	public void setPrivisioned(boolean isPrivisioned) {
		this.isPrivisioned = isPrivisioned;
	}

	public String getPostZip() {
		return postZip;
	}

	public void setPostZip(String postZip) {
		this.postZip = postZip;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public Integer getBTSCode() {
		return BTSCode;
	}

	/**
	 * The parameter is named code, so the field is assigned without this.
	 */
	public void setBTSCode(Integer code) {
		BTSCode = code;
	}

	public Integer getSAGCode() {
		return SAGCode;
	}

	public void setSAGCode(Integer code) {
		SAGCode = code;
	}

	public Integer getSingalRxPort() {
		return singalRxPort;
	}

	public void setSingalRxPort(Integer singalRxPort) {
		this.singalRxPort = singalRxPort;
	}

	public Integer getSingalTxPort() {
		return singalTxPort;
	}

	public void setSingalTxPort(Integer singalTxPort) {
		this.singalTxPort = singalTxPort;
	}

	public Integer getVoiceRxPort() {
		return voiceRxPort;
	}

	public void setVoiceRxPort(Integer voicerxport) {
		this.voiceRxPort = voicerxport;
	}

	public Integer getVoiceTxPort() {
		return voiceTxPort;
	}

	public void setVoiceTxPort(Integer voicetxport) {
		this.voiceTxPort = voicetxport;
	}

	public int getAntennaType() {
		return antennaType;
	}

	/**
	 * Any int is accepted; the field starts at 1 when never set.
	 */
	public void setAntennaType(int antennaType) {
		this.antennaType = antennaType;
	}
	
	public String getStandbyVersion() {
		return standbyVersion;
	}

	public void setStandbyVersion(String standbyVersion) {
		this.standbyVersion = standbyVersion;
	}
	
	public Integer getNatKey() {
		return natKey;
	}

	public void setNatKey(Integer natKey) {
		this.natKey = natKey;
	}
	
	public Long getSagipaddressforbts() {
		return sagipaddressforbts;
	}

	public void setSagipaddressforbts(Long sagipaddressforbts) {
		this.sagipaddressforbts = sagipaddressforbts;
	}
	
	public Integer getSagvlanid() {
		return sagvlanid;
	}

	public void setSagvlanid(Integer sagvlanid) {
		this.sagvlanid = sagvlanid;
	}
	
	public int getSagvlanusage() {
		return sagvlanusage;
	}

	public void setSagvlanusage(int sagvlanusage) {
		this.sagvlanusage = sagvlanusage;
	}
	

	public int getForbidflag() {
		return forbidflag;
	}

	public void setForbidflag(int forbidflag) {
		this.forbidflag = forbidflag;
	}
	
	public String getPublicip() {
		return publicip;
	}

	public void setPublicip(String publicip) {
		this.publicip = publicip;
	}
	
	public int getPublicport() {
		return publicport;
	}

	public void setPublicport(int publicport) {
		this.publicport = publicport;
	}

	public boolean isTemplate() {
		return isTemplate;
	}

	/**
	 * Together with isTemplate this forms the boolean bean property template.
	 */
	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}

	public long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(long templateId) {
		this.templateId = templateId;
	}

	public boolean isRestrictRegionConfigured() {
		return restrictRegionConfigured;
	}

	public void setRestrictRegionConfigured(boolean restricRegiontConfigured) {
		this.restrictRegionConfigured = restricRegiontConfigured;
	}

	public int getAntennaDegree() {
		return antennaDegree;
	}

	/**
	 * Stores the value unchanged, so keeping it at -1 or within 0 to 360 is up to the caller.
	 */
	public void setAntennaDegree(int antennaDegree) {
		this.antennaDegree = antennaDegree;
	}

	/**
	 * Starts true for a new instance until setReality(false) is called.
	 */
	public boolean isReality() {
		return isReality;
	}

	public void setReality(boolean isReality) {
		this.isReality = isReality;
	}

	/**
	 * Starts at 0L, but the boxed type lets a caller store null here.
	 */
	public Long getParentNeid() {
		return parentNeid;
	}

	/**
	 * Accepts null, after which getParentNeid returns null rather than 0.
	 */
	public void setParentNeid(Long parentNeid) {
		this.parentNeid = parentNeid;
	}
	
 
}
