/*
 * Deletes the station held in nms through the server's deleteNMS call, passing the session ID with
 * it. SUCCESS only means the call returned without an exception; any exception is turned into a
 * result by manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system.nms;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class RemoveNMSAction extends AbstractActionSupport {
    private NMS nms;

    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager sm = new SystemVersionManager();
            // The second array names the parameter types in argument order, nms first and the
            // session ID second.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "deleteNMS",
                                                new Object[]{nms, getSessionID()},
                                                new String[]{
                                                    "com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS",
                                                    "java.lang.String"
                                                });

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
