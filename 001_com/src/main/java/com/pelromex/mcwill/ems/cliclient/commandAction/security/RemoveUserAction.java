/*
 * Removes a user by user id after fetching the stored User. An unknown id appends hasNotUser, and
 * exceptions from the lookup or the removal go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.User;

public class RemoveUserAction extends CLIAbstractAction {

	private String userID = "";

	public RemoveUserAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		try {
			User user = UserManagerModel.getInstance().getUserByUserID(userID);

			if (null == user) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotUser"));
				return;
			}
			// The object passed to removeUser is the one returned by the lookup, not one built
			// from userID.
			UserManagerModel.getInstance().removeUser(user);
		} catch (Exception e) {
			manageException(e);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("removeUserSuc"));
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
