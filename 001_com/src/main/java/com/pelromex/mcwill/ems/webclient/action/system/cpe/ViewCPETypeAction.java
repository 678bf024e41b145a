/*
 * Resolves a CPE's hardware module type and its description, starting from either an internal CPE
 * id or an EID. With cpeid set, the CPE comes from getCPE and its type is mapped with
 * TypeUtil.getModulType. Otherwise cpeEid drives a query built by
 * GetAllSHLRCPEAction.initQueryByEidCondition, and the first result supplies the EID, BTS id and
 * hardware type. When the EID, the BTS id and a type are all known, the element name, a hex type
 * id and a description from getUTTypeInfo are filled in for the view.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.GetAllSHLRCPEAction;

import java.util.List;

public class ViewCPETypeAction extends AbstractAction {

    private Long cpeid;
    private Long cpeEid;
    
    private String elementName;

    private String typeID;    
    private String typeDesc;

    @Override
    public String execute() throws Exception {

        try {
            ResourceQuery resourceQuery = new ResourceQuery();
            ResourceConfig conf = new ResourceConfig();

            Long eid = null;
            Long btsId = null;
            int type = -1;
            int status = 0;
            // cpeid takes precedence over cpeEid; with neither set, nothing is looked up and
            // SUCCESS is returned with the output fields left null.
            if (cpeid != null) {
                CPE cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(new GetResource(), "getCPE",
                		new Object[] { cpeid, getSessionID() },
                        new String[] { "java.lang.Long", "java.lang.String" });

                eid = new Long(cpe.getEid());
                btsId = new Long(cpe.getBtsId());
                type = TypeUtil.getModulType(cpe.getType());
                if (cpe.getStatus() == 0) {
                    status = 1;
                }
            } else if (cpeEid != null) {
            	QueryUTByIDReqV01 req = GetAllSHLRCPEAction.initQueryByEidCondition(cpeEid);
                List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceQuery, "getCpeQueryResultByConditions",
                        new Object[] { req, getSessionID() },
                        new String[] {  "com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01", "java.lang.String" });
                // No match ends the action with SUCCESS and leaves the output fields null.
                if (list == null || list.size() == 0) {
                    return SUCCESS;
                }
                TConfCpe cpe = (TConfCpe) list.get(0);
                // Only the first result is checked. If its pid differs from cpeEid, a
                // UTCannotFoundException carrying the EID is thrown and reaches manageException
                // through the catch below.
                if (!cpe.pid.equals(cpeEid)) {
                	UTCannotFoundException e = new UTCannotFoundException();
                    e.setEId(cpeEid);
                    throw e;
                }
                eid = cpe.getEid();
                btsId = cpe.getBtsId();               
                // A null hardware type keeps type at -1, which skips the description lookup below.
                if (cpe.getHardwaretype() != null) {
                    type = cpe.getHardwaretype();
                }
            }
            if (eid != null && btsId != null) {
                if (type != -1) {
                    // The EID is formatted by ConvertUtil.eidToString with 8 as its second
                    // argument. The type is shown in lower-case hex, so 26 becomes "1a".
                    elementName = ConvertUtil.eidToString(eid, 8);
                    typeID = Integer.toHexString(type);
                    typeDesc = (String) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf, "getUTTypeInfo",
                            new Object[] {eid, btsId, new Integer(type), getSessionID() },
                            new String[] {"java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String" });
                }
            }         
            
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }    
    
    public Long getCpeEid() {
		return cpeEid;
	}

	public void setCpeEid(Long cpeEid) {
		this.cpeEid = cpeEid;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}
}
