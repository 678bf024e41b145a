/*
 * Sends the nms field, set through setNms before execute, to the server's updateNMS call along
 * with the session ID. Nothing here checks its content: whatever the server rejects surfaces as an
 * exception and goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system.nms;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class UpdateNMSAction extends AbstractActionSupport {
    private NMS nms;


    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager sm = new SystemVersionManager();
            // The argument order and the type-name order must match: the NMS object first, then
            // the session ID string.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "updateNMS",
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
