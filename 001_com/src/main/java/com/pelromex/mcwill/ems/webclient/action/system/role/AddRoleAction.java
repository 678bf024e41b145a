/*
 * Creates a role from form selections. initRole turns each "submapId-privilege" string into a
 * RoleResource and then appends one fixed resource. setRoleOperatorPermission turns each
 * "confId___action" string into a TDdConfControl on the role's operation list. The role is then
 * sent to addRole through the security MBean call. initRole runs outside the try, so a malformed
 * resource string throws out of execute instead of reaching manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;
import java.util.List;

public class AddRoleAction extends AbstractActionSupport {
	/**
	 * Bound from the form. It must be non-null, and getResource() must return a collection that
	 * accepts additions before execute runs.
	 */
	private Role role;
	private String[] resourceId;
	private String[] operActions;

	public String execute() throws Exception {
		initRole();
		try {
			setRoleOperatorPermission();
			UserManager userManager = new UserManager();
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					userManager,
					"addRole",
					new Object[] { role, getSessionID() },
					new String[] { Role.class.getName(), "java.lang.String" });
			return SUCCESS;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	private void initRole() {
		if (null != resourceId) {
			int checkSize = resourceId.length;
			for (int i = 0; i < checkSize; i++) {
				// A value such as "5-2" gives submap 5 with privilege 2. A string without "-"
				// leaves one element, so id[1] throws.
				String[] id = resourceId[i].split("-");
				RoleResource resource = new RoleResource();
				resource.setSubmapID(new Long(id[0]));
				resource.setPrivilge(new Integer(id[1]));
				role.getResource().add(resource);
			}
		}
		// Added whether or not any resources were chosen, with submap id 100000000 and privilege
		// 1.
		RoleResource resource = new RoleResource();
		resource.setSubmapID(new Long(100000000));
		resource.setPrivilge(new Integer(1));
		role.getResource().add(resource);
	}

	/**
	 * 设置权限用户权限
	 */
	private void setRoleOperatorPermission() {
		ArrayList operList = new ArrayList();

		if (null != operActions) {
			for (int i = 0; i < operActions.length; i++) {
				// An entry like "cfg1___3" splits into confId "cfg1" and action 3. Entries that do
				// not split into exactly two parts are skipped, while a non-numeric action makes
				// Integer.valueOf throw.
				String[] strs = operActions[i].split("___");
				if (strs.length == 2) {
					String confid = strs[0];
					String action = strs[1];
					TDdConfControl roleOper = new TDdConfControl();
					TDdConfControlPK pk = new TDdConfControlPK();
					pk.setConfId(confid);
					pk.setAction(Integer.valueOf(action));
					roleOper.setId(pk);
					operList.add(roleOper);
				}
			}
		}
		// The list is replaced rather than merged, so an empty selection gives the role an empty
		// operation list.
		role.setOperList(operList);
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public String[] getResourceId() {
		return resourceId;
	}

	public void setResourceId(String[] resourceId) {
		this.resourceId = resourceId;
	}

	public String[] getOperActions() {
		return operActions;
	}

	public void setOperActions(String[] operActions) {
		this.operActions = operActions;
	}

}
