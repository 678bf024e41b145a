/*
 * Looks up one entry of the "forcedTypes" list held in the HTTP session by its type ID, then
 * fetches that type's versions from SystemVersionManager through the MBean adaptor. The session
 * list is the one GetForcedUTTypeListAction stores, so it must already be in the session when this
 * action runs. Versions whose application type is 1 are removed before the list is exposed through
 * getUtTypeVersions.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class GetForcedUTTypeAction extends AbstractAction
{    
    /**
     * Type ID from the request, compared with getTypeID of each session entry and sent as the Long
     * argument of getUtVersionOfType.
     */
    private long key;
    
    private ForcedUTTypeforDisplay type;

    private List utTypeVersions;
    
    public String execute() throws Exception
    {
        try
        {
            List allTypes = (List)ActionContext.getContext().getSession().get("forcedTypes");
            // The loop assigns each entry to the type field and breaks on a match, so type ends on
            // the entry whose ID equals key.
            for(int i = 0;i<allTypes.size();i++)
            {
                type = (ForcedUTTypeforDisplay)allTypes.get(i);
                if(type.getTypeID()==key)
                {
                    break;
                }
            }
            SystemVersionManager manager = new SystemVersionManager();
            // The Object array and the type-name array must line up one for one; key is boxed as
            // Long to match "java.lang.Long".
            utTypeVersions = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getUtVersionOfType", new Object[]{new Long(key), getSessionID()}, new String[]{"java.lang.Long", "java.lang.String"});

            // drop the versions whose application type is 1
            for(int i = 0; i < utTypeVersions.size(); i++)
            {
                VersionInfo version = (VersionInfo)utTypeVersions.get(i);
                if(version.getAppType() == 1)
                {
                    utTypeVersions.remove(version);
                    // Stepping i back keeps the element that shifted into slot i from being
                    // skipped; with app types [1, 1, 2], removing index 0 and then i-- makes the
                    // next pass check the second 1, now at index 0.
                    i--;
                }
            }
            return SUCCESS;
        }
        catch(Exception e)
        {
            return manageException(e);
        }
    }

    public long getKey()
    {
        return key;
    }

    public void setKey(long key)
    {
        this.key = key;
    }
    
    public ForcedUTTypeforDisplay getType()
    {
        return type;
    }

    public void setType(ForcedUTTypeforDisplay type)
    {
        this.type = type;
    }

    public List getUtTypeVersions()
    {
        return utTypeVersions;
    }

    public void setUtTypeVersions(List utTypeVersions)
    {
        this.utTypeVersions = utTypeVersions;
    }

}
