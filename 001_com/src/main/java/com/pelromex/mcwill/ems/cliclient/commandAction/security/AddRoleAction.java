/*
 * Builds a new Role from the name, description, operator and resource parameters, stores it
 * through UserManagerModel and reports the id it returns. Operators come from a dash-separated
 * list of numeric ids, and resources are parsed by RoleResourceUtil. Any parse or storage failure
 * is passed to manageException, and no success text is appended.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.security.roleResource.RoleResourceUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;

import java.util.ArrayList;
import java.util.List;

public class AddRoleAction extends CLIAbstractAction {

	private String name;

	private String description;

	private String operator = "";

	private String resource = "";

	public AddRoleAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		Role role = new Role();
		role.setName(name);
		role.setDescription(description);
		// An empty or unset operator string adds no operators.
		if (!"".equals(operator)) {
			// The list is split on "-", and operatorList keeps the ids already seen so a repeated
			// id is added once. For example, "3-5-3" yields operators 3 and 5. The comparison is
			// on the raw text, so "3" and "03" both pass this check.
			String[] operatorID = operator.split("-");
			int len = operatorID.length;
			List operatorList = new ArrayList();
			for (int i = 0; i < len; i++) {
				if (!operatorList.contains(operatorID[i])) {
					operatorList.add(operatorID[i]);
					RoleOperator roleOperator = new RoleOperator();
					// Non-numeric text throws NumberFormatException, which is reported
					// through manageException, and no role is added.
					try {
						roleOperator.setOperatorID(new Long(operatorID[i]));
					} catch (NumberFormatException e) {
						manageException(e);
						return;
					}
					role.getOperator().add(roleOperator);
				}
			}
		}
		String id = "";
		try {
			// The resource text is parsed only when one was given. A parse failure lands in the
			// same catch as the add and stops before the role is stored.
			if (!"".equals(resource))
				role.setResource(RoleResourceUtil.getRoleResource(resource));
			id = UserManagerModel.getInstance().addRole(role);
		} catch (Exception e) {
			manageException(e);
			return;
		}
		// The success text is followed directly by the id that addRole returned.
		result.append(CLIMainFrameProUtil.getProperty("addRoleSuc") + id);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}
}
