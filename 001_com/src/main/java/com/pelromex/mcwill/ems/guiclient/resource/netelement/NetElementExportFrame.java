/*
 * Lets the user pick a target file and exports every BTS held by the resource model into it,
 * reusing the command-line export classes. initDataEditPanel builds the dialog around a
 * file-select panel. okButtonAction checks the path, collects all BTS IDs into one slash-separated
 * string and initializes commands on a fresh CLIDataModel. It then sets up an
 * ExportResourcesAction with a BTSExport and submits it to the thread pool, wrapped in an
 * observable ExportActionImpl so a result frame can report on it. resetButtonAction only clears
 * the path.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportResourcesAction;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.BTSExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.configScript.ExportActionImpl;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class NetElementExportFrame extends NormalRecordEdit{
    /**
     * Created in initDataEditPanel; okButtonAction and resetButtonAction both dereference it, so
     * initDataEditPanel must have run before either is called.
     */
    private ScriptFileSelectPanel fileSelectPanel;
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("selectframe", "neexportselectfileframetitle"));
        fileSelectPanel=new ScriptFileSelectPanel(0);
        this.dataEditPanel.setLayout(new BorderLayout());
        this.dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
        setHelpFileName("resource"+File.separator+"script"+File.separator+"exportBTS.html");
        this.setSize(500,130);
    }
    @SuppressWarnings("unchecked")
    public void okButtonAction() {
        // A blank or whitespace-only path stops here with a message, and nothing is exported.
        if(fileSelectPanel.getFilePath().trim().equals("")){
            new MessageFrame().setMessage(0,FrameCommon.getProperty("selectframe", "btsExportFileNull"));
            return;
        }
        StringBuffer tempStringBuffer=new StringBuffer();
        try {
            // Inside the loop hasNext has just been checked as true, so the first branch is taken
            // and every ID is appended followed by "/"; for example, IDs 3 and 7 give "3/7/".
            for(Iterator tempIterator=ResourceManagerModel.getInstance().getAllBTS().iterator();tempIterator.hasNext();){
                if(tempIterator.hasNext()){
                    tempStringBuffer.append(((BTS)tempIterator.next()).getId().toString()+"/");
                }else{
                    tempStringBuffer.append(((BTS)tempIterator.next()).getId().toString());
                }
            }
        } catch (Exception tempException) {
            ClientConst.resourceLogger.info(tempException);
        }
        // Each export gets its own data model and command set; if command initialization fails, an
        // error dialog is shown and no export is started.
        CLIDataModel tempCLIDataModel=new CLIDataModel();
        InitCommands tempInitCommands=new InitCommands(tempCLIDataModel);
        boolean init=tempInitCommands.init();
        if(!init){
            JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        ExportResourcesAction tempExportResourcesAction=new ExportResourcesAction(tempCLIDataModel);
        tempExportResourcesAction.setExporter(new BTSExport(tempCLIDataModel));
        tempExportResourcesAction.setFile(fileSelectPanel.getFilePath());
        tempExportResourcesAction.setResourceID(tempStringBuffer.toString());
        ScriptResultFrame tempScriptResultFrame=new ScriptResultFrame(FrameCommon.getProperty("all", "btsExportTitle"), FrameCommon.getProperty("all", "btsExportresult"));
        ExportActionImpl tempExportActionImpl=new ExportActionImpl(tempExportResourcesAction);
        // The result frame is registered as observer before the action is submitted, so it is in
        // place before the background job can send any update.
        tempExportActionImpl.addObserver(tempScriptResultFrame);
        tempScriptResultFrame.actionEvent();
        // The export runs on a pool thread, and the dialog disposes itself at once without waiting
        // for it to finish.
        ThreadPoolManager.getInstance().runIt(tempExportActionImpl);
        this.dispose();
    }
    public void resetButtonAction() {
        fileSelectPanel.setFilePath("");
    }
}
