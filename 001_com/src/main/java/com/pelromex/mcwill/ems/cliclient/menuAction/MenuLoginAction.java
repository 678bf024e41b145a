/*
 * Menu action whose label comes from the frame's property file; each firing opens a new login
 * dialog over the main frame, whose OK button performs the actual login.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLILoginDialog;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrame;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.awt.event.ActionEvent;

public class MenuLoginAction extends MenuAction
{
  private CLIMainFrame frame;

  public MenuLoginAction(CLIMainFrame frame)
  {
    super(CLIMainFrameProUtil.getProperty("loginAction"));
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    new CLILoginDialog(this.frame).setVisible(true);
  }
}
