/*
 * Writes the edited forced-type list from the session back to the server, together with the global
 * force-upgrade flag from the request. It fetches all types fresh, lets getUTTypes merge the
 * session entries into them, sends the resulting forcedTypes with updateUtTypes, and then calls
 * setForceUpgradeFlag. The session list must hold ForcedUTTypeforDisplay entries, as
 * GetForcedUTTypeListAction stores them and UpdateForcedUTTypeAction edits them. Because the type
 * update runs first, a failure there leaves the flag unchanged.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class SetForcedUTTypeListAction extends ConfigActionSupport
{
    private List forcedTypes;
    
    private int forcedVal;
    
    public String execute() throws Exception
    {
        try
        {
            // This is the session list that the other forced-type actions edit; getUTTypes removes
            // matched entries from a copy, so the session list stays intact.
            List allTypes = (List)ActionContext.getContext().getSession().get("forcedTypes");
            
            // Fresh TRmNeType entities from the server; getUTTypes changes these objects and they
            // are what gets sent back.
            List allUTTypes = getAllUTTypes();
            getUTTypes(allUTTypes, new ArrayList(allTypes));

            SystemVersionManager manager = new SystemVersionManager();
            // forcedTypes is the ArrayList built by getUTTypes, which fits the
            // "java.util.ArrayList" type name.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateUtTypes", new Object[]{forcedTypes, getSessionID()}, new String[]{"java.util.ArrayList", "java.lang.String"});

            // forcedVal is boxed as Integer to match the "java.lang.Integer" type name.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "setForceUpgradeFlag", new Object[]{new Integer(forcedVal), getSessionID()}, new String[]{"java.lang.Integer", "java.lang.String"});
            
            return SUCCESS;
        }
        catch(Exception e)
        {
            return manageException(e);
        }
        
    }
    
    /**
     * Same query as in GetForcedUTTypeListAction; it returns every type as a TRmNeType.
     */
    public List getAllUTTypes() throws Exception
    {
        SystemVersionManager manager = new SystemVersionManager();
        return (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getAllUtTypes",
                    new Object[]{getSessionID()}, new String[]{"java.lang.String"});
    }
                
    /**
     * Rebuilds forcedTypes in two passes. The first pass collects every type already forced on the
     * server. The second matches each type against typeList by ID: a match takes the displayed
     * version (through ConvertUtil.ipToLong) and compare tags, and is added if missing; a
     * collected type that has no match gets version 0. If the server has A and B forced and the
     * list holds B and C, then A is sent with 0, and B and C with the list versions.
     */
    private void getUTTypes(List allUTTypes, List typeList) 
    {
        forcedTypes = new ArrayList();
        for(int i = 0 ;i < allUTTypes.size();i ++)
        {
            TRmNeType type = (TRmNeType) allUTTypes.get(i);
            // The empty branch skips types whose version is null or zero, so only types already
            // forced are collected.
            if(type.getForceUpgradeVersion() == null || type.getForceUpgradeVersion().longValue() == 0)
            {
    
            }
            else
            {
                forcedTypes.add(type);
            }
        }
        
        for(int i = 0 ;i < allUTTypes.size();i ++)
        {
            TRmNeType type = (TRmNeType) allUTTypes.get(i);
            boolean existed = false;
            for(int j = 0;j < typeList.size();j ++)
            {
                ForcedUTTypeforDisplay info = (ForcedUTTypeforDisplay) typeList.get(j);
                if(info.getTypeID() != type.getId().longValue())
                {
                    continue;
                }
                else
                {
                    existed = true;
                    type.setForceUpgradeVersion(new Long(ConvertUtil.ipToLong(info.getVersionName())));
                    try
                    {
                       // An exception while copying the compare tags is ignored, so the new
                       // version is still kept.
                       type.setCompareTag(info.getCompareTag());
                       type.setCompareMethodTag(info.getCompareMethodTag());
                    }
                    catch(Exception e)
                    {
                    }
                    // Removing the matched entry from the copy is safe because the inner loop
                    // breaks right after, and it shortens the scan for later types.
                    typeList.remove(info);
                    // Without this check, a type collected in the first pass would be added a
                    // second time.
                    if(!forcedTypes.contains(type))
                    {
                        forcedTypes.add(type);
                    }
                    break;
                }
            }
            // types no longer in the displayed list lose their forced upgrade version
            if(existed == false)
            {
                // Only types already collected are reset; a type that was neither forced nor
                // listed is left out of the update list.
                if(forcedTypes.contains(type))
                {
                    type.setForceUpgradeVersion(new Long(0));
                }
            }
        }
    }
        
    public int getForcedVal()
    {
        return forcedVal;
    }

    public void setForcedVal(int forcedVal)
    {
        this.forcedVal = forcedVal;
    }

    public List getForcedTypes()
    {
        return forcedTypes;
    }

    public void setForcedTypes(List forcedTypes)
    {
        this.forcedTypes = forcedTypes;
    }
}
