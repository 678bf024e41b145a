/*
 * Lets the user pick a script file and replays it as CLI commands that add network elements,
 * showing the outcome in a result frame. okButtonAction checks the path and prepares a fresh
 * CLIDataModel with initialized commands. It then restricts the script to the command bound to
 * resource.AddNetElementAction and runs a ScriptFileDo on the thread pool, with the result frame
 * observing it. resetButtonAction only clears the path.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;

public class NetElementImportFrame extends NormalRecordEdit{
    private ScriptFileSelectPanel fileSelectPanel;
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("selectframe", "neimportselectfileframetitle"));
        fileSelectPanel=new ScriptFileSelectPanel(1);
        this.dataEditPanel.setLayout(new BorderLayout());
        this.dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
        setHelpFileName("resource"+File.separator+"script"+File.separator+"importBTS.html");
        this.setSize(500,130);
    }
    public void okButtonAction() {
        // A blank or whitespace-only path stops here with a message, and no script is run.
        if(fileSelectPanel.getFilePath().trim().equals("")){
            new MessageFrame().setMessage(0,FrameCommon.getProperty("selectframe", "btsImportFileNull"));
            return;
        }
        CLIDataModel tempCLIDataModel=new CLIDataModel();
        // Set on the model before InitCommands is built from it.
        tempCLIDataModel.setFrameLevel(3);
        InitCommands tempInitCommands=new InitCommands(tempCLIDataModel);
        boolean init=tempInitCommands.init();
        if(!init){
            JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        ScriptFilter tempScriptFilter=new ScriptFilter();
        // Only the name of the command bound to resource.AddNetElementAction is added as a
        // condition, so the filter is given just that one command for the script run.
        tempScriptFilter.addConditions(tempCLIDataModel.getCommandByActionName("resource.AddNetElementAction").getName());
        ScriptResultFrame tempScriptResultFrame=new ScriptResultFrame(FrameCommon.getProperty("all", "scriptResult")+fileSelectPanel.getFilePath(), FrameCommon.getProperty("all", "scriptCommandinfo"));
        ScriptFileDo tempScriptFile=new ScriptFileDo(tempCLIDataModel,fileSelectPanel.getFilePath(),tempScriptFilter);
        // The observer is attached before the job is submitted. The frame is shown after
        // submission, and the dialog closes without waiting for the script to finish.
        tempScriptFile.addObserver(tempScriptResultFrame);
        ThreadPoolManager.getInstance().runIt(tempScriptFile);
        tempScriptResultFrame.actionEvent();
        this.dispose();
    }

    public void resetButtonAction() {
        fileSelectPanel.setFilePath("");
    }
}
