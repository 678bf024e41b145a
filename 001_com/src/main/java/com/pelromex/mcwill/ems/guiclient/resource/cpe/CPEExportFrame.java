/*
 * Exports every CPE known to the resource model into a file the user picks. initDataEditPanel
 * builds the dialog around a file-selection panel. okButtonAction checks the path, gathers the CPE
 * IDs and prepares a command-line data model. It then wires an export action to a result window
 * and runs the export on the shared thread pool. resetButtonAction only clears the path.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportResourcesAction;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.CPEExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.configScript.ExportActionImpl;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.ScriptFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * CPE资源导出窗口
 */
public class CPEExportFrame extends NormalRecordEdit {
    private ScriptFileSelectPanel fileSelectPanel;

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
     */
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("selectframe",
                "cpeexportselectfileframetitle"));
        // The panel fills the centre of dataEditPanel; okButtonAction and resetButtonAction read
        // and clear its path.
        fileSelectPanel = new ScriptFileSelectPanel(2);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
        setHelpFileName("resource" + File.separator + "script"
                + File.separator + "exportCPE.html");
        setSize(500, 130);
    }

    public void okButtonAction() {
        // An empty or blank path shows a message and returns early, so no export starts and the
        // dialog stays open.
        if (fileSelectPanel.getFilePath().trim().equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe", "cpeExportFileNull"));
            return;
        }
        
        // Builds the resource ID string from every CPE ID, each followed by a slash. If reading
        // the CPEs throws, the error is only logged and the export still runs with the IDs
        // collected so far, which may be none.
        StringBuffer resourceIDS = new StringBuffer();
        try {
            Iterator i = ResourceManagerModel.getInstance().getAllCPE().iterator();
            while (i.hasNext()) {
                if (i.hasNext()) {
                    resourceIDS.append(((Long)i.next()).toString() + "/");
                    continue;
                }
                resourceIDS.append(((Long)i.next()).toString());
            }
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
        }

        CLIDataModel model = new CLIDataModel();
        InitCommands init = new InitCommands(model);
        // The command set must load before any action can use the model; on failure an error
        // dialog is shown and the frame stays open.
        if (!init.init()) {
            JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        ExportResourcesAction action = new ExportResourcesAction(model);
        CPEExport exporter = new CPEExport(model);
        action.setExporter(exporter);
        action.setFile(fileSelectPanel.getFilePath());
        action.setResourceID(resourceIDS.toString());
        ScriptResultFrame resultFrame = new ScriptResultFrame(FrameCommon.getProperty("all","cpeExportTitle"),FrameCommon.getProperty("all","cpeExportresult"));
        ExportActionImpl actionImpl = new ExportActionImpl(action);
        // The result window is added as an observer before the action is handed to the pool, so it
        // can receive the action's notifications.
        actionImpl.addObserver(resultFrame);
        resultFrame.actionEvent();
        ThreadPoolManager.getInstance().runIt(actionImpl);
        
        // The frame closes at once while the export keeps running on the pool thread, and results
        // appear only in resultFrame.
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
