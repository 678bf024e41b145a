/*
 * Builds a display list of the types that have a nonzero force-upgrade version, and reads the
 * global force-upgrade flag, both through SystemVersionManager over the MBean adaptor. execute
 * fetches all types, filters and converts them into ForcedUTTypeforDisplay entries, then puts the
 * new list under the "forcedTypes" session attribute. GetForcedUTTypeAction,
 * UpdateForcedUTTypeAction and SetForcedUTTypeListAction later read and edit that session list, so
 * running this action discards any edits not yet saved.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class GetForcedUTTypeListAction extends AbstractAction
{
    private List forcedTypes;
    
    private int forcedVal;
    
    public String execute() throws Exception
    {
        try
        {
            List allTypes = getAllUTTypes();
            forcedTypes = getForcedUTTypes(allTypes);
            forcedVal = getForceUpgradeFlag();
            // Any list left from an earlier visit, including edits made through
            // UpdateForcedUTTypeAction, is dropped so the session ends up holding the list built
            // in this request.
            if(ActionContext.getContext().getSession().get("forcedTypes")!=null)
            {
                ActionContext.getContext().getSession().remove("forcedTypes");
            }
            ActionContext.getContext().getSession().put("forcedTypes", forcedTypes);
            return SUCCESS;
        }
        catch(Exception e)
        {
            return manageException(e);
        }
        
    }

    public List getAllUTTypes() throws Exception
    {
        SystemVersionManager manager = new SystemVersionManager();
        return (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getAllUtTypes",
                    new Object[]{getSessionID()}, new String[]{"java.lang.String"});
    }

    public List getForcedUTTypes(List allTypes) throws Exception
    {
        List result = new ArrayList();

        for(int i = 0; i < allTypes.size(); i++)
        {
            TRmNeType type = (TRmNeType)allTypes.get(i);

            // A type counts as forced only when its version is non-null and nonzero; the null test
            // comes first so longValue is never called on null.
            if(type.getForceUpgradeVersion() != null&&type.getForceUpgradeVersion().longValue()!=0)
            {
                String name = "";
                // The Chinese name is used when the "platform" property equals "CN" in any letter
                // case; otherwise the English name is used.
                if("CN".equalsIgnoreCase(SystemConst.getProperty("platform")))
                {
                    name = type.getTypeNameCn();
                }
                else
                {
                    name = type.getTypeNameEn();
                }

                // The stored long version is turned into display text with ConvertUtil.longToIp;
                // SetForcedUTTypeListAction converts the text back with ConvertUtil.ipToLong when
                // saving.
                String version = ConvertUtil.longToIp(type.getForceUpgradeVersion());
                ForcedUTTypeforDisplay sti = new ForcedUTTypeforDisplay(type.getId().longValue(), name, version);

                // Labels come from the "systemversionframe" resource under a key ending in the tag
                // number, so compare tag 2 gives "forcedupgradeversion_2". The raw tags are kept
                // too, so they can be written back on save. intValue requires both tags to be
                // non-null on every forced type.
                sti.setCompareTagName( WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradeversion_"+type.getCompareTag().intValue(), null));
                sti.setCompareMethodTagName(WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradecondition_"+type.getCompareMethodTag().intValue(), null));
                sti.setCompareTag(type.getCompareTag());
                sti.setCompareMethodTag(type.getCompareMethodTag());
                
                result.add(sti);
            }
        }

        return result;
    }

    public int getForceUpgradeFlag() throws Exception
    {
        SystemVersionManager manager = new SystemVersionManager();
        // The flag comes back as an Integer and is unboxed into forcedVal for the page.
        Integer flag = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getForceUpgradeFlag", new Object[]{getSessionID()}, new String[]{"java.lang.String"});
        return flag.intValue();
    }

    public List getForcedTypes()
    {
        return forcedTypes;
    }

    public void setForcedTypes(List forcedTypes)
    {
        this.forcedTypes = forcedTypes;
    }
    
    public int getForcedVal()
    {
        return forcedVal;
    }

    public void setForcedVal(int forcedVal)
    {
        this.forcedVal = forcedVal;
    }

}
