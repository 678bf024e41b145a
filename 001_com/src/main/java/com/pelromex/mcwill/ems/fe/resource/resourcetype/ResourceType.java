/*
 * Describes one resource type by id, parent id, type and UT flags, and English and Chinese names
 * and descriptions. getName and getDesc return one language chosen by a platform code. Only "EN"
 * and "CN", in any letter case, select a text. Any other code gives null.
 */
package com.pelromex.mcwill.ems.fe.resource.resourcetype;

import com.pelromex.mcwill.ems.common.SystemConst;

import java.io.Serializable;

public class ResourceType implements Serializable
{
    private Long ID;
    private String name_EN;    
    private String name_CN;
    private boolean isType;
    private String desc_CN;
    private String desc_EN;
    private Long parentID;
    private boolean isUT;
    

    public boolean isType() {
		return isType;
	}

	public void setType(boolean isType) {
		this.isType = isType;
	}

	public boolean isUT() {
		return isUT;
	}

	public void setUT(boolean isUT) {
		this.isUT = isUT;
	}

	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

    public Long getParentID() {
		return parentID;
	}

	public void setParentID(Long parentID) {
		this.parentID = parentID;
	}

	/**
	 * Matches the code ignoring case, so "en" returns name_EN; null or any other code returns
	 * null.
	 */
	public String getName(String platform)
    {
        //Get the name under the platform language setting; 
        if ("EN".equalsIgnoreCase(platform)) return name_EN;
        else if ("CN".equalsIgnoreCase(platform)) return name_CN;
        else return null;
    }
    
	/**
	 * Reads the platform property on each call, so a changed setting takes effect at once.
	 */
	public String getName() {
		return getName(SystemConst.getProperty("platform"));
	}

	/**
	 * Writes only the field for the current platform; if the setting is neither EN nor CN, the
	 * name is not stored.
	 */
	public void setName(String name) {
        //Set the name under the platform language setting;
        if ("EN".equalsIgnoreCase(SystemConst.getProperty("platform"))) name_EN = name;
        else if ("CN".equalsIgnoreCase(SystemConst.getProperty("platform"))) name_CN = name; 
		 
	}

    
	public String getDesc(String platform)
    {
        //Get the description under the platform language setting;
        if ("EN".equalsIgnoreCase(platform)) return desc_EN;
        else if ("CN".equalsIgnoreCase(platform)) return desc_CN;
        else return null;
    }

    public void setDesc_CN(String desc_CN) {
		this.desc_CN = desc_CN;
	}

	public void setDesc_EN(String desc_EN) {
		this.desc_EN = desc_EN;
	}

	public void setName_EN(String name_EN) {
		this.name_EN = name_EN;
	}

	public void setName_CN(String name_CN) {
		this.name_CN = name_CN;
	}
}
