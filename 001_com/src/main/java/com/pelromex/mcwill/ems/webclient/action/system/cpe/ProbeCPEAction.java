/*
 * Probes one CPE (UT) through session-scoped MBean calls and picks its lookup path by which id the
 * request supplied: cpeid is checked first, and cpeEid is used only when cpeid is null. The cpeid
 * path loads the CPE with getCPE, then probes it and fetches its IP list by that id. The cpeEid
 * path runs a condition query, takes the first row, and passes that row's software version and BTS
 * id along with the eid. Both paths fill the display fields before probing, so they are set even
 * when the probe fails. The numeric result is then mapped to a message, and any exception is
 * handed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpItem;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.GetAllSHLRCPEAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.List;

public class ProbeCPEAction extends AbstractAction {

    private static final long serialVersionUID = -6131521441064365697L;

    /**
     * Request input; when set it takes precedence over cpeEid.
     */
    private Long cpeid;
    private Long cpeEid;
    private String elementName;
    /**
     * Message text looked up from the probe result code; the fields below it are outputs that the
     * view reads through the getters.
     */
    private String resultStr;
    private String cpeUserID;
    private String cpeGroupID;
    private String cpeHomeBts;
    private String utIPString;

    /**
     * 按cpeid或cpeEid探测单个UT, 探测成功时取回其IP列表
     */
    @Override
    public String execute() throws Exception
    {
        try
        {
            // Starts at 0, so when neither id is set no MBean call is made and the message is
            // looked up for code 0.
            int actionResult = 0;
            GetResource getRes = new GetResource();
            ResourceQuery resourceQuery = new ResourceQuery();
            ResourceConfig resourceConfig = new ResourceConfig();
            
            if (cpeid != null)
            {
                // invokeSecurity takes the target object, method name, argument array and
                // parameter type names, and the type names must line up with the arguments in
                // order.
                CPE cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        getRes, "getCPE", new Object[] {cpeid, super.getSessionID()}, 
                        new String[] {"java.lang.Long", "java.lang.String"});

                elementName = ConvertUtil.eidToString(cpe.getEid(), 8);
                cpeUserID = cpe.getUserId();  
                cpeGroupID = cpe.getGroupId();    
                cpeHomeBts = ConvertUtil.eidToString(cpe.getBtsId(), 8); 
                // Reset before probing so a failed probe leaves an empty IP string rather than a
                // value from an earlier request.
                utIPString = "";
                
                ProbeUTRsp probeUTRsp = (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        resourceConfig, "probeUT", new Object[] {cpeid, super.getSessionID()}, 
                        new String[] {"java.lang.Long", "java.lang.String"});
                
                actionResult = probeUTRsp.getActionResult();
                
                // Any nonzero code skips the IP list fetch, so utIPString stays empty.
                if (actionResult == 0)  // 查询成功
                {
                    GetUTIplistRsp utIplistRsp = (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                            resourceConfig, "getUTIplist", new Object[] {cpeid, super.getSessionID()}, 
                            new String[] {"java.lang.Long", "java.lang.String"});
                    
                    utIPString = getUTIpString(utIplistRsp);
                }
            }
            else if (cpeEid != null)
            {
                // The query is built from the eid, and the result is a list whose first element is
                // cast to TConfCpe.
                QueryUTByIDReqV01 queryUtById = GetAllSHLRCPEAction.initQueryByEidCondition(cpeEid);
                List list = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        resourceQuery, "getCpeQueryResultByConditions", 
                        new Object[] {queryUtById, super.getSessionID()}, 
                        new String[] {QueryUTByIDReqV01.class.getName(), "java.lang.String"});
                
                if (list != null && list.size() != 0)
                {
                    TConfCpe cconf = (TConfCpe) list.get(0);
                    
                    // A first row whose pid differs from the requested eid is treated as not found
                    // and raises the same exception as an empty result.
                    if (!cconf.pid.equals(cpeEid))
                    {
                        UTCannotFoundException e = new UTCannotFoundException();
                        e.setEId(cpeEid);
                        throw e;
                    }
                    
                    elementName = ConvertUtil.eidToString(cconf.getEid(), 8);
                    cpeUserID = cconf.getUserId();
                    cpeGroupID = cconf.getGroupId();
                    cpeHomeBts = ConvertUtil.eidToString(cconf.getBtsId(), 8);
                    utIPString = "";
                    
                    // This probeUT call takes four arguments (eid, active software version, BTS
                    // id, session), unlike the two-argument call on the cpeid path; the type name
                    // array must match.
                    ProbeUTRsp probeUTRsp = (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                            resourceConfig, "probeUT", new Object[] {cpeEid, cconf.getActiveswversion(),
                                cconf.getBtsId(), super.getSessionID()}, 
                            new String[] {"java.lang.Long", "java.lang.Long", "java.lang.Long",
                                "java.lang.String"});
                    
                    actionResult = probeUTRsp.getActionResult();
                    
                    if (actionResult == 0)  // 查询成功
                    {
                        // On this path the BTS id from the query row is passed along with the eid.
                        GetUTIplistRsp utIplistRsp = (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                                resourceConfig, "getUTIplist", new Object[] {cpeEid, cconf.getBtsId(), super.getSessionID()}, 
                                new String[] {"java.lang.Long", "java.lang.Long", "java.lang.String"});
                        
                        utIPString = getUTIpString(utIplistRsp);
                    }
                }
                else
                {
                    UTCannotFoundException e = new UTCannotFoundException();
                    e.setEId(cpeEid);
                    throw e;
                }
            }
            
            // The key is built from the code, so result 3 looks up "proberesult_3"; the code as
            // text is passed as the third argument.
            resultStr = WebClientUtil.getNoneNullProperty(
                    "addcpeframe", "proberesult_"+actionResult, actionResult+"");
            
            return SUCCESS;
        }
        catch(Exception ex)
        {
            // Exceptions from any MBean call, a failed cast, or the not-found checks end here.
            return this.manageException(ex);
        }
    }
    
    /**
     * Joins the IP addresses of the response into one comma-separated string; a null response, a
     * null array or an empty array all give "".
     */
    private String getUTIpString(GetUTIplistRsp rsp)
    {
        String utString = "";
        
        if (rsp == null)
        {
            return utString;
        }
        
        UTIpItem[] UTIpItems = rsp.getUTIpItems();
        
        if (UTIpItems == null || UTIpItems.length == 0)
        {
            return utString;
        }
        
        for (int i = 0; i < UTIpItems.length; i++)
        {
            UTIpItem utIpItem = UTIpItems[i];
            
            // Null entries are skipped and add no address.
            if (utIpItem == null)
            {
                continue;
            }
            
            // Each item's address is converted to text with ConvertUtil.longToIp before it is
            // appended.
            utString += ConvertUtil.longToIp(utIpItem.getIpAddress());
            
            // The separator depends on the index: with three items, ", " follows indexes 0 and 1
            // but not 2.
            if (i < UTIpItems.length - 1)
            {
                utString += ", ";
            }
        }
        
        return utString;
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

    public String getCpeGroupID() {
        return cpeGroupID;
    }

    public void setCpeGroupID(String cpeGroupID) {
        this.cpeGroupID = cpeGroupID;
    }

    public String getCpeHomeBts() {
        return cpeHomeBts;
    }

    public void setCpeHomeBts(String cpeHomeBts) {
        this.cpeHomeBts = cpeHomeBts;
    }

    public String getCpeUserID() {
        return cpeUserID;
    }

    public void setCpeUserID(String cpeUserID) {
        this.cpeUserID = cpeUserID;
    }

    public String getUtIPString() {
        return utIPString;
    }

    public void setUtIPString(String utIPString) {
        this.utIPString = utIPString;
    }
}
