/*
 * Dialog with a single support or not-support choice that asks SystemVersionDataModel to reload
 * the power monitor configuration. initDataEditPanel builds the form and setProcessor installs a
 * ConfRunnable whose run calls config and then notifies observers. config disables the controls.
 * Only when the support option is selected does it send the reload request, close the dialog and
 * report success or failure from the returned flag; otherwise it just closes. update closes the
 * dialog when objList holds exactly one entry.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ReloadPowerMonitor extends ConfigFrame {
  private static final long serialVersionUID = 1L;
  private EnableSelectPanel reStudySupport;
  private boolean flag;

  public ReloadPowerMonitor() {

    this.setSize(400, 120);
  }

  public void initDataEditPanel() {
    // resetButtonAction is empty, so the reset button is hidden.
    this.resetButton.setVisible(false);
    // The selection in this panel decides in config whether any reload request is sent.
    reStudySupport = new EnableSelectPanel(
        FrameCommon.getProperty("confframe", "reLoad_notSupport"),
        FrameCommon.getProperty("confframe", "reLoad_support"), 0);
    GridBagLayout gridbaglayout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    dataEditPanel.setLayout(gridbaglayout);
    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                             FrameCommon.getProperty("confframe",
        "power_monitor_service")));

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0.0;
    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 3;

    int x = 0;
    int y = 0;

    JLabel label = new JLabel(FrameCommon.getProperty("confframe", "reLoad_lable"));
    GridBagAdd.add(dataEditPanel, label, x, y, 1, constraints);
    GridBagAdd.add(dataEditPanel, reStudySupport, x + 1, y, 3, constraints);

  }

  /**
   * Called with false at the start of config so the form cannot be submitted again while the
   * request runs; nothing in this class enables the controls again.
   */
  public void setEnable(boolean bEnabled) {
    reStudySupport.setEnabled(bEnabled);
    this.resetButton.setEnabled(bEnabled);
    this.okButton.setEnabled(bEnabled);
  }

  public void resetButtonAction() {

  }

  private void config() {
    try {
      this.setEnable(false);
      // With the not-support option chosen, no request is sent and the dialog simply closes.
      if (reStudySupport.isSelectEnable()) {
        MessageFrame messageFrame = new MessageFrame();
        try {
          // Because this branch runs only when the option is selected, the first argument is
          // always true here; the second argument is null.
          flag = SystemVersionDataModel.getInstance().
              reloadPowerMoniterConf(reStudySupport.
                                     isSelectEnable(), null);
          // The dialog closes before the outcome message is shown, whichever way the flag came
          // back.
          dispose();
          if (flag) {
            messageFrame.setMessage(2,
                                    FrameCommon.getProperty("confframe",
                "reload_suc"));
          }
          else {
            messageFrame.setMessage(2,
                                    FrameCommon.getProperty("confframe",
                "reload_fail"));
          }

        }
        catch (Exception e) {
          // An exception from the request is printed to standard error and no outcome message is
          // shown.
          e.printStackTrace();
        }

      }
      else {
        this.dispose();

      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void update(Observable o, Object arg) {
    if (objList.size() == 1) {

      this.dispose();
    }

  }

  public void initializeContol() {
  }

  public void setInitInfo() {

  }

  /**
   * Always true, so the processor runs for either selection.
   */
  public boolean checkInfo() {
    return true;
  }

  public void setProcessor() {
    this.processor = new ConfRunnable() {
      public void run() {
        // config runs before setChanged and notifyObservers, so observers hear about the change
        // only after the request and its message.
        config();
        setChanged();
        notifyObservers();
      }
    };

  }
}
