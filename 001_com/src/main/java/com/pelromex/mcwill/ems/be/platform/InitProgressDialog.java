/*
 * Modal, fixed-size dialog that shows one line of text above an indeterminate progress bar while
 * work runs. The window's close control is ignored. finish() replaces the bar with the text and an
 * enabled OK button, which calls dispose. setClosable(false) turns dispose into a no-op, so the
 * dialog then stays open even when OK is pressed.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class InitProgressDialog extends JDialog {
  private JLabel infoLabel;
  private JProgressBar progress;
  /**
   * Created disabled and placed in the dialog only by finish().
   */
  private IconButton okButton = new IconButton(FrameCommon.getProperty("all",
      "ok"), "images" + File.separator + "button_ok.gif");
  private boolean closable = true;

  public InitProgressDialog() {
    super();
    this.infoLabel = new JLabel("  ");
    this.progress = new JProgressBar();
    this.progress.setIndeterminate(true);
    this.okButton.setEnabled(false);
    this.okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    // Being modal, setVisible(true) blocks the calling thread until the dialog is disposed.
    this.setModal(true);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(this.infoLabel, BorderLayout.NORTH);
    this.getContentPane().add(this.progress, BorderLayout.CENTER);
    // Clicking the window's close control does nothing; dispose through OK is the way out.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.setSize(400, 70);
  }

  public void setInfo(String info) {
    this.infoLabel.setText(info);
  }

  public void setClosable(boolean closable) {
    this.closable = closable;
  }

  /**
   * Overridden so that when closable is false neither the OK button nor any other caller can close
   * the dialog.
   */
  public void dispose() {
    if (this.closable) {
      super.dispose();
    }
  }

  /**
   * Demo run with closable set to false, so the dialog cannot be dismissed.
   */
  public static void main(String[] args) {
    InitProgressDialog dialog = new InitProgressDialog();
    dialog.setInfo("test");
    dialog.setClosable(false);
    dialog.setVisible(true);
  }

  /**
   * Call when the work is done: rebuilds the content pane with the label centred and OK at the
   * bottom, then updateUI refreshes the panel.
   */
  public void finish() {
    this.getContentPane().removeAll();
    this.okButton.setEnabled(true);
    this.infoLabel.setHorizontalTextPosition(JLabel.CENTER);
    this.getContentPane().add(infoLabel, BorderLayout.CENTER);
    this.getContentPane().add(okButton, BorderLayout.SOUTH);
    ((JPanel) (this.getContentPane())).updateUI();
  }
}
