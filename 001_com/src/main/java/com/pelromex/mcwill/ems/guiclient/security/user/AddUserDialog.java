/*
 * Dialog for creating a user, built on NormalRecordEdit with an AddUserPanel in its edit area. OK
 * validates the form with checkInfo, builds a User from it, passes it to UserManagerModel.addUser
 * and closes only on success. Reset clears the panel's text fields.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class AddUserDialog extends NormalRecordEdit
{
    private AddUserPanel userPanel;

    public AddUserDialog()
    {
        this.setHelpFileName("security" + File.separator + "adduser.html");
        this.setTitle(FrameCommon.getProperty("adduserframe", "title"));
        setSize(400, 320);
    }

    /**
     * The mainFrame argument is ignored; this behaves exactly like the no-argument constructor.
     */
    public AddUserDialog(UserManagerPanel mainFrame)
    {
        this();
    }

    public void initDataEditPanel()
    {
        // The AddUserPanel constructor can throw while loading roles. The error is reported here,
        // and userPanel then stays null.
        try
        {
            userPanel = new AddUserPanel();
            dataEditPanel.setLayout(new BorderLayout());
            dataEditPanel.add(userPanel, BorderLayout.CENTER);
        }
        catch (Exception e)
        {
            ExceptionHandler.handleException(e);
            ClientConst.securityLogger.info(e);
        }
    }

    public void okButtonAction()
    {
        if (userPanel.checkInfo())
        {
            User user = userPanel.getUser();
            try
            {
                UserManagerModel.getInstance().addUser(user);
                // Closing comes after addUser returns, so a failed add keeps the dialog and its
                // input open.
                this.dispose();
            }
            catch (Exception e)
            {
                ClientConst.securityLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
    }

    public void resetButtonAction()
    {
        userPanel.reset();
    }
}
