/*
 * Edits one entry of the session's "forcedTypes" list in place, setting its version text and
 * compare tags from the request and refreshing their display labels. Nothing is sent to the server
 * here; the change reaches it only when SetForcedUTTypeListAction saves the list.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateForcedUTTypeAction extends AbstractActionSupport
{
    private ForcedUTTypeforDisplay type;
    
    private String version;
    
    public String execute() throws Exception
    {
        try
        {
            List allTypes = (List)ActionContext.getContext().getSession().get("forcedTypes");
            // A null or empty version returns INPUT before the list is touched, so the entry keeps
            // its old values.
            if(version == null||version.equals(""))
            {
                return INPUT;
            }
            else
            {
                for(int i = 0;i<allTypes.size();i++)
                {
                    ForcedUTTypeforDisplay listType = (ForcedUTTypeforDisplay)allTypes.get(i);
                    // type carries only the ID and compare tags from the request; the matched
                    // session object itself is changed, so later actions in the same session see
                    // the edit without the list being put again. If no ID matches, nothing changes
                    // and SUCCESS is still returned.
                    if(type.getTypeID() == listType.getTypeID())
                    {
                        listType.setVersionName(version);
                        
                        listType.setCompareTag(type.getCompareTag());
                        listType.setCompareMethodTag(type.getCompareMethodTag());
                        // Label keys append the tag value to a fixed prefix, so compare tag 1
                        // gives "forcedupgradeversion_1", the same keys GetForcedUTTypeListAction
                        // uses.
                        listType.setCompareTagName(WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradeversion_"+type.getCompareTag(), null));
                        listType.setCompareMethodTagName(WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradecondition_"+type.getCompareMethodTag(), null));
                        break;
                    }
                }
            }
            return SUCCESS;
        }
        catch(Exception e)
        {
            return manageException(e);
        }
        
    }
    
    public ForcedUTTypeforDisplay getType()
    {
        return type;
    }

    public void setType(ForcedUTTypeforDisplay type)
    {
        this.type = type;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
