/*
 * Prints every stored base-station version as a text table. It writes a header row, then one row
 * per VersionInfo with its name, type id and file name, each row ended by a CR.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.btsVersion;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

import java.util.Iterator;
import java.util.List;

public class GetBTSVersionAction extends CLIAbstractAction{

	private static final String ACTION_NAME="system.btsVersion.AddBTSVersionAction";
	
	public GetBTSVersionAction(CLIDataModel model){
		super(model);
	}
	
	protected void actionExec(){
		// The column headers reuse the option names of the add-version command, so renaming its
		// options renames these headers too.
		BaseCommand bc=model.getCommandByActionName(ACTION_NAME);
		try {
			List versionList=SystemVersionDataModel.getInstance().getAllNeVersion();
			// The name and type columns go through addStrLen with widths 18 and 10, the same
			// widths the data rows use, so the columns line up.
			result.append(CommandStates.addStrLen(bc.getOptName("version"), 18))
			.append(CommandStates.addStrLen(bc.getOptName("btsType"), 10))
			.append(bc.getOptName("versionFile")).append("\r");;
			// A null list leaves only the header row in the output.
			if(null!=versionList)
				for(Iterator it=versionList.iterator();it.hasNext();){
					VersionInfo versionInfo=(VersionInfo)it.next();
					result.append(CommandStates.addStrLen(versionInfo.getVersionName(),18))
					.append(CommandStates.addStrLen(versionInfo.getTypeId().toString(),10))
					.append(formatInformation(versionInfo.getFilename(), 28))
					.append("\r");
				}
		} catch (Exception e) {
			this.manageException(e);
		}
	}
	
	
	
	
	
}
