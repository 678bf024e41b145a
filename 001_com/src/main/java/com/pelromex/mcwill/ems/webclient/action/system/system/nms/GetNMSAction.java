/*
 * Looks up one network management station by IP. The incoming nms carries the address to find, and
 * execute swaps it for the matching server record.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system.nms;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;

public class GetNMSAction extends AbstractAction {
    private NMS nms;

    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager sm = new SystemVersionManager();
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "getAllNMS",
                            new Object[]{getSessionID()},
                            new String[]{"java.lang.String"});
            ArrayList nmss = (ArrayList) obj;

            int size = nmss.size();
            // Scans all stations in order: the first whose IP string equals the requested one
            // replaces nms and ends the loop. With no match, nms stays the submitted object and
            // the result is still SUCCESS.
            for(int i=0; i<size; i++){
                NMS nms = (NMS) nmss.get(i);
                if(nms.getIp().equals(this.nms.getIp())){
                    this.nms = nms;
                    break;
                }
            }

            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }


    public NMS getNms()
    {
        return nms;
    }


    public void setNms(NMS nms)
    {
        this.nms = nms;
    }
}
