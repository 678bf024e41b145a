/*
 * Starts a background import of an uploaded script file, keeping only the command mapped to
 * "resource.AddNetElementAction". It initializes commands on a fresh CLI data model at frame level
 * 3, then opens a per-session result file and puts it in the shared result controller's writer
 * map. The controller observes the script runner, which runs on the thread pool, so execute
 * returns before the script finishes.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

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

public class BTSImportAction extends AbstractAction {
    private String file;
    
    /**
     * Writer for this session's result file; the controller receives it through its map.
     */
    private FileWriter fw;

    @Override
    public String execute() throws Exception {
        try {
            CLIDataModel c = new CLIDataModel();
            c.setFrameLevel(3);
            InitCommands init = new InitCommands(c);
            boolean success = init.init();
            // Returns "error" with a localized message before any result file is opened.
            if (!success) {
                setExceptionMessage(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
                return "error";
            }
            
            ScriptFilter filter = new ScriptFilter();
            String[] conditions = new String[1];
            conditions[0] = c.getCommandByActionName("resource.AddNetElementAction").getName();
            
            filter.addConditions(conditions[0]);
            ScriptFileDo sfd = new ScriptFileDo(c, file, filter);
            sfd.setSessionID(this.getSessionID());
            
            ScriptResultController controller = ScriptResultController.getInstance();
            // Must run before the put below, otherwise the map would receive a null writer.
            this.getFileWriter();
            controller.filewriters.put(this.getSessionID(), fw);
            sfd.addObserver(controller);
            
            // Asynchronous, so "success" means the job was submitted, not completed.
            ThreadPoolManager.getInstance().runIt(sfd);
        } catch (Exception e) {
            
            // fw is still null when the failure came before the writer was opened.
            if (null != fw) {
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
     * Creates or truncates <webapp>/emsdown/<sessionID>.txt, leaving it empty for the controller
     * to fill.
     */
    private void getFileWriter() throws Exception {
        String fileName = ServletActionContext.getServletContext().getRealPath(File.separator+"emsdown")
        + File.separator + this.getSessionID() +".txt";
        fw = new FileWriter(new File(fileName));
        fw.write("");
        fw.flush();
    }
}
