/*
 * Removes a role by numeric id. It first fetches the stored role and passes that object to
 * removeRole. An unknown id appends hasNotRole, and a failure from the lookup or the removal goes
 * to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Role;

public class RemoveRoleAction extends CLIAbstractAction {

	private String id;

	public void setId(String id) {
		this.id = id;
	}

	public RemoveRoleAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		Role role = new Role();
		// The temporary Role only carries the parsed id into the lookup. The object removed is the
		// one returned by getRole.
		role.setID(Long.parseLong(id));
		Role roleTemp;
		try {
			roleTemp = UserManagerModel.getInstance().getRole(role.getID());

			if (null == roleTemp) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotRole"));
				return;
			}

			UserManagerModel.getInstance().removeRole(roleTemp);
		} catch (Exception e) {
			manageException(e);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("removeRoleSuc"));
	}
}
