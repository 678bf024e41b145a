/*
 * Adds a VLAN group entered on the configuration page to a list kept in the web session under
 * "vLanGroups". execute parses the three string fields into a VLanGroupDisplay and checks it with
 * isVLanGroupValid against the session list. It appends the group only when no error keys come
 * back. Otherwise each key becomes a field error and INPUT is returned, leaving the list
 * unchanged.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.VLanGroupDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * VLan配置页面，添加Vlan组的action
 */
public class AddVLanGroupAction extends AbstractActionSupport
{
    private static final long serialVersionUID    = 4153481947624404040L;
    private String groupID;
    private String vLanID;
    private String qinqTag;
    
    @Override
    public String execute() throws Exception
    {
        try
        {
            // The list is created on first use and put into the session before anything is added,
            // so later requests work on this same list object.
            List vlangroups = (List)ActionContext.getContext().getSession().get("vLanGroups");
            
            if(vlangroups == null)
            {
                vlangroups = new ArrayList();
                ActionContext.getContext().getSession().put("vLanGroups", vlangroups);
            }

            // The new group's index is the list's current size; with two groups already stored it
            // gets index 2. A null or non-numeric field makes new Integer throw
            // NumberFormatException, which goes to manageException rather than to a field error.
            VLanGroupDisplay vg = new VLanGroupDisplay(vlangroups.size(),
                                                       new Integer(groupID),
                                                       new Integer(vLanID),
                                                       new Integer(qinqTag));
            List errorKeys=isVLanGroupValid(vg, vlangroups);
            if(errorKeys!=null && !errorKeys.isEmpty())
            {
                for(int i=0;i<errorKeys.size();i++)
                {
                    String errorKey = (String)errorKeys.get(i);
                    // Every error key is attached to the same field name, the localized VLAN info
                    // title.
                    String property = WebClientUtil.getProperty("confframe", "vlan_info_title");
                    addFieldError(property, errorKey);
                }
                return INPUT;    
            }         
            vlangroups.add(vg);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }
    
    /**
     * Returns at most one key, because the loop stops at the first other entry with the same
     * groupID. An entry with the same index is skipped, so a group is never reported as a
     * duplicate of itself. Only groupID is compared. An empty list yields an empty result.
     */
    public static List isVLanGroupValid(VLanGroupDisplay vlangroup, List vlangroups)
    {
        List errorKeys=new ArrayList();
        for(int i=0;i<vlangroups.size();i++)
        {
            VLanGroupDisplay vlangroupTemp = (VLanGroupDisplay)vlangroups.get(i);
            if(vlangroup.getIndex()!=vlangroupTemp.getIndex())
            {
                if (vlangroup.getGroupID().intValue() == vlangroupTemp.getGroupID().intValue())
                {
                    errorKeys.add("confframe/vlangroup_exist");
                    break;
                }
         
            }
            
        }
        return errorKeys;
    }
    public String getGroupID()
    {
        return groupID;
    }
    public void setGroupID(String groupID)
    {
        this.groupID = groupID;
    }
    public String getVLanID()
    {
        return vLanID;
    }
    public void setVLanID(String lanID)
    {
        vLanID = lanID;
    }
    public String getQinqTag()
    {
        return qinqTag;
    }
    public void setQinqTag(String qinqTag)
    {
        this.qinqTag = qinqTag;
    }
}
