/*
 * Loads every network management station for the session and keeps in nmss only the slice that the
 * inherited getPageData returns.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system.nms;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllNMSAction extends AbstractAction
{
    private List nmss;

    public String execute() throws Exception
    {
        try
        {
            // Any failure in the lookup goes to manageException, whose result becomes the outcome,
            // and nmss keeps its earlier value.
            nmss = excuteQuery();
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    /**
     * 执行查询
     */
    public List excuteQuery() throws Exception
    {
        SystemVersionManager sm = new SystemVersionManager();
        Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "getAllNMS",
                        new Object[]{getSessionID()},
                        new String[]{"java.lang.String"});
        // The server result is cast straight to ArrayList, so any other return type raises a
        // ClassCastException that reaches execute.
        ArrayList nmss = (ArrayList) obj;
        return getPageData(nmss);
    }


    public List getNmss()
    {
        return nmss;
    }


    public void setNmss(List nmss)
    {
        this.nmss = nmss;
    }
}
