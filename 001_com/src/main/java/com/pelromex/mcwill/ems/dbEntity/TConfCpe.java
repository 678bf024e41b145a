package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCpe;

import java.util.List;

/**
 * Database Entity
 */
public class TConfCpe extends BaseTConfCpe {

    /**
     * the status of cpe online or not.
     */
    private Integer cpestatus = 0;

    /**
     * phone of cpe
     */
    private String phone;

    /**
     * roaming template id for cpe.
     */
    private Long roamingTemplateID;

    /**
     *   详细一些信息
     */
    private byte[] Detailbyte;
    
    /**
     * Defaults to 0 until set. The setter is spelled setCpeStatus while the getter is
     * getCpestatus.
     */
    public Integer getCpestatus() {
        return this.cpestatus;
    }

    public void setCpeStatus(Integer cpestatus) {
        this.cpestatus = cpestatus;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return this.phone;
    }

    /**
     * @param phone
     *            the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return the roamingTemplateID
     */
    public Long getRoamingTemplateID() {
        return this.roamingTemplateID;
    }

    /**
     * @param roamingTemplateID
     *            the roamingTemplateID to set
     */
    public void setRoamingTemplateID(Long roamingTemplateID) {
        this.roamingTemplateID = roamingTemplateID;
    }

    public byte[] getDetailbyte() {
		// The same array is returned, not a copy, so changes made by the caller show through.
		return Detailbyte;
	}

	public void setDetailbyte(byte[] detailbyte) {
		Detailbyte = detailbyte;
	}
	
	
	
    /**
     * Constructors delegate to the base entity. The extra fields declared in this class start
     * unset, except cpestatus.
     */
    public TConfCpe() {
        super();
    }

    /**
     * @param id
     *            id
     */
    public TConfCpe(Long id) {
        super(id);
    }

    /**
     * @param id
     *            id
     * @param name
     *            name
     * @param utservicedescriptorId
     *            utservicedescriptor id
     * @param cpetype
     *            cpe type
     * @param parentid
     *            parent id
     * @param dynamicswitch
     *            dynamicswitch
     * @param authenauthor
     *            authenauthor
     * @param mgmtgroupid
     *            mgmtgroupid
     * @param status
     *            status
     * @param bsrinfo
     *            bsrinfo
     * @param streamnum
     *            streamnum
     * @param sredcap
     *            sredcap
     * @param sredstatic
     *            sredstatic
     * @param voicestatic
     *            voicestatic
     * @param config
     *            config
     * @param userControl
     *            userControl
     * @param ip
     *            ip
     * @param set2
     *            set2
     */
    public TConfCpe(Long id, String name, Long utservicedescriptorId, Integer cpetype, Long parentid,
            Integer dynamicswitch, Integer authenauthor, Long mgmtgroupid, Integer status, Integer bsrinfo,
            Integer streamnum, Integer sredcap, Integer sredstatic, Integer voicestatic, Integer config,
            Integer userControl, Long ip, Long set2) {
        // The eighteen arguments go to the base class in exactly this order, so reordering the
        // parameters changes which column each value fills.
        super(id, name, utservicedescriptorId, cpetype, parentid, dynamicswitch, authenauthor, mgmtgroupid, status,
                bsrinfo, streamnum, sredcap, sredstatic, voicestatic, config, userControl, ip, set2);
    }

    /**
     * Public fields outside the base mapping. Nothing in this class sets them.
     */
    public Long uid;
	
	public Long pid;
	
	public TConfUtservicedescriptor Descriptor; 
	
	public List listTConfFixedipinfo;
	public List lstTConfCpePortVoice;
	
    /**
     * 接入账号排序.
     */
    private Integer AccountSort;
    /**
     * 接入账号在线与否.
     */
    private Integer UserState;
    
    
    /**
     * The array is stored and returned as given, with no copy.
     */
    private int[] MgmtGrpId ;
    
    
    private String MgmtGrpName ;
    
	public Integer getAccountSort() {
		return AccountSort;
	}
	public void setAccountSort(Integer accountSort) {
		AccountSort = accountSort;
		return;
	}
	public Integer getUserState() {
		return UserState;
	}
	public void setUserState(Integer userState) {
		UserState = userState;
		return;
	}
    /**
     * @return the mgmtGrpId
     */
    public int[] getMgmtGrpId() {
        return MgmtGrpId;
    }
    /**
     * @param mgmtGrpId the mgmtGrpId to set
     */
    public void setMgmtGrpId(int[] mgmtGrpId) {
        MgmtGrpId = mgmtGrpId;
    }
	public String getMgmtGrpName() {
	    return MgmtGrpName;
	}
	public void setMgmtGrpName(String mgmtGrpName) {
	    MgmtGrpName = mgmtGrpName;
	}
	
}
