/*
 * Lists every user as rows of user id, name, role id and department. The headings are taken from
 * the update-user command's option names.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.User;

import java.util.Iterator;

public class GetAllUserAction extends CLIAbstractAction {

	private static final String ACTION_NAME = "security.UpdateUserAction";

	public GetAllUserAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try {
			Iterator iter = UserManagerModel.getInstance().getAllUser().iterator();
			// The heading row is written only when that command is found. The user rows are
			// written either way.
			if (null != command) {
				result.append(CommandStates.addStrLen(command.getOptName("userID"), 20) + " " +
					CommandStates.addStrLen(command.getOptName("name"), 20) + " " +
					CommandStates.addStrLen(command.getOptName("roleID"), 16) + " " +
					command.getOptName("department") + "\r");
			}
			while (iter.hasNext()) {
				User user = (User) iter.next();
				// The columns are padded to 20, 20 and 16, and a null department prints as empty.
				result.append(CommandStates.addStrLen(user.getUserId(), 20) + " " +
					CommandStates.addStrLen(user.getName(), 20) + " " +
					CommandStates.addStrLen(Long.toString(user.getRoleID()), 16)
					+ " "
					+ (null == user.getDepartment() ? "" : user.getDepartment()) + "\r");
			}
		} catch (Exception e) {
			manageException(e);
			return;
		}
	}
}
