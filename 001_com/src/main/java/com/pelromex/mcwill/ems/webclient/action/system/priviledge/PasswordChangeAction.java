/*
 * Changes the logged-in user's password. It reads the user name from the session and fetches that
 * User through the security MBean call. It then compares the submitted old password with the
 * stored one and, on a match, writes the new password back with a second security call. A mismatch
 * adds a field error on oldPassword and returns INPUT so the form is shown again, while any
 * exception is handed to manageException for the result.
 */
package com.pelromex.mcwill.ems.webclient.action.system.priviledge;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.opensymphony.xwork.ActionContext;

public class PasswordChangeAction extends AbstractActionSupport {

	private String oldPassword;

	private String newPassword;

	private String reNewPassword;

	public String execute() throws Exception {
		try {
			String currentUser = (String) ActionContext.getContext()
					.getSession().get("userName");
			UserManager userManager = new UserManager();
			User user = (User) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					userManager, "getUser",
					new Object[] { currentUser, getSessionID() },
					new String[] { "java.lang.String", "java.lang.String" });
			// oldPassword is the receiver here, so a null value from the form throws and is routed
			// to manageException rather than being treated as a mismatch.
			if (!oldPassword.equals(user.getPassword())) {
				super.addFieldError("oldPassword", "webclient/oldPasswordError");
				return INPUT;
			}
			// The same User object fetched above is changed and passed to updateUser, so its other
			// fields are sent exactly as they were read.
			user.setPassword(newPassword);
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					userManager,
					"updateUser",
					new Object[] { user, getSessionID() },
					new String[] { User.class.getName(),
							"java.lang.String" });
			return SUCCESS;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getReNewPassword() {
		return reNewPassword;
	}

	public void setReNewPassword(String reNewPassword) {
		this.reNewPassword = reNewPassword;
	}

}
