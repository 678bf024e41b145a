/*
 * Applies one location-resource setting to every network element returned by a query. execute runs
 * initConditionSQL, getResultNumber and excuteQuery in that order, then takes the BTS id from each
 * row and looks the BTS up. When ConfConst reports "LocationResource" as supported for that BTS's
 * type and software version, it sends conf with that BTS's id through SynConfLocResource. Each
 * outcome is appended to info as an HTML line. A failing query aborts the whole action, while a
 * failure for one BTS only affects its own line.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class ConfigAllLocalResouceAction extends AbstractAction
{
    /**
     * Holds one "<br>BTS <id>:<result>" segment per handled BTS; it is reset to "" once the query
     * succeeds, so it reflects only this run.
     */
    private String info;
    /**
     * Passed as the same filter to both the count query and the row query.
     */
    private java.lang.Integer iStatus;
    private TConfLocResource conf;
    
    @Override
    public String execute() throws Exception
    {
        List btsInfo = new ArrayList();
        try
        {
            // If any of these three steps throws, manageException's result is returned before any
            // BTS is configured.
            initConditionSQL();
            getResultNumber();
            btsInfo=excuteQuery();
        }
        catch (Exception e)
        {
            return manageException(e);
        }
        info="";
        String tempResult="";
        BTS bts=null;
        for(int i=0;i<btsInfo.size();i++)
        {
            Object[] objsInfo=(Object[]) btsInfo.get(i);
            // Column 12 of each row holds the BTS id. It is parsed through string concatenation,
            // so numeric or string column types both work. This parse sits outside the per-row try
            // blocks, so a non-numeric value propagates out of execute.
            long btsID=Long.parseLong(""+objsInfo[12]); 
            try
            {
                GetResource rcBean = new GetResource();
                bts = ((BTS) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                        rcBean,
                        "getNetElementByBtsID",
                        new Object[] { new Long(btsID), getSessionID() },
                        new String[] { "java.lang.Long", "java.lang.String" }));
                
            }
            catch (Exception e)
            {
                // A failed lookup is reported in info for this BTS and the row is skipped.
                info += "<br>BTS " + ConvertUtil.eidToString(btsID, 8) + ":" + manageException(e);
                continue;
            }
            // The same conf object is reused for every BTS and only its id is rewritten, so every
            // target receives identical settings.
            conf.setId(bts.getId());
            // A BTS whose type and version do not support the setting gets no line in info.
            if(ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "LocationResource",bts.getSoftwareVersion()))
            {
                try
                {
                    tempResult = ResultParser.parseResult(ConfigDataModel.getInstance().SynConfLocResource(
                            conf,
                            null, getSessionID()));
                }
                catch (Exception e)
                {
                    tempResult = manageException(e);
                }
                info += "<br>BTS " + ConvertUtil.eidToString(btsID, 8) + ":" + tempResult;
            }
        }
        
        return SUCCESS;
    }
    
    
    @Override
    @SuppressWarnings("unchecked")
    public List excuteQuery() throws Exception
    {
        ResourceQuery rcBean = new ResourceQuery();
        // Page size is fixed at 4096 and the offset is (pageIndex - 1) * pageCount. With pageIndex
        // 1 the offset is 0 and one call returns up to 4096 elements; only the elements on that
        // page are configured.
        int start=4096;
        setPageCount(start);
        return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                rcBean,
                "getNetElementQueryResult",
                new Object[] { getConditionSQL(), iStatus,new Integer((getPageIndex() - 1)*getPageCount()),new Integer(getPageCount()),getSessionID()  },
                new String[] { "java.lang.String", "java.lang.Integer","java.lang.Integer","java.lang.Integer","java.lang.String" });
    }
    
    @Override
    public void getResultNumber() throws Exception
    {
        ResourceQuery rcBean = new ResourceQuery();
        // Stores the total matching count as the record count, using the same condition and
        // iStatus as excuteQuery.
        setRecords(((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                rcBean,
                "getNetElementQueryCount",
                new Object[] { getConditionSQL(), iStatus,getSessionID()  },
                new String[] { "java.lang.String", "java.lang.Integer","java.lang.String" })).intValue());
        
    }

    @Override
    public String initSQLParam()
    {
        // The buffer is never appended to, so the returned condition fragment is always empty.
        StringBuffer sqlCondition = new StringBuffer();
        return sqlCondition.toString();
    }
    
    @Override
    public String initOrderSql()
    {
        // Rows, and therefore the lines in info, come back in ascending BTS id order.
        return " order by s3.BtsId";
    }

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public java.lang.Integer getIStatus()
    {
        return iStatus;
    }

    public void setIStatus(java.lang.Integer status)
    {
        iStatus = status;
    }


    public TConfLocResource getConf()
    {
        return conf;
    }


    public void setConf(TConfLocResource conf)
    {
        this.conf = conf;
    }
    
}
