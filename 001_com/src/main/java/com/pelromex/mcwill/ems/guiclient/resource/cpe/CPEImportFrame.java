/*
 * Imports CPE records by running a user-chosen script file. The file path is taken from a
 * selection panel and checked before a command-line data model is prepared. The script is then run
 * on the shared thread pool with a filter built from the add-CPE command. Progress goes to a
 * result window that observes the script runner.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.ScriptFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * CPE资源导入窗口
 */
public class CPEImportFrame extends NormalRecordEdit {
    private ScriptFileSelectPanel fileSelectPanel;

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
     */
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("selectframe",
                "cpeimportselectfileframetitle"));
        fileSelectPanel = new ScriptFileSelectPanel(3);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
        setHelpFileName("resource" + File.separator + "script"
                + File.separator + "importCPE.html");
        setSize(500, 130);
    }

    public void okButtonAction() {
        // An empty or blank path shows a message and returns early, leaving the dialog open.
        if (fileSelectPanel.getFilePath().trim().equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe", "cpeImportFileNull"));
            return;
        }
        
        CLIDataModel model = new CLIDataModel();
        model.setFrameLevel(3);
        InitCommands init = new InitCommands(model);
        // The command set must load before commands can be looked up by action name; on failure an
        // error dialog is shown and no script runs.
        if (!init.init()) {
            JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        ScriptFilter filter = new ScriptFilter();
        // Gives the filter the name of the command mapped to the add-CPE action, and ScriptFileDo
        // uses this filter when it processes the script file.
        filter.addConditions(model.getCommandByActionName("resource.AddCPEAction").getName());
        ScriptResultFrame resultDialog = new ScriptResultFrame(FrameCommon.getProperty(
                "all", "scriptResult") + fileSelectPanel.getFilePath(),FrameCommon.getProperty("all","scriptCommandinfo"));
        ScriptFileDo sfd = new ScriptFileDo(model, fileSelectPanel.getFilePath(), filter);
        // The result dialog is added as an observer before the runner is submitted, so
        // notifications from the script run reach it.
        sfd.addObserver(resultDialog);
        ThreadPoolManager.getInstance().runIt(sfd);
        resultDialog.actionEvent();

        // The frame closes while the script keeps running on the pool thread.
        dispose();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#resetButtonAction()
     */
    public void resetButtonAction() {
        fileSelectPanel.setFilePath("");
    }
}
