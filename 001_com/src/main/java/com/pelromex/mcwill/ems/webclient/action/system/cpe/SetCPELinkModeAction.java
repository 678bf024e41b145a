/*
 * Sends a new link mode for one CPE to the server and turns the returned code into a message. The
 * element and BTS ids come from the CPE loaded by cpeid, or from confcpe when that lookup returns
 * null. The mode is wrapped in a TConfUtLinkMode together with the BTS id. It is then sent through
 * MBeanAdaptor.invokeSecurity with the session id, and the code is looked up as "result_<code>" in
 * the "confframe" resources. Failures in either server call go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class SetCPELinkModeAction extends AbstractActionSupport{

    private CPE cpe;
    private TConfCpe confcpe;
    private Long cpeid;
    /**
     * The requested mode from the request; it is passed to the server boxed as an Integer.
     */
    private int linkMode;
    private int queryedLinkMode;
    private String successInfo;
    
    public String execute() throws Exception {

        try
        {            
            GetResource getRes = new GetResource();
            cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    getRes, "getCPE", new Object[] {cpeid, super.getSessionID()}, 
                    new String[] {"java.lang.Long", "java.lang.String"});
        }catch(Exception ex)
        {
            return this.manageException(ex);
        }
        
        long iStartTime = -1;
        long iEndTime = -1;
        Long btsId = -1L;
        long eid = 0;
        // When no CPE is returned, confcpe must be set, because its ids are used instead.
        if(cpe != null)
        {
            btsId = cpe.getBtsId();
            eid =cpe.getEid();
        }
        else
        {
            btsId = confcpe.getBtsId();
            eid = confcpe.getEid();
        }
        
        try
        {
            String actionRtn = "";
            ResourceConfig resconfig = new ResourceConfig();    
            Integer val = new Integer(linkMode);
            TConfUtLinkMode ut = new TConfUtLinkMode(new Long(eid), val);
            ut.setBtsId(btsId);
            int returnValue = ((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    resconfig, "ConfUtLinkMode", new Object[] 
                    {ut, super.getSessionID()}, new String[] 
                    {TConfUtLinkMode.class.getName(), "java.lang.String"})).intValue();
            // The third argument is the "result_unknown" text with the code appended, so a code
            // such as 5 is written into that text as well.
            actionRtn = FrameCommon.getNoneNullProperty("confframe",      //$NON-NLS-1$
                    "result_" + returnValue, //$NON-NLS-1$
                    FrameCommon.getProperty("confframe", "result_unknown")               //$NON-NLS-1$
                            + returnValue);
            // The message is the "CfgLinkMode" label, a colon, then the result text.
            successInfo = FrameCommon.getProperty("addcpeframe", "CfgLinkMode") + ":" + actionRtn;                  //$NON-NLS-1$
            // Recorded only after the server call returns without throwing, whatever code it
            // returned.
            queryedLinkMode = linkMode;
            
            return SUCCESS;
        }
        catch(Exception ex)
        {
             return manageException(ex);
        }
    }
        
    public CPE getCpe() {
        return cpe;
    }

    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public TConfCpe getConfcpe() {
        return confcpe;
    }

    public void setConfcpe(TConfCpe confcpe) {
        this.confcpe = confcpe;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }
}
