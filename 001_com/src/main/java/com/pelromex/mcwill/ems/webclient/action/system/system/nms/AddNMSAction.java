/*
 * Adds a network management station record for the session, but only while the server's station
 * list is below the maximum its EMS info allows. The two reads and the final write all go through
 * the MBean adaptor's invokeSecurity with the session ID. What gets sent is whatever nms holds,
 * set through setNms before execute.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system.nms;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;

public class AddNMSAction extends AbstractActionSupport {
    private NMS nms;


    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager sm = new SystemVersionManager();
            Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "getEmsInfo",
                            new Object[]{getSessionID()},
                            new String[]{"java.lang.String"});
            EmsInfo emsInfo = (EmsInfo) obj;

            obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "getAllNMS",
                            new Object[]{getSessionID()},
                            new String[]{"java.lang.String"});
            ArrayList nmss = (ArrayList) obj;
            // Existing entries count against the limit. With a maximum of 4, three stored stations
            // let the add through. Four send the user back to the input form with a field error on
            // nms.
            if(nmss.size() >= emsInfo.getMaxNMSNum()){
                addFieldError("nms", "systemversionframe/outOfNMSNumber");
                return INPUT;
            }

            // The type-name array lines up with the argument array, so both must change together
            // if addNMS takes other parameters.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sm, "addNMS",
                                                new Object[]{nms, getSessionID()},
                                                new String[]{
                                                    "com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS",
                                                    "java.lang.String"
                                                });

            return SUCCESS;
        }
        catch (Exception e)
        {
            e.printStackTrace();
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
