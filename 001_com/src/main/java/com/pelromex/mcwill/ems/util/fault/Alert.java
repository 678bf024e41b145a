/*
 * Serializable pair of an alert record and an event record, with plain getters and setters and no
 * checks; both fields stay null until set.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.io.Serializable;

public class Alert implements Serializable
{

    private TFlAlert alert;
    private TFlEvent event;

    public Alert()
    {
    }

    public TFlAlert getAlert()
    {
        return alert;
    }

    public void setAlert(TFlAlert alert)
    {
        this.alert = alert;
    }

    public TFlEvent getEvent()
    {
        return event;
    }

    public void setEvent(TFlEvent event)
    {
        this.event = event;
    }
}
