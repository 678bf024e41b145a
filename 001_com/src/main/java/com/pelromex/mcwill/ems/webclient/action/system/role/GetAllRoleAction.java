/*
 * Fetches every role for the current session through the security MBean adaptor and keeps it in
 * the roles property, which execute fills before returning SUCCESS. Any failure goes to
 * manageException, and isManage decides whether the list is returned whole or paged.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllRoleAction extends AbstractAction {
	private List roles;
	/**
	 * Defaults to "0", so the result is paged unless a caller sets exactly "1".
	 */
	private String isManage = "0";

	public String execute() throws Exception {

		try {

			roles = excuteQuery();
			return SUCCESS;
		} catch (Exception e) {

			return super.manageException(e);
		}
	}

	public List excuteQuery() throws Exception {
		UserManager userManager = new UserManager();
		// The cast expects getAllRole to yield an ArrayList; any other type throws
		// ClassCastException, which execute passes to manageException.
		ArrayList roleList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(userManager, "getAllRole",
						new Object[] {getSessionID()},
						new String[] {"java.lang.String"});

		if (isManage.equals("1")) {
			return roleList;
		}
		
		return getPageData(roleList);

	}

	public List getRoles() {
		return roles;
	}

	public void setRoles(List roles) {
		this.roles = roles;
	}

	public String getIsManage() {
		return isManage;
	}

	public void setIsManage(String isManage) {
		this.isManage = isManage;
	}
}
