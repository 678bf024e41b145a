/*
 * Reports a CPE's link mode. execute resolves the BTS id and eid from getCPE by cpeid, falling
 * back to confcpe when the lookup returns null. queryMode then picks the source. A value of 0
 * reads the stored TConfUtLinkMode record through getUtLinkMode. Any other value calls
 * syngetUtLinkMode and takes the type from the GetUtLinkModeRsp it returns. The result lands in
 * queryedLinkMode, or -1 when nothing came back, and linkMode is only carried through its getter
 * and setter.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class GetCPELinkModeAction extends AbstractActionSupport {
    //要读取资源的CPE  ID
    private CPE  cpe =null; 
    private TConfCpe confcpe =null;
    private Long  cpeid;
    
    /**
     * 0 selects the stored record, and any other value, including a negative one, selects the
     * syngetUtLinkMode call.
     */
    private int queryMode;
    private int linkMode;
    private int queryedLinkMode;
    
    public String execute() throws Exception 
    {
        try
        {
            
            GetResource getRes = new GetResource();            
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes,
                    "getCPE", new Object[] { cpeid, getSessionID() }, new String[] { "java.lang.Long",
                            "java.lang.String" });  
            cpe =(CPE)obj;
            
        }
        catch(Exception e)   
        {
            return manageException(e); 
        }
        
        long btsID = -1;
        long eID = -1;
        // If getCPE returns null, confcpe must already be set for the ids to be found.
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
           
            String  strResult = "";

            // 调用数据操作的业务方法
            ResourceConfig rConfig = new ResourceConfig();
            // Because 0 is also the int default, a request that never sets queryMode takes the
            // stored-record path.
            if(0 == queryMode)
            {
            // The ids are boxed to Long so that the argument types agree with the signature
            // strings passed alongside them.
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rConfig,
                    "getUtLinkMode", new Object[] { new Long(eID), new Long(btsID), getSessionID() }, new String[] {
                            "java.lang.Long", "java.lang.Long","java.lang.String" });
            
                if(null != (TConfUtLinkMode)obj)
                {
                    queryedLinkMode = ((TConfUtLinkMode)obj).getLinkMode();
                }
                else
                {
                    // -1 marks a missing record, which keeps it apart from any link mode value the
                    // record returns.
                    queryedLinkMode = -1;
                }
            }
            else
            {
             // Exceptions from this call reach the catch below and become manageException's
             // result.
             Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rConfig,
                      "syngetUtLinkMode", new Object[] { new Long(eID), new Long(btsID), getSessionID() }, new String[] {
                              "java.lang.Long", "java.lang.Long","java.lang.String" });
              
                  if(null != (GetUtLinkModeRsp)obj)
                  {
                      // The response type goes into the same field as the stored value, so the
                      // page shows either source the same way.
                      queryedLinkMode = ((GetUtLinkModeRsp)obj).getType();
                  }
                  else
                  {
                      queryedLinkMode = -1;
                  }
            }
         
         // SUCCESS is returned on both paths, including the -1 case.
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
     * @return Returns the cpeid.
     */
    public Long getCpeid()
    {
        return cpeid;
    }

    /**
     * @param cpeid The cpeid to set.
     */
    public void setCpeid(Long cpeid)
    {
        this.cpeid = cpeid;
    }

    /**
     * @return Returns the confcpe.
     */
    public TConfCpe getConfcpe()
    {
        return confcpe;
    }

    /**
     * @param confcpe The confcpe to set.
     */
    public void setConfcpe(TConfCpe confcpe)
    {
        this.confcpe = confcpe;
    }

    /**
     * @return Returns the queryMode.
     */
    public int getQueryMode()
    {
        return queryMode;
    }

    /**
     * @param queryMode The queryMode to set.
     */
    public void setQueryMode(int queryMode)
    {
        this.queryMode = queryMode;
    }

    /**
     * @return Returns the linkMode.
     */
    public int getLinkMode()
    {
        return linkMode;
    }

    /**
     * @param linkMode The linkMode to set.
     */
    public void setLinkMode(int linkMode)
    {
        this.linkMode = linkMode;
    }

    /**
     * @return Returns the queryedLinkMode.
     */
    public int getQueryedLinkMode()
    {
        return queryedLinkMode;
    }

    /**
     * @param queryedLinkMode The queryedLinkMode to set.
     */
    public void setQueryedLinkMode(int queryedLinkMode)
    {
        this.queryedLinkMode = queryedLinkMode;
    }

}
