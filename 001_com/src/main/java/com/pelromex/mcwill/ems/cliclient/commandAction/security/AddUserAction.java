/*
 * Creates a user from the set fields after confirming that the named role exists, then stores it
 * through UserManagerModel. A missing role appends the hasNotRole text and stops. Any exception
 * from the lookup or the add goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.User;

public class AddUserAction extends CLIAbstractAction {

	private String userID;
	private String name;
	private String password;
	private String email;
	private String cellPhone;
	private String department;
	private String roleID;

	public AddUserAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		User user = new User();
		user.setName(name);
		user.setUserId(userID);
		user.setPassword(password);
		try {
			// The role must exist before the user is built further. A non-numeric roleID throws
			// NumberFormatException here, which the catch reports, so the later parse only runs on
			// text that already parsed.
			if (null == UserManagerModel.getInstance().getRole(Long.parseLong(roleID))) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotRole"));
				return;
			}
		} catch (Exception e1) {
			manageException(e1);
			return;
		}
		user.setRoleID(Long.parseLong(roleID));
		user.setEmail(email);
		user.setCellPhone(cellPhone);
		user.setDepartment(department);

		// A failed add returns before the success text, so the output holds only what
		// manageException wrote.
		try {
			UserManagerModel.getInstance().addUser(user);
		} catch (Exception e) {
			manageException(e);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("addUserSuc"));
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

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
