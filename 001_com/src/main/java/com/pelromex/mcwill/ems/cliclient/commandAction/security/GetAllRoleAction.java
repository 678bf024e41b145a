/*
 * Lists every role as a table of id, name and description. The column headings are taken from the
 * option names of the update-role command.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Role;

import java.util.Iterator;

public class GetAllRoleAction extends CLIAbstractAction {

	/**
	 * The headings reuse this command's option labels, so renaming its options changes this
	 * table's header.
	 */
	private static final String ACTION_NAME = "security.UpdateRoleAction";

	public GetAllRoleAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try {
			Iterator iter = UserManagerModel.getInstance().getAllRole().iterator();
			// The id and name columns are padded to 15 and 25 with addStrLen, and each row ends
			// with "\r". A null description prints as empty, and other descriptions are wrapped by
			// formatInformation at 42.
			result.append(CommandStates.addStrLen(command.getOptName("id"), 15) + " " +
					CommandStates.addStrLen(command.getOptName("name"), 25) + " " +
					command.getOptName("description") + "\r");
			while (iter.hasNext()) {
				Role role = (Role) iter.next();
				result.append(CommandStates.addStrLen(Long.toString(role.getID()), 15)
						+ " "
						+ CommandStates.addStrLen(role.getName(), 25)
						+ " "
						+ (null == role.getDescription() ? "" : formatInformation(role.getDescription(), 42)) + "\r");
			}
		} catch (Exception e) {
			manageException(e);
			return;
		}
	}
}
