/*
 * Saves edits to an existing user. execute requires the password and its confirmation to match,
 * then sends the whole user with the session ID to updateUser through the MBeanAdaptor. A mismatch
 * returns "input" without calling the server, and server failures go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.user;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class UpdateUserAction extends AbstractActionSupport {

    private User user;

    private String rePassword;

    public String execute() throws Exception {
        // As when adding, rePassword and user must be set before this point, and the check sits
        // outside the try.
        if (!rePassword.equals(user.getPassword())) {
            addFieldError("passwordConfirm", "webclient/passwordConfirmError");

            return "input";
        }
        try {
            UserManager userManager = new UserManager();
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager, "updateUser",
                new Object[] { user, getSessionID() }, new String[] { User.class.getName(),
                    String.class.getName() });

            return "success";

        } catch (Exception e) {
            return manageException(e);
        }

    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

}
