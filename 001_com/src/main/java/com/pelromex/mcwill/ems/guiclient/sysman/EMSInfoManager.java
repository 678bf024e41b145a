/*
 * Opens an edit dialog for the system's EmsInfo record. It loads the record through
 * SystemVersionDataModel into an EMSInfoPanel, saves it after the panel's checks pass, and lets
 * reset bring back the values that were loaded.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class EMSInfoManager
    extends NormalRecordEdit {
  private EMSInfoPanel panel;
  private EmsInfo emsInfo;

  public EMSInfoManager() {
    setHelpFileName("system"+File.separator+"emsinfo.html");
    setTitle(FrameCommon.getProperty("systemversionframe", "emsinfomanagertitle"));
  }

  public void initDataEditPanel() {
    dataEditPanel.setLayout(new BorderLayout());
    panel = new EMSInfoPanel();
    dataEditPanel.add(panel, BorderLayout.NORTH);
    // 装入数据
    try {
      // If loading fails, emsInfo keeps its old value, which is null on first load, so the panel
      // shows empty fields.
      emsInfo = SystemVersionDataModel.getInstance().getEmsInfo();
    } catch (Exception ex) {
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
    panel.setInfo(emsInfo);
    setSize(400, 410);
  }

  public void okButtonAction() {
    if (panel.checkInfo()) {
      try {
        SystemVersionDataModel.getInstance().updateEmsInfo(panel.getInfo());
        // The dialog closes only after a successful update; when the update throws, it stays open
        // with the user's input.
        cancelButtonAction();
      } catch (Exception ex) {
        ClientConst.sysLogger.info(ex);
        ExceptionHandler.handleException(ex);
      }
    }
  }

  public void resetButtonAction() {
    // Restores the values that were loaded when the panel was built, not the values last saved.
    panel.setInfo(emsInfo);
  }

}
