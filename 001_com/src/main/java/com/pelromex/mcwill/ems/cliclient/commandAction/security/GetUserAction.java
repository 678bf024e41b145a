/*
 * Looks up one user by user id and prints the id, name, email, cell phone, department and role id,
 * one per line. The labels come from the option names of the update-user command. An unknown id
 * appends the hasNotUser text instead.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.User;

public class GetUserAction extends CLIAbstractAction {

	private String userID = "";

	private static final String ACTION_NAME = "security.UpdateUserAction";

	public GetUserAction(CLIDataModel model) {
		super(model);

	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	@Override
	protected void actionExec() {
		// The command is fetched before the lookup but used only after a user is found.
		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try {
			User user = UserManagerModel.getInstance().getUserByUserID(userID);

			if (null == user) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotUser"));
				return;
			}

			// These lines end with "\r\n", unlike the "\r" used by the listing actions. Each label
			// plus ": " is padded to 20.
			result.append(CommandStates.addStrLen(command.getOptName("userID") + ": ", 20) + user.getUserId() + "\r\n");
			result.append(CommandStates.addStrLen(command.getOptName("name") + ": ", 20) + user.getName() + "\r\n");
			// Null email, cell phone and department print as empty. The role id is printed
			// directly.
			result.append(CommandStates.addStrLen(command.getOptName("email") + ": ", 20) + (null == user.getEmail() ? "" : user.getEmail()) + "\r\n");
			result.append(CommandStates.addStrLen(command.getOptName("cellPhone") + ": ", 20) + (null == user.getCellPhone() ? "" : user.getCellPhone()) + "\r\n");
			result.append(CommandStates.addStrLen(command.getOptName("department") + ": ", 20) + (null == user.getDepartment() ? "" : user.getDepartment()) + "\r\n");
			result.append(CommandStates.addStrLen(command.getOptName("roleID") + ": ", 20) + user.getRoleID() + "\r\n");

		} catch (Exception e) {
			manageException(e);
			return;
		}
	}
}
