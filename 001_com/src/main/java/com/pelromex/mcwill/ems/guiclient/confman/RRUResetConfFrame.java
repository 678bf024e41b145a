/*
 * Confirmation dialog for restarting the RRU of a single network element. setInitInfo titles the
 * dialog from the first selected element. okButtonAction sends the restart request for that
 * element, opens a result frame and closes the dialog. The edit panel has no fields, and the reset
 * button is removed because there is nothing to restore.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.io.File;
import java.util.Observable;

public class RRUResetConfFrame extends ConfigFrame {

  protected IconButton restartButton;

  public RRUResetConfFrame() {
		this.setHelpFileName("config" + File.separator + "rrureset.html");
	}

  public void initButtonPanel() {
     super.initButtonPanel();

     buttonPanel.remove(resetButton);
  }

  public void initDataEditPanel() {
    this.setSize(500, 80);
  }

  public boolean checkInfo() {
    return false;
  }

  public void setProcessor() {
  }

  public void resetButtonAction() {
  }

  public void initializeContol() {
  }

  public void setInitInfo() {
    NetElement ne = (NetElement) objList.get(0);
    // The "[bts]" placeholder in the localized title is replaced with the display value of the
    // first selected element.
    setTitle(FrameCommon.getProperty("confframe", "rrurestart_title_0").
             replaceAll("\\[bts\\]", ne.getDisplayValue()));
  }

  public void update(Observable observable, Object object) {
  }

  public void okButtonAction() {
    NetElement ne = (NetElement) objList.get(0);
    try {
      // Only objList.get(0) is restarted, so any further selected elements are ignored. The dialog
      // is disposed only when the request and the result frame both succeed; on an exception it
      // stays open after the error is shown and logged.
      ConfigDataModel.getInstance().restartRRU(ne.getId(), null);
      // Result code 0 is passed as the outcome that the result frame displays.
      showSyncconfigResultFrame(ConfigResultFrame.T_RESETRRU, 0, (BTS)
                                objList.get(0));
      this.dispose();
    }
    catch (Exception e) {
      ExceptionHandler.handleException(e);
      ClientConst.configLogger.info(e);
    }

  }
}
