/*
 * Lists every UT version as a table. The header row uses the option names of the command
 * registered under the add-version action. Each version then adds a row of its name padded to 18,
 * its type ID padded to 10 and its file name formatted to 28 by formatInformation. Error code 0
 * marks success; an exception clears the output and sets 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

import java.util.List;

public class GetUTVersionAction extends CLIAbstractAction {
	/**
	 * Taking the headings from the add command makes the column titles match the option names a
	 * user types to add a version.
	 */
	private static final String ACTION_NAME = "system.UTVersion.AddUTVersionAction";

	public GetUTVersionAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(true);
		BaseCommand command=model.getCommandByActionName(ACTION_NAME);
		try {
			List list=SystemVersionDataModel.getInstance().getAllUtVersion();
			
			this.result.append(CommandStates.addStrLen(command.getOptName("version"),18)).
			append(CommandStates.addStrLen(command.getOptName("UTType"),10)).
			append(command.getOptName("versionFile")).
			append2("\r\n");
			
			// A null list gives a header-only table that still reports error code 0.
			if(null!=list)
			for (Object vi : list) {
				VersionInfo vit=(VersionInfo)vi;
				this.result.append(CommandStates.addStrLen(vit.getVersionName(),18)).
				append(CommandStates.addStrLen(vit.getTypeId().toString(),10)).
				append(formatInformation(vit.getFilename(),28)).
				append2("\r\n");
			}
			this.result.setErrorcode(0);
		} catch (Exception e) {
			this.result.clearOld();
			manageException(e);
			this.result.setErrorcode(1);
		}
	}
}
