/*
 * Fetches how long a CPE has been running. execute looks up the CPE by currentcpeid through getCPE
 * and takes its BTS id and eid, or uses confcpe when the lookup returns null. It then calls
 * getUTRunTimeRsp on ResourceConfig with eid, BTS id and the session id. The response's runtime is
 * stored in cperuntime for the view, and any exception goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class GetCPERunTimeAction extends AbstractActionSupport {
    //要读取资源的CPE  ID
    private CPE  cpe =null; 
    private TConfCpe confcpe =null;
    private Long  currentcpeid;

    /**
     * This field is left unchanged, which is 0 on a new action, when the response is null.
     */
    private long cperuntime;
     
    public TConfCpe getConfcpe()
    {
        return confcpe;
    }

    public void setConfcpe(TConfCpe confcpe)
    {
        this.confcpe = confcpe;
    }

    public String execute() throws Exception 
    {
        try
        {
            
            GetResource getRes = new GetResource();            
            // The id read here comes from currentcpeid, so requests must set that property rather
            // than a cpeid.
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes,
                    "getCPE", new Object[] { currentcpeid, getSessionID() }, new String[] { "java.lang.Long",
                            "java.lang.String" });  
            cpe =(CPE)obj;
            
        }
        catch(Exception e)   
        {
            return manageException(e); 
        }
        
        long btsID = -1;
        long eID = -1;
        // When getCPE yields null, confcpe must be set or there is nowhere to take the ids from.
        if(cpe != null)
        {
            btsID = cpe.getBtsId();
            eID   = cpe.getEid();
        }
        else
        {
            btsID = confcpe.getBtsId();
            eID   = confcpe.getEid();         
        }
     
        //执行操作
        try
        {                    
            // 调用数据操作的业务方法
            ResourceConfig rConfig = new ResourceConfig();
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rConfig,
                    "getUTRunTimeRsp", new Object[] {new Long(eID), new Long(btsID), getSessionID() }, new String[] {
                            "java.lang.Long", "java.lang.Long","java.lang.String" });
         
            // A null response is not treated as an error: execute still returns SUCCESS with
            // cperuntime as it was.
            if(null !=(GetUTRunTimeRsp)obj)
            {
                    cperuntime = ((GetUTRunTimeRsp)obj).getRuntime();
            }

         return SUCCESS;    
        }
        catch(Exception e)
        {
            return manageException(e);    
        }        
    }

    /**
     * @return Returns the cpe.
     */
    public CPE getCpe()
    {
        return cpe;
    }

    /**
     * @param cpe The cpe to set.
     */
    public void setCpe(CPE cpe)
    {
        this.cpe = cpe;
    }

    /**
     * @return Returns the cperuntime.
     */
    public long getCperuntime()
    {
        return cperuntime;
    }

    /**
     * @param cperuntime The cperuntime to set.
     */
    public void setCperuntime(long cperuntime)
    {
        this.cperuntime = cperuntime;
    }

    /**
     * @return Returns the currentcpeid.
     */
    public Long getCurrentcpeid()
    {
        return currentcpeid;
    }

    /**
     * @param currentcpeid The currentcpeid to set.
     */
    public void setCurrentcpeid(Long currentcpeid)
    {
        this.currentcpeid = currentcpeid;
    }

 

}
