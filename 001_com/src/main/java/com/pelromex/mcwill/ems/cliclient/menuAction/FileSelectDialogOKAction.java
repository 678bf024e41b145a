/*
 * Handles the OK button of the file-select dialog. For type 0 it checks that the path ends in
 * .script, then runs the script file on the thread pool with the main frame observing it. For
 * other types it checks for .rsc, writes resources through ResourceOut and appends the returned
 * text to the output pane. A wrong extension shows an error and keeps the dialog open so the path
 * can be corrected.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import com.pelromex.mcwill.ems.cliclient.commandParser.ResourceOut;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIController;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.FileSelectDialog;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class FileSelectDialogOKAction extends MenuAction
{
  private FileSelectDialog dialog;
  private CLIDataModel model;

  public FileSelectDialogOKAction(FileSelectDialog dialog, CLIDataModel model)
  {
    super("");
    this.dialog = dialog;
    this.model = model;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // The pane text is captured before any work so new output is appended to it rather than
    // replacing it.
    String editPane = this.dialog.getFrame().getOutputEditorPaneText();
    if (0 == this.dialog.getType_2())
    {
      if (!this.dialog.getFilePath().endsWith(".script"))
      {
        JOptionPane.showMessageDialog(this.dialog, CLIMainFrameProUtil.getProperty("filePathError"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);

        return;
      }

      ScriptFileDo scriptFileDo = new ScriptFileDo(this.dialog.getFrame().getController().getModel(), this.dialog.getFilePath(), null);
      scriptFileDo.addObserver(CLIController.getInstance().getFrame());
      // Running the script on the pool keeps the Swing event thread free; results reach the frame
      // through the observer, not through this method.
      ThreadPoolManager.getInstance().runIt(scriptFileDo);
      this.dialog.dispose();
    }
    else
    {
      if (!this.dialog.getFilePath().endsWith(".rsc"))
      {
        JOptionPane.showMessageDialog(this.dialog, CLIMainFrameProUtil.getProperty("filePathError"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);

        return;
      }

      ResourceOut out = new ResourceOut(this.dialog.getFilePath(), this.model);
      // The dialog is closed before out() runs, so after a failure the user has to reopen it to
      // try again.
      this.dialog.dispose();
      try
      {
        this.dialog.getFrame().setOutputEditorPane(editPane + "\r" + out.out());
      }
      catch (Exception ex)
      {
        JOptionPane.showMessageDialog(this.dialog, ExceptionHandler.handleException(ex), CLIMainFrameProUtil.getProperty("messageDialogTitle"), 0);

        CliUtil.ResourceLogger.info(ExceptionHandler.handleException(ex));
      }
    }
  }
}
