/*
 * Menu action with a caller-supplied label and file type. Each firing opens a fresh file-select
 * dialog over the main frame with that type, which later decides script or resource handling.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrame;
import com.pelromex.mcwill.ems.cliclient.mainframe.FileSelectDialog;

import java.awt.event.ActionEvent;

public class FileSelectAction extends MenuAction
{
  private CLIMainFrame frame;
  private int type;

  public FileSelectAction(CLIMainFrame frame, int type, String name)
  {
    super(name);
    this.frame = frame;
    this.type = type;
  }

  public void actionPerformed(ActionEvent e) {
    new FileSelectDialog(this.frame, this.type).setVisible(true);
  }
}
