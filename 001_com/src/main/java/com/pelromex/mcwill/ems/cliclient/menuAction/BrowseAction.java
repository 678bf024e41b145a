/*
 * Lets the user pick a file for a file-select dialog. Type 0 shows an open dialog for script
 * files, and any other type shows a save dialog for resource files. The chosen path is written
 * back into the dialog, with its extension added if it is missing.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.FileSelectDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

public class BrowseAction extends MenuAction
{
  private int type;
  private FileSelectDialog dialog;

  public BrowseAction(FileSelectDialog dialog, int type)
  {
    super("");
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileFilter(new FileSelectFilter(this.type));
    int value = -1;
    if (0 == this.type)
      value = chooser.showOpenDialog(this.dialog);
    else {
      value = chooser.showSaveDialog(this.dialog);
    }

    // 0 is JFileChooser.APPROVE_OPTION; cancel or error leaves the dialog's path untouched.
    if ((0 == value) && (null != chooser.getSelectedFile()))
    {
      String selectedFile = chooser.getSelectedFile().toString();
      if (0 == this.type)
      {
        // Example: choosing /tmp/run becomes /tmp/run.script, while /tmp/run.script stays
        // unchanged.
        if (!selectedFile.endsWith(".script")) {
          selectedFile = selectedFile + "." + "script";
        }
        this.dialog.setFilePath(selectedFile);
      }
      else
      {
        if (!selectedFile.endsWith(".rsc"))
          selectedFile = selectedFile + ".rsc";
        this.dialog.setFilePath(selectedFile);
      }
    }
  }
}
