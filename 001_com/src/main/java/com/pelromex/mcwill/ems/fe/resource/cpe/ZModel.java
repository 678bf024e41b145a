/*
 * Serializable holder for four nullable Long values (UID, EID, type and software version), with a
 * no-argument constructor and plain accessors. Nothing validates or links the values.
 */
package com.pelromex.mcwill.ems.fe.resource.cpe;

import java.io.Serializable;

/**
 * 用于传输数据的类,包含型号ID，UID 和EID
 */
public class ZModel implements Serializable{
	
	public ZModel() {
		super();
	}

	/**
	 * Fixed, so serialized instances stay compatible as long as the field set is unchanged.
	 */
	private static final long serialVersionUID = -5764850457340995887L;
    private Long UID;
    private Long EID;
    private Long type;
    private Long softwareVersion;
    public Long getSoftwareVersion() {
        return softwareVersion;
    }
    public void setSoftwareVersion(Long softwareVersion) {
        this.softwareVersion = softwareVersion;
    }
    public Long getEID() {
        return EID;
    }
    public void setEID(Long eid) {
        EID = eid;
    }
    public Long getType() {
        return type;
    }
    public void setType(Long type) {
        this.type = type;
    }
    public Long getUID() {
        return UID;
    }
    public void setUID(Long uid) {
        UID = uid;
    }
    
}
