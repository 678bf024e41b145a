/*
 * Handles the login dialog's OK button. A null or blank user name is rejected, and the password is
 * checked against the validation rules for the CLIUser password field. Only then does a
 * LoginAction run with the entered credentials; its result text is appended to the main frame's
 * output pane and the dialog closes. Validation failures leave the dialog open.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.commandAction.normal.LoginAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLILoginDialog;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class LoginOKAction extends MenuAction
{
  private CLILoginDialog dialog;

  public LoginOKAction(CLILoginDialog dialog)
  {
    super("");
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent e) {
    // Example: a user name of two spaces trims to empty and takes the error branch below.
    if ((null != this.dialog.getUserName()) && (!"".equals(this.dialog.getUserName().trim())))
    {
      ValidateMessage message = new ValidateMessage();
      message.setItemTable("com.pelromex.mcwill.ems.fe.security.CLIUser");
      message.setItemName("password");
      message.setValue(this.dialog.getPassword());
      ValidateResult result = null;
      try
      {
        // A validator exception is reported and logged, and the login is abandoned just as for a
        // rule failure.
        result = ValidateFactory.getValidator().validateOne(message);

        if (!result.isCorrect())
        {
          JOptionPane.showMessageDialog(this.dialog, CLIMainFrameProUtil.getProperty("password") + ":" + result.getErrorHint(), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);

          return;
        }
      }
      catch (Exception ex)
      {
        JOptionPane.showMessageDialog(this.dialog, ExceptionHandler.handleException(ex), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);

        CliUtil.SystemLogger.info(ExceptionHandler.handleException(ex));
        return;
      }

      String editPane = this.dialog.getFrame().getOutputEditorPaneText();
      LoginAction action = new LoginAction(this.dialog.getFrame().getController().getModel());
      action.setUserName(this.dialog.getUserName());
      action.setPassword(this.dialog.getPassword());
      // doAction runs on the thread that delivered the event, so the dialog stays up until it
      // returns.
      String rstStr = action.doAction();
      this.dialog.dispose();
      this.dialog.getFrame().setOutputEditorPane(editPane + "\r" + rstStr);
    }
    else
    {
      JOptionPane.showMessageDialog(this.dialog, CLIMainFrameProUtil.getProperty("noUserNameError"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);
    }
  }
}
