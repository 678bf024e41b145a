/*
 * Asks the server to reset one CPE and turns the outcome into a localized message for the page.
 * The target comes from one of two request fields. With cpeid, the action first loads the CPE
 * through GetResource and checks its status. With cpeEid, it sends the reset at once, together
 * with the BTS id read from confcpe. Both server calls go through MBeanAdaptor.invokeSecurity with
 * the session id. The outcome code then selects a "resetresult_N" entry in the "addcpeframe"
 * resources. Any exception goes to manageException, and its return value becomes the action
 * result.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class ResetCPEAction extends AbstractAction {


	/**
	 * Loaded only on the cpeid path; it stays unset when the reset is addressed by cpeEid.
	 */
	private CPE cpe;
    /**
     * Must be set when cpeEid is used, because its BTS id is sent with the reset.
     */
    private TConfCpe confcpe;
    private Long cpeid;
    private Long cpeEid;
    private String elementName;
    private String resultStr;

    /**
     * 按cpeid重启: 仅重启在线的CPE.
     * 按cpeEid重启: 不检查CPE是否在线.
     */
    @Override
    public String execute() throws Exception
    {
        try
        {
            // Outcome code: 2 when the server returns 0, 3 for any other server code, 4 when the
            // loaded CPE's status is not 0, and 0 when neither cpeid nor cpeEid was supplied.
            int actionResult = 0;
            GetResource getRes = new GetResource();
            ResourceQuery resourceQuery = new ResourceQuery();
            ResourceConfig resourceConfig = new ResourceConfig();
            
            // cpeid wins when both are given; cpeEid is read only when cpeid is null.
            if (cpeid != null)
            {
                cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        getRes, "getCPE", new Object[] {cpeid, super.getSessionID()}, 
                        new String[] {"java.lang.Long", "java.lang.String"});

                elementName = ConvertUtil.eidToString(cpe.getEid(), 8);
                // The reset is sent only when the status is 0; any other status skips the server
                // call.
                if(cpe.getStatus()==0)
                {
                    if(((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                            resourceConfig, "resetCPE", new Object[] {cpeid, super.getSessionID()}, 
                            new String[] {"java.lang.Long", "java.lang.String"})).intValue()==0)
                    {
                        actionResult=2;
                    }
                    else
                    {
                        actionResult=3;
                    }
                }
                else
                {
                    actionResult=4;
                }
            }
            else if (cpeEid != null)
            {
                // This path never loads the CPE, so the status check above does not apply here.
                elementName = ConvertUtil.eidToString(cpeEid, 8);
                
                int actionRtnCode = ((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        resourceConfig, "resetCPE", new Object[] {cpeEid, 
                            confcpe.getBtsId(), super.getSessionID()}, 
                        new String[] {"java.lang.Long", "java.lang.Long", "java.lang.String"})).intValue();
                
                if (actionRtnCode == 0)
                {
                    actionResult = 2;
                }
                else
                {
                    actionResult = 3;
                }
            }
            
            // With no id supplied, actionResult is still 0 and the key looked up is
            // "resetresult_0"; the bare number is passed as the third argument.
            resultStr = WebClientUtil.getNoneNullProperty("addcpeframe", 
                    "resetresult_" + actionResult, actionResult + "");

            return SUCCESS;
        }
        catch(Exception ex)
        {
            return this.manageException(ex);
        }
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

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public TConfCpe getConfcpe() {
        return confcpe;
    }

    public void setConfcpe(TConfCpe confcpe) {
        this.confcpe = confcpe;
    }

    public CPE getCpe() {
        return cpe;
    }

    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }
}
