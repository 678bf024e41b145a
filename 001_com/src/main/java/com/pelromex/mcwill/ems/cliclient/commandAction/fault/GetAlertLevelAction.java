/*
 * Lists the alert severity levels as a two-column table of ID and description, read from the
 * SeverityInfo table under the string keys "1" through "7".
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.fault;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.util.Properties;

import javax.swing.DefaultListModel;

public class GetAlertLevelAction extends CLIAbstractAction{

	public GetAlertLevelAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		try {
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("alertLevelID"),10));
			result.append(CLIMainFrameProUtil.getProperty("alertLevelName"));
			result.append("\r");
			DefaultListModel listModel = new DefaultListModel();
			for (int i = 1; i <= 7; i++) {
				// If a key is missing, p is null and getProperty throws. manageException then
				// handles it, and the rows already appended stay in result.
				Properties p = (Properties) SeverityInfo.getServerInfoTable().get(Integer.toString(i));
				result.append(CommandStates.addStrLen(p.getProperty("ID"),10));
				result.append(p.getProperty("description"));
				result.append("\r");
			}
		} catch (Exception e) {
			manageException(e);
		}
	}

}
