/*
 * Provides the dialog for editing backup settings. initDataEditPanel fetches a BackUpInfo once
 * from the SystemVersionDataModel singleton, keeps it in backupInfo and shows it in a
 * BackupInfoPanel. OK validates the panel, sends its values to the model and closes. Reset shows
 * the cached backupInfo again, undoing edits without another fetch.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

/**
 * 备份信息设置
 */
public class BackUpManagerFrame extends NormalRecordEdit {
    private BackupInfoPanel panel;

    private BackUpInfo backupInfo;

    public BackUpManagerFrame() {
        this.setHelpFileName("system" + File.separator + "backupinfo.html");
        this.setTitle(FrameCommon.getProperty("systemversionframe", "bak_title"));
    }

    public void initDataEditPanel() {
        dataEditPanel.setLayout(new BorderLayout());
        panel = new BackupInfoPanel();
        dataEditPanel.add(panel, BorderLayout.NORTH);
        try {
            // On failure the error is logged and shown, and backupInfo stays null, so the panel
            // shows its defaults.
            backupInfo = SystemVersionDataModel.getInstance().getBakupInfo();
        } catch (Exception e) {
            ClientConst.sysLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        panel.setInfo(backupInfo);
        this.setSize(400, 310);
    }

    public void okButtonAction() {
        if (panel.checkInfo()) {
            try {
                SystemVersionDataModel.getInstance().updateBackUpInfo(panel.getInfo());
                // Closes only after the update succeeds; on an exception the dialog stays open for
                // another try.
                this.cancelButtonAction();
            } catch (Exception e) {
                ClientConst.sysLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
    }

    public void resetButtonAction() {
        // Shows the values fetched when the dialog opened, not what was last saved.
        panel.setInfo(backupInfo);
    }

}
