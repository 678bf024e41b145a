/*
 * Confirm window for choosing a role's resources through a ResourcePanel preloaded from the role.
 * OK builds a copy of the role whose resource list is replaced by the panel's selected submaps,
 * saves that copy through UserManagerModel.updateRole, and closes only on success.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.io.File;

public class UpdateRoleResourceFrame extends ConfirmFrame
{
    private Role role;
    private ResourcePanel rePanel;

    public UpdateRoleResourceFrame(Role role)
    {
    	rePanel = new ResourcePanel();
        this.setHelpFileName("security" + File.separator + "updateRoleResource.html");
        this.role = role;
        rePanel.setRole(role);
        content.add(rePanel);
        this.setTitle(FrameCommon.getProperty("usermanagerframe", "title.updateres").replaceAll("\\[replace\\]", role.getName()));
        this.setSize(400, 400);
    }

    public void ok()
    {
        // Saving a field-by-field copy leaves the caller's Role object unchanged, whether or not
        // the update succeeds; only the resource list differs from the original.
        Role newRole = new Role();
        newRole.setID(role.getID());
        newRole.setDescription(role.getDescription());
        newRole.setName(role.getName());
        newRole.setOperator(role.getOperator());
        newRole.setTimeStamp(role.getTimeStamp());
        newRole.setResource(rePanel.getSelectSubmap());
        try
        {
            UserManagerModel.getInstance().updateRole(newRole);
            this.cancel();
        }
        catch (Exception e)
        {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
}
