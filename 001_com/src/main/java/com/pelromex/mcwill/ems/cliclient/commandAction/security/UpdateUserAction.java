/*
 * Updates one user, found by user id, from command-line options and reports that user's current
 * settings. actionExec copies each non-empty option onto the user, checks that a new role id names
 * an existing role, then saves through UserManagerModel. getOptionsInfo puts the stored values
 * into the model's before-options map.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;

import java.util.HashMap;

public class UpdateUserAction extends CLIAbstractAction {

	/**
	 * Every option except userID starts empty, and empty means "keep the stored value", so no
	 * field can be cleared through this action.
	 */
	private String name = "";

	private String userID;

	private String password = "";

	private String email = "";

	private String cellPhone = "";

	private String department = "";

	private String roleID = "";

	public void setUserID(String userId) {
		this.userID = userId;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public UpdateUserAction(CLIDataModel model) {
		super(model);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction#actionExec()
	 */
	protected void actionExec() {
		try {
			UserManagerModel mManager = UserManagerModel.getInstance();
			User user = mManager.getUserByUserID(this.userID);
			if (null == user) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotUser"));
				return;
			}

			if (!"".equals(this.name))
				user.setName(this.name);

			if (!"".equals(this.password))
				user.setPassword(this.password);

			if (!"".equals(this.email))
				user.setEmail(this.email);

			if (!"".equals(this.cellPhone))
				user.setCellPhone(this.cellPhone);

			if (!"".equals(this.department))
				user.setDepartment(this.department);

			// The role must exist before it is assigned: a missing role appends hasNotRole and
			// returns before updateUser. A non-numeric id is caught by the inner handler, so the
			// second parseLong below only runs on a string already parsed once.
			if (!"".equals(this.roleID)) {
				try {
					Role role = UserManagerModel.getInstance().getRole(
							Long.parseLong(this.roleID));
					if (null == role) {
						result
								.append(CLIMainFrameProUtil
										.getProperty("hasNotRole"));
						return;
					}
				} catch (Exception e) {
					this.manageException(e);
					return;
				}

				user.setRoleID(Long.parseLong(this.roleID));
			}

			mManager.updateUser(user);
		} catch (Exception e) {
			this.manageException(e);
			return;
		}

		result.append(CLIMainFrameProUtil.getProperty("updateUserSuc"));
	}

	public String getOptionsInfo() throws Exception {
		UserManagerModel mManager = UserManagerModel.getInstance();
		User user = mManager.getUserByUserID(this.userID);
		if (null == user)
			return CLIMainFrameProUtil.getProperty("hasNotUser");

		HashMap resultMap = new HashMap();
		resultMap.put("name", user.getName());
		resultMap.put("password", user.getPassword());
		resultMap.put("email", user.getEmail());
		resultMap.put("cellPhone", user.getCellPhone());
		resultMap.put("department", user.getDepartment());
		// The role id is stored as decimal text, matching the string form that setRoleID accepts.
		resultMap.put("roleID", Long.toString(user.getRoleID()));

		// Returns the empty string on success and the missing-user message otherwise.
		model.setBeforeOptions(resultMap);
		return "";
	}
}
