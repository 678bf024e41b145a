/*
 * Menu action whose label comes from the frame's property file; each time it fires it opens the
 * about dialog over the main frame.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIAboutDialog;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrame;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.awt.event.ActionEvent;

public class AboutAction extends MenuAction
{
  private CLIMainFrame frame;

  public AboutAction(CLIMainFrame frame)
  {
    super(CLIMainFrameProUtil.getProperty("aboutAction"));
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e)
  {
    // A new dialog is built on every click, so no dialog state carries over between openings.
    new CLIAboutDialog(this.frame).setVisible(true);
  }
}
