/*
 * Menu action that asks for confirmation and, when the user accepts, stops the registered services
 * before ending the process.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrame;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class ExitAction extends MenuAction
{
  private CLIMainFrame frame;

  public ExitAction(CLIMainFrame frame)
  {
    super(CLIMainFrameProUtil.getProperty("exitAction"));
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    // Option type 2 is OK_CANCEL_OPTION and 0 is OK_OPTION, so only OK exits; cancel or closing
    // the dialog does nothing.
    if (0 == JOptionPane.showConfirmDialog(this.frame, FrameCommon.getProperty("mainframe", "confirmexit") + "?", FrameCommon.getProperty("all", "ok"), 2))
    {
      // Services are stopped before System.exit, which ends the process without running that
      // shutdown.
      ServiceMan.getInstance().stop();
      System.exit(0);
    }
  }
}
