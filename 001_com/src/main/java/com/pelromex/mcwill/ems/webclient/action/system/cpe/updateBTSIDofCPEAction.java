/*
 * Moves a CPE to another BTS. execute loads the CPE by cpeid, sets its BTS id from BtsId, and
 * sends the CPE id, EID and new BTS id to the resource manager's updateBTSIDofCPE. Failures in
 * either remote call go through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

/**
 * 修改CPE所属的Bts
 */
public class updateBTSIDofCPEAction extends AbstractActionSupport {
   
    private CPE cpe;
    private String BtsId;
    private String eid;
    private Long cpeid;
    public String execute() throws Exception {  
    	try {    		
    		GetResource getResource = new GetResource(); 
         	cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getResource, "getCPE", new Object[] {cpeid,getSessionID()}, new String[]{"java.lang.Long","java.lang.String"});                              
         } catch (Exception e) {
             return manageException(e);
         }    	   
    	// BtsId is hex text, so "1F" gives 31. This step sits outside both try blocks, so a parse
    	// error or a null CPE from the lookup throws out of execute.
    	cpe.setBtsId(Long.parseLong(BtsId, 16));
    	try {
        	ResourceManager manager = new ResourceManager();
        	
        	MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateBTSIDofCPE",new Object[] {  cpe.getId(), new Long(cpe.getEid()), new Long(cpe.getBtsId()),getSessionID()}, new String[] {"java.lang.Long", "java.lang.Long","java.lang.Long", "java.lang.String"});
        	} catch (Exception e) {
            return manageException(e);   
        }
        return "success";
    }
    
    

	public Long getCpeid() {
		return cpeid;
	}



	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}



	public String getBtsId() {
		return BtsId;
	}

	public void setBtsId(String btsId) {
		BtsId = btsId;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

}
