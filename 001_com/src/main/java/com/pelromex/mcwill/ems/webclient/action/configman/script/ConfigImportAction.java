/*
 * Starts running an uploaded configuration script for the current session without waiting for it
 * to finish. A fresh CLI command model is built, and a ScriptFilter is given a fixed set of
 * configuration command names. A ScriptFileDo task reading the file is handed to the shared thread
 * pool. Before that, a writer on a session-named text file under the web application's emsdown
 * directory is put into ScriptResultController's filewriters map, and the controller is added as
 * the task's observer. execute returns "success" once the task is handed over, not when the script
 * completes.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.script;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.ScriptResultController;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.FileWriter;

public class ConfigImportAction extends AbstractAction {
    
    private String file;
    /**
     * Held as a field so the catch block in execute can close it if a later setup step fails.
     */
    private FileWriter fw;
    
    /**
     * Runs the uploaded configuration script asynchronously; results are written to a per-session file.
     */
    @Override
    public String execute() throws Exception {
        
        try {
            CLIDataModel cliDataModel = new CLIDataModel();
            cliDataModel.setFrameLevel(3);
            InitCommands cli = new InitCommands(cliDataModel);
            // If command initialisation fails, the action stops with "error" and a localized
            // message before any result file is opened.
            boolean initSuccess = cli.init();
            if (!initSuccess) {
                this.setExceptionMessage(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
                return "error";
            }

            ScriptFilter scriptfilter = new ScriptFilter();

            // Each condition is the CLI name of a command found by its action class name. If a
            // lookup returns null, calling getName throws, and the catch turns that into
            // manageException's result.
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.system.ConfigGPSAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.system.ConfigBTSResetAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.system.ConfigPerformanceLogAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.system.ConfigTempMonitAction").getName());

            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer1.ConfigCalibrationDataAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer1.ConfigCalibrationRequestAction").getName());

            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer1.ConfigL1CalibrationAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer1.ConfigL1GeneralAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer2.ConfigAirLinkAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer2.ConfigAirLinkMiscAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer2.ConfigFeeLogIntervalAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer2.ConfigResManPolicyAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigDataServiceAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigNeighbourListAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigTOSAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigUTServiceAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigACLAction").getName());
            scriptfilter.addConditions(cliDataModel.getCommandByActionName("config.layer3.ConfigRepeaterAction").getName());

            // The task reads the script named by file and applies the filter built above.
            ScriptFileDo sfd = new ScriptFileDo(cliDataModel, file, scriptfilter);
            sfd.setSessionID(this.getSessionID());

            ScriptResultController scriptResultController = ScriptResultController.getInstance();
            // The writer is opened and stored under the session id before runIt, so it is already
            // in the map when the task starts.
            getFileWriter();
            scriptResultController.filewriters.put(this.getSessionID(), fw);
            sfd.addObserver(scriptResultController);
		
            // The task runs on a pool thread; execute returns without waiting.
            ThreadPoolManager.getInstance().runIt(sfd);
        } catch (Exception e) {
        	// fw is non-null here only if getFileWriter got as far as opening the file.
        	if(null != fw){
        		fw.close();
        	}
            return manageException(e);
        }
        
        return "success";
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
    
    /**
     * Builds the path as the real path of the emsdown directory, a separator, the session id and
     * ".txt". FileWriter creates that file or truncates an earlier one for the same session id,
     * and the empty write and flush leave it empty.
     */
    private void getFileWriter() throws Exception{
    	String fileName = ServletActionContext.getServletContext().getRealPath(File.separator+"emsdown") 
    					+ File.separator + this.getSessionID() + ".txt";
		File theFile = new File(fileName);
		fw = new FileWriter(theFile);
		fw.write("");
		fw.flush();
    }

}
