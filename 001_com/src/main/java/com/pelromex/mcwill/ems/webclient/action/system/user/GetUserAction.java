/*
 * Loads one user. Both execute and userInfoExe need user to already hold a userId, which they send
 * with the session ID to getUser on a new UserManager. Each replaces user with the returned
 * object. They differ in the result name they return, and execute also copies the password into
 * rePassword.
 */
package com.pelromex.mcwill.ems.webclient.action.system.user;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetUserAction extends AbstractAction {

    /**
     * Result name returned by userInfoExe in place of "success".
     */
    private static final String userInfo = "userInfo";

    private User user;

    private String rePassword;

    @Override
    public String execute() throws Exception {
        try {
            UserManager userManager = new UserManager();
            user = (User) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager, "getUser",
                new Object[] { user.getUserId(), getSessionID() },
                new String[] { String.class.getName(), String.class.getName() });
            // Prefills the confirmation with the stored password, so both fields match when the
            // form is first shown.
            rePassword = user.getPassword();
            return "success";
        } catch (Exception e) {
            return manageException(e);
        }

    }

    public String userInfoExe() throws Exception {
        try {
            UserManager userManager = new UserManager();
            user = (User) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager, "getUser",
                new Object[] { user.getUserId(), getSessionID() },
                new String[] { String.class.getName(), String.class.getName() });
            return userInfo;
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
