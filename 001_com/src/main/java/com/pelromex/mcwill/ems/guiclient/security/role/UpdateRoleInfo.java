/*
 * Dialog for editing a role's basic information, built on NormalRecordEdit with an AddRolePanel in
 * its edit area. The constructor preloads the role currently selected in UserManagerFrame. On OK
 * the panel's values are validated, given the stored role's ID and sent to
 * UserManagerModel.updateRole. setRole dereferences panel, which only initDataEditPanel creates,
 * so that method must have run before setRole is called.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;

public class UpdateRoleInfo extends NormalRecordEdit
{
    private AddRolePanel panel;

    private Role role;

    public UpdateRoleInfo()
    {
        this.setHelpFileName("security" + File.separator + "updateRoleDesc.html");
        this.setTitle(FrameCommon.getProperty("addroleframe", "update_title"));
        this.setSize(400, 300);
        // If the frame lookup or the cast fails, the error is only logged and the dialog opens
        // with no stored role.
        try
        {
            // Opened from a role's popup menu: the role selected in the user manager frame.
            setRole((Role)((UserManagerFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame")).getCurrentSelectObject());
        }
        catch (Exception e)
        {
            ClientConst.securityLogger.info(e);
        }
    }

    /**
     * 设置角色。
     * @param role Role
     */
    public void setRole(Role role)
    {
        this.role = role;
        panel.setRole(role);
    }

    /**
     * 面板添加角色基本信息。
     */
    public void initDataEditPanel()
    {
        dataEditPanel.setLayout(new BorderLayout());
        this.panel = new AddRolePanel();
        dataEditPanel.add(this.panel, BorderLayout.CENTER);
        panel.getDescTxt().setPreferredSize(new Dimension(150, 170));
    }

    /**
     * 角色基本信息的更新。
     */
    public void okButtonAction()
    {
        // A validation failure returns early and leaves the dialog open.
        if (!panel.checkInfo())
            return;
        try
        {
            Role role = panel.getRole();
            // Copying the ID makes updateRole target the existing role. When no role was stored,
            // the role keeps whatever ID the panel gave it.
            if(this.role != null)
                role.setID(this.role.getID());
            UserManagerModel.getInstance().updateRole(role);
            // The dialog closes only when the update succeeds; on an exception it stays open with
            // the entered values.
            dispose();
        }
        catch (Exception e)
        {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * 无用
     */
    public void resetButtonAction()
    {
    }
}
