/*
 * Builds one display row per CPE group, pairing each group with the name of its service
 * descriptor. execute loads every group and every service descriptor through the MBean adaptor and
 * stops with manageException if either load fails. For each group it scans the descriptors for one
 * whose id equals the group's descriptor. It then copies the group id, descriptor name and
 * descriptor number into a fresh CPE object that serves only as a holder, and GroupDesc ends up in
 * group order for the view.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetCPEGroupDesc extends AbstractAction{
	
	List CpeGroupList;//CPE组信息列表
	List Utservice;//业务描述符列表
	List GroupDesc;//组信息列表
	
	public String execute() throws Exception {	
		
		try
		{
			CpeGroupList = getAllGroups();
			Utservice= getUtservicedescriptorConf();
		}
		catch(Exception e)
		{
			return manageException(e);
		}
		
		// GroupDesc is rebuilt on each execute and is reached only after both lists loaded.
		GroupDesc= new ArrayList();
        TConfUtservicedescriptor cpeservicedescriptor;
    	for(int i=0;i<CpeGroupList.size();i++){
    		TConfUtGroupDesc cpeGData =(TConfUtGroupDesc)CpeGroupList.get(i);
    		// A group whose descriptor matches nothing still gets an empty CPE, so GroupDesc
    		// always has as many entries as CpeGroupList.
    		CPE cpe= new CPE();
    		for(int n=0;n<Utservice.size();n++)
    		{
    			cpeservicedescriptor = (TConfUtservicedescriptor)Utservice.get(n);
        	    // The scan stops at the first matching descriptor id, so any later duplicate id is
        	    // ignored.
        	    if(cpeservicedescriptor.getId().equals(cpeGData.getDescriptor()))
                {
          	   	    cpe.setGroupId(cpeGData.getId());
        	   	    cpe.setUserId(cpeservicedescriptor.getDescriptorname());
        	   	    // The descriptor number is stored in the btsId slot as an int, so the view
        	   	    // reads it from there.
        	   	    cpe.setBtsId(cpeGData.getDescriptor().intValue());
       	   	        break;
        	    }
        	    
    		}
    		GroupDesc.add(cpe);
       }
			
		
		return SUCCESS;
	}

	public List getAllGroups() throws Exception 
	{
	       //返回根资源全部信息
        try
        {
            ResourceManager rManager = new ResourceManager();
            
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rManager, "getCPEAllGroupIDs",
                    new Object[] { getSessionID() },
                    new String[] { "java.lang.String" });
            // Each element is cast while copying, so an item that is not a TConfUtGroupDesc fails
            // here with ClassCastException.
            ArrayList ret = new ArrayList();
            List rsList=(List)obj;
            for (int i = 0; i < rsList.size(); i++) {
            	ret.add((TConfUtGroupDesc)rsList.get(i));
            }
            return ret;
        }
        catch(Exception e)
        {
            // The exception is rethrown unchanged so that execute's manageException handles it.
            throw e;
        }		
		}
	 public List getUtservicedescriptorConf() throws Exception 
	 {
		 ResourceConfig rConfig = new ResourceConfig();
		 Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
             rConfig, "getUtservicedescriptorConf",
		 new Object[] { getSessionID() }, new String[] { "java.lang.String"});
		 return (ArrayList)obj; 
	 }
     
   //get and set method
	public List getCpeGroupList() {
		return CpeGroupList;
	}
	public void setCpeGroupList(List cpeGroupList) {
		CpeGroupList = cpeGroupList;
	}
  
	public List getUtservice() {
		return Utservice;
	}
	public void setUtservice(List utservice) {
		Utservice = utservice;
	}
	public List getGroupDesc() {
		return GroupDesc;
	}
	public void setGroupDesc(List groupDesc) {
		GroupDesc = groupDesc;
	}
}
