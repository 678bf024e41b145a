/*
 * Removes a role: execute boxes the ID of the role set on the action as a Long and passes it, with
 * the session ID, to removeRole on a new UserManager through the MBean adaptor's invokeSecurity.
 * It returns "success", or whatever manageException returns for any exception thrown along the
 * way.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveRoleAction extends AbstractAction {
	
	private Role role;

	@Override
	public String execute() throws Exception {
		try {
			
			UserManager um = new UserManager();
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								um,
								"removeRole",
								new Object[]{new Long(getRole().getID()),getSessionID()},
								new String[]{"java.lang.Long", "java.lang.String"});
			
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

}
