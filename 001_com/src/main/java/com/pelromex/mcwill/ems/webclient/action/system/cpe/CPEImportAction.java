/*
 * Starts a background run of an uploaded CLI script, filtered so only the add-CPE command runs,
 * with output going to a per-session text file. execute builds a CLI data model and initialises
 * its commands. It filters the script to the command mapped to "resource.AddCPEAction" and
 * registers a session-keyed file writer with the shared ScriptResultController observer. It then
 * hands the script to the thread pool, so it returns before the script finishes.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.ScriptResultController;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.FileWriter;

public class CPEImportAction extends AbstractAction{

	private String file;
	private FileWriter fw;
	
	public String execute() throws Exception {
		try {
			CLIDataModel model = new CLIDataModel();
			model.setFrameLevel(3);
			
			InitCommands init = new InitCommands(model);
			if (!init.init()) {
				setExceptionMessage(FrameCommon.getProperty("climainframe",
						"initCommandErrorInfo"));
				return ERROR;
			}
			
			ScriptFilter filter = new ScriptFilter();
			filter.addConditions(model.getCommandByActionName("resource.AddCPEAction").getName());
			ScriptFileDo sfd = new ScriptFileDo(model, file, filter);
			sfd.setSessionID(this.getSessionID());
			ScriptResultController newobserver=ScriptResultController.getInstance();
			// The writer must exist before it is stored under this session ID; a later import in
			// the same session replaces the stored entry.
			getFileWriter();
			newobserver.filewriters.put(this.getSessionID(), fw);
			sfd.addObserver(newobserver);
			ThreadPoolManager.getInstance().runIt(sfd);
			
		} catch (Exception e) {
			return manageException(e);
		}
		// Reached only on success; the exception path returns before this property is cleared.
		ClientConst.setProperty("sessionid", "");
		return SUCCESS;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
	
	private void getFileWriter() throws Exception {
		// Output goes to the web application's emsdown directory as <sessionID>.txt, and a new
		// FileWriter empties any file left by an earlier import.
		String path = ServletActionContext.getServletContext().getRealPath(File.separator+"emsdown");
		String fileName = path + File.separator + this.getSessionID() + ".txt";
		fw = new FileWriter(new File(fileName));
		fw.write("");
		fw.flush();
	}
}
