/*
 * Builds a fresh alert record from an existing alert and a new event.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

public class FaultUtil
{


    public FaultUtil()
    {
    }

    /**
     * Only the id and status come from alert; content, entity, NE, time, severity, fault type and
     * fault code come from event. Returns null when alert has no id, before event is read. Locks
     * on the FaultUtil class.
     */
    public synchronized static TFlAlert copyEventToAlert(TFlAlert alert,TFlEvent event)
    {
        TFlAlert newalert = new TFlAlert();
        if(alert.getId()==null) return null;
        newalert.setId(alert.getId());
        newalert.setStatus(alert.getStatus());
        String s = event.getContent();
        // Content is cut to its first 200 characters, so 250 characters become 200.
        if(s != null && s.length() > 200)
        {
            s = s.substring(0, 200);
        }
        newalert.setContent(s);
        newalert.setEntityIndex(event.getEntityIndex());
        newalert.setEntityTypeId(event.getEntityTypeId());
        newalert.setNeId(event.getNeId());
        newalert.setTime(event.getTime());
        newalert.setSeverity(event.getSeverity());
        newalert.setFaultType(event.getFaultType());
        newalert.setFaultCode(event.getFaultCode());
        return newalert;
    }
}
