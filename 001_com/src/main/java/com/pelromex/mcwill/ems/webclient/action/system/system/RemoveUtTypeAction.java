/*
 * Deletes one type, given by its decimal ID string, with SystemVersionManager's removeUtType over
 * the MBean adaptor.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveUtTypeAction extends AbstractAction
{
    private String typeID;

    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager manager = new SystemVersionManager();
            // new Long(typeID) throws for null or non-numeric input, and that exception, like any
            // failure of the remote call, becomes the result through manageException.
            MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager,
                            "removeUtType",
                            new Object[] { new Long(typeID), getSessionID() },
                            new String[] { "java.lang.Long", "java.lang.String" });
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    public String getTypeID()
    {
        return typeID;
    }

    public void setTypeID(String typeID)
    {
        this.typeID = typeID;
    }
}
