/*
 * Groups the role editors into three tabs and forwards each selected role to all of them. The tabs
 * appear as role info, operator privileges and resources, in the order they are added, not the
 * order of the fields.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;

import javax.swing.JTabbedPane;

/**
 * 角色操作的Panel。 包涵：修改角色基本信息，修改角色用户，修改角色操作员权限，修改角色资源权限。
 *
 */
public class RolePanel extends JTabbedPane
{
    /**
     * 角色基本信息修改Panel。
     */
    private RoleInfoPanel infoPanel;

    /**
     * 角色资源权限修改Panel。
     */
    private RoleResourcePanel resourcePanel;
    /**
     * 修改角色操作员权限Panel。
     */
    private ConfRoleOperatorPanel roleOperPanel;

    public RolePanel()
    {
        // The panels are created once and reused; setRole refreshes them rather than replacing
        // them.
        infoPanel = new RoleInfoPanel();
        resourcePanel = new RoleResourcePanel();
        roleOperPanel = new ConfRoleOperatorPanel();
        this.add(FrameCommon.getProperty("usermanagerframe", "roletab"), infoPanel); 
        this.add(FrameCommon.getProperty("usermanagerframe", "roleprivilegetab"),roleOperPanel);        
        this.add(FrameCommon.getProperty("usermanagerframe", "resourcetab"), resourcePanel);
    }

    public void setRole(Role role)
    {
        infoPanel.setRole(role);
        resourcePanel.setRole(role);
        // Each tab receives the same role, info first, so all three show the current selection.
        roleOperPanel.setRole(role);
    }
}
