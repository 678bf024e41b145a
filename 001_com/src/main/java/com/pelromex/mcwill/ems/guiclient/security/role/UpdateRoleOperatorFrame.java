/*
 * Confirm window for choosing a role's operators. OperatorPanel is preloaded from the role. On OK
 * its selection is written into the same Role object, which is then saved through
 * UserManagerModel.updateRole, and the window closes only if the save succeeds.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.io.File;

public class UpdateRoleOperatorFrame extends ConfirmFrame
{
    private Role role;
    private OperatorPanel opPanel;

    public UpdateRoleOperatorFrame(Role role)
    {
    	opPanel = new OperatorPanel();
        this.role = role;
        this.setHelpFileName("security" + File.separator + "updateRoleOperator.html");
        opPanel.setRole(role);
        content.add(opPanel);
        this.setTitle(FrameCommon.getProperty("usermanagerframe", "title.updateopt").replaceAll("\\[replace\\]", role.getName()));
        this.setSize(400, 400);
    }

    public void ok()
    {
        // The passed Role is changed before the save, so the caller's object holds the new
        // selection even if updateRole then throws.
        role.setOperator(opPanel.getSelectOperator());
        try
        {
            UserManagerModel.getInstance().updateRole(role);
            this.cancel();
        }
        catch (Exception e)
        {
            ClientConst.securityLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }
}
